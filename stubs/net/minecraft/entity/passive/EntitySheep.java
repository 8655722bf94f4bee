// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public class EntitySheep extends EntityAnimal {

    public EntitySheep(World worldIn) {
        super(worldIn);
    }

    /**
     * The lamb takes no colour from its parents here, unlike Minecraft.
     */
    public EntityAgeable func_90011_a(EntityAgeable mate) {
        return new EntitySheep(this.field_70170_p);
    }
}
