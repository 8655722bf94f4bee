// Stand-in for the host (Forge), written for this project: not the host's own code.
package net.minecraftforge.event.entity.item;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

/** Posted when a player drops an item; canceling it keeps the item out of the world. */
@Cancelable
public class ItemTossEvent extends ItemEvent {

    /**
     * Forge keeps the player in a player field; this stub drops it.
     */
    public ItemTossEvent(EntityItem entityItem, EntityPlayer player) {
        super(entityItem);
    }
}
