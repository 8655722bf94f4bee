// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

/**
 * Inherits wheat; Minecraft's rabbit breeds on carrots and dandelions.
 */
public class EntityRabbit extends EntityAnimal {

    public EntityRabbit(World worldIn) {
        super(worldIn);
    }

    public EntityAgeable func_90011_a(EntityAgeable mate) {
        return new EntityRabbit(this.field_70170_p);
    }
}
