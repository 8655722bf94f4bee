/*
 * Base for the mod's trees: a block writer that only fills air or leaf cells, plus flat diamond
 * and disc leaf layers, each with optionally ragged edges.
 */
package me.jalbeno.taoland.world.gen.feature;

import java.util.Random;

import me.jalbeno.taoland.block.TaoLandBlocks;

import net.minecraft.block.Block;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

public abstract class WorldGenTaoTree extends WorldGenAbstractTree {
    public WorldGenTaoTree(boolean notify) {
        super(notify);
    }

    /**
     * Returns false and leaves the cell alone when it holds anything else, so leaves never replace
     * trunks, branches or terrain; meta selects the block state written.
     */
    protected boolean setTheBlockTo(World world, int x, int y, int z, Block toBlock, int meta) {
        BlockPos pos = new BlockPos(x, y, z);
        Block block = world.func_180495_p(pos).func_177230_c();
        if (block.isAir(world, pos) || block.isLeaves(world, pos)) {
            this.func_175903_a(world, pos, toBlock.func_176203_a(meta));
            return true;
        }
        return false;
    }

    /**
     * Places a diamond-shaped layer of leaves; with burr, the outermost ring is randomly thinned.
     */
    protected void generateLeaves(World world, Random rand, int x, int y, int z, int mindx, int mindz, int maxdx, int maxdz, int limit, int leaveMeta, boolean burr) {
        for (int i = mindx; i <= maxdx; i++) {
            for (int j = mindz; j <= maxdz; j++) {
                // d is the Manhattan distance. For example, limit 3 keeps the 13 cells with d of 0
                // to 2, and with burr each d==2 cell is skipped with chance 1/4.
                int d = Math.abs(i) + Math.abs(j);
                if (d >= limit || (burr && d == limit - 1 && rand.nextInt(4) == 0)) {
                    continue;
                }
                setTheBlockTo(world, x + i, y, z + j, TaoLandBlocks.leaves, leaveMeta);
            }
        }
    }

    protected void generateRoundLeaves(World world, Random rand, int x, int y, int z, float radius, int leaveMeta, boolean burr) {
        float r2 = radius * radius;
        float rm12 = (radius - 1) * (radius - 1);
        // The bounds truncate radius; for example, 2.5 scans -2 to 2, r2 is 6.25 so corners with
        // d=8 drop out, and burr thins cells with d of at least 2.25.
        for (int i = (int) -radius; i <= radius; i++) {
            for (int j = (int) -radius; j <= radius; j++) {
                int d = i * i + j * j;
                if (d >= r2 || (burr && d >= rm12 && rand.nextInt(4) == 0)) {
                    continue;
                }
                setTheBlockTo(world, x + i, y, z + j, TaoLandBlocks.leaves, leaveMeta);
            }
        }
    }
}
