// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public abstract class EntityGolem extends EntityCreature {

    public EntityGolem(World worldIn) {
        super(worldIn);
    }

    protected boolean func_70692_ba() {
        return false;
    }
}
