// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class PathNavigateGround extends PathNavigate {

    public PathNavigateGround(EntityLiving entity, World world) {
        super(entity, world);
    }

    /**
     * Does nothing; in the host the flag steers paths away from water.
     */
    public void func_179690_a(boolean avoidsWater) {
    }
}
