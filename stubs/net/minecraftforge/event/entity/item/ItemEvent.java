// Stand-in for the host (Forge), written for this project: not the host's own code.
package net.minecraftforge.event.entity.item;

import net.minecraft.entity.item.EntityItem;
import net.minecraftforge.event.entity.EntityEvent;

public class ItemEvent extends EntityEvent {

    public final EntityItem entityItem;

    public ItemEvent(EntityItem entityItem) {
        super(entityItem);
        this.entityItem = entityItem;
    }
}
