// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public abstract class EntityTameable extends EntityAnimal {

    /**
     * Nothing here sets this, so it stays false; Minecraft's animals can be tamed.
     */
    private boolean tamed;

    public EntityTameable(World worldIn) {
        super(worldIn);
    }

    public boolean func_70909_n() {
        return tamed;
    }
}
