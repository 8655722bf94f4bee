// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityCreeper extends EntityMob {

    /**
     * No fuse or explosion here, unlike Minecraft's creeper.
     */
    public EntityCreeper(World worldIn) {
        super(worldIn);
    }
}
