// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity;

import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * A mob that may be kept within a distance of a home position.
 */
public abstract class EntityCreature extends EntityLiving {

    private BlockPos homePosition = new BlockPos(0, 0, 0);
    private float maximumHomeDistance = -1.0F;

    public EntityCreature(World worldIn) {
        super(worldIn);
    }

    public boolean func_110173_bK() {
        if (maximumHomeDistance == -1.0F) {
            return true;
        }
        double dx = homePosition.func_177958_n() - field_70165_t;
        double dy = homePosition.func_177956_o() - field_70163_u;
        double dz = homePosition.func_177952_p() - field_70161_v;
        return dx * dx + dy * dy + dz * dz < (double) (maximumHomeDistance * maximumHomeDistance);
    }

    public void func_175449_a(BlockPos pos, int distance) {
        this.homePosition = pos;
        this.maximumHomeDistance = (float) distance;
    }

    public BlockPos func_180486_cf() {
        return homePosition;
    }

    public float func_110174_bM() {
        return maximumHomeDistance;
    }

    public void func_110177_bN() {
        this.maximumHomeDistance = -1.0F;
    }
}
