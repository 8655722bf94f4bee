/*
 * Grows a maple on sapling-sustaining soil: a straight trunk of 6 to 9 logs with leaves around its
 * top two levels, then four branches that all start at one trunk height and wander outward with
 * leaf clusters at their tips. The column of height + 1 cells must lie within 0 to 255 and be
 * replaceable before anything is placed.
 */
package me.jalbeno.taoland.world.gen.feature;

import java.util.Random;

import me.jalbeno.taoland.block.TaoLandBlocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSapling;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class WorldGenMapleTree extends WorldGenTaoTree {

    private static final int meta = 2;

    public WorldGenMapleTree(boolean notify) {
        super(notify);
    }

    @Override
    public boolean func_180709_b(World world, Random rand, BlockPos pos) {

        int x = pos.func_177958_n();
        int y = pos.func_177956_o();
        int z = pos.func_177952_p();

        int height = rand.nextInt(4) + 6;
        // branchStart is 4 or 5, so each branch runs height - branchStart - 1 steps: 0 for height
        // 6 with start 5, so no branch logs at all, up to 4 for height 9 with start 4.
        int branchStart = rand.nextInt(2) + 4;

        for (int i = 0; i < height + 1; i++) {
            int h = y + i;
            if (h < 0 || h > 255 || !isReplaceable(world, new BlockPos(x, h, z))) {
                return false;
            }
        }

        BlockPos soilPos = new BlockPos(x, y - 1, z);
        Block soilBlock = world.func_180495_p(soilPos).func_177230_c();

        boolean isSoil = soilBlock.canSustainPlant(world, soilPos, EnumFacing.UP, (BlockSapling) Blocks.field_150345_g);
        if (!isSoil) {
            return false;
        } else {
            soilBlock.onPlantGrow(world, soilPos, pos);

            for (int i = 0; i < height; i++) {
                setTheBlockTo(world, x, y + i, z, TaoLandBlocks.log, meta);

                if (i >= height - 2) {
                    generateLeaves(world, rand, x, y + i + 1, z, -2, -2, 2, 2, 3, meta, false);
                    generateLeaves(world, rand, x, y + i, z, -3, -3, 3, 3, 4, meta, false);
                }
            }

            int branchCount = 4;

            for (int i = 0; i < branchCount; i++) {
                // Each branch gets its own quarter of yaw, from i * PI/2 up to (i + 1) * PI/2, so
                // the four spread around the trunk, and pitch starts between PI/8 and 3 * PI/8.
                float yaw = (float) (rand.nextFloat() * Math.PI / 2 + Math.PI / 2 * i);
                float pitch = (float) (rand.nextFloat() * Math.PI / 4 + Math.PI / 8);

                generateBranch(world, rand, x, y + branchStart, z, height - branchStart - 1, yaw, pitch);
            }
        }
        return true;
    }

    /**
     * Takes one step per remaining len from the float start and places a log at each step's block
     * coordinates. On the final step (len 1) it adds a round leaf layer between two flat ones.
     * After every step yaw and pitch drift by small Gaussian amounts.
     */
    private void generateBranch(World world, Random rand, float x, float y, float z, int len, float yaw, float pitch) {

        while (len > 0) {
            float cosPitch = MathHelper.func_76134_b(pitch);
            float xd = MathHelper.func_76126_a(yaw) * cosPitch;
            float yd = MathHelper.func_76126_a(pitch);
            float zd = MathHelper.func_76134_b(yaw) * cosPitch;
            int metaRoll = 0;
            // Steps with pitch above PI/4 use roll 0; flatter ones use 4 when xd compares larger
            // than zd through func_76135_e and 8 otherwise, and these OR with meta into 2, 6 or
            // 10.
            if (pitch > Math.PI / 4) {
                metaRoll = 0;
            } else {
                if (MathHelper.func_76135_e(xd) > MathHelper.func_76135_e(zd))
                    metaRoll = 4;
                else
                    metaRoll = 8;
            }

            x += xd;
            y += yd;
            z += zd;
            setTheBlockTo(world,
                    MathHelper.func_76141_d(x), MathHelper.func_76141_d(y), MathHelper.func_76141_d(z),
                    TaoLandBlocks.log, metaRoll | meta);
            if (len == 1) {
                generateLeaves(world, rand,
                        MathHelper.func_76141_d(x), MathHelper.func_76141_d(y) + 1, MathHelper.func_76141_d(z),
                        -2, -2, 2, 2, 3, meta, false);
                generateRoundLeaves(world, rand,
                        MathHelper.func_76141_d(x), MathHelper.func_76141_d(y), MathHelper.func_76141_d(z),
                        3, meta, false);
                generateLeaves(world, rand,
                        MathHelper.func_76141_d(x), MathHelper.func_76141_d(y) - 1, MathHelper.func_76141_d(z),
                        -2, -2, 2, 2, 3, meta, false);
            }
            len -= 1;
            yaw += rand.nextGaussian() * 0.2;
            pitch += rand.nextGaussian() * 0.1;
        }
    }
}
