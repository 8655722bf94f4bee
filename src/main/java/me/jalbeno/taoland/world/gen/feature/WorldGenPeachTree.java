/*
 * Grows a tree with a 4-to-6 block trunk, up to four diagonal arms along the x and z axes, and
 * stacked diamond leaf layers. The whole volume is scanned for clearance and the soil is checked
 * before anything is written, so a rejected site is left unchanged.
 */
package me.jalbeno.taoland.world.gen.feature;

import java.util.Random;

import me.jalbeno.taoland.block.TaoLandBlocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSapling;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class WorldGenPeachTree extends WorldGenTaoTree {

    public WorldGenPeachTree(boolean notify) {
        super(notify);
    }

    @Override
    public boolean func_180709_b(World world, Random rand, BlockPos pos) {
        int x = pos.func_177958_n(), y = pos.func_177956_o(), z = pos.func_177952_p();
        int height = rand.nextInt(3) + 4;
        // A 4-tall trunk branches at level 1 or 2, and taller trunks always branch at level 2.
        int branchHeight = height == 4 ? rand.nextInt(2) + 1: 2;
        boolean canGenerate = true;

        // The scan covers y to y+height: a single trunk cell below branchHeight, a 7x7 square
        // through the branch levels, and 3x3 for the top two trunk levels and the cap. The scan
        // keeps going after a failure, but the flag can only turn false.
        for (int k = 0; k < height + 1; k++) {
            int h = y + k, radius = 3;
            if (k < branchHeight) {
                radius = 0;
            }
            if (k >= height - 2) {
                radius = 1;
            }
            for (int i = -radius; i <= radius; i++) {
                for (int j = -radius; j <= radius; j++) {
                    if (h < 0 || h > 255 || !isReplaceable(world, new BlockPos(x + i, h, z + j))) {
                        canGenerate = false;
                    }
                }
            }
        }

        if (!canGenerate) {
            return false;
        }

        // Each arm is 1 to height-branchHeight-1 long, and the bound is at least 1 for every
        // height/branchHeight pair; for example, height 6 gives arms of 1 to 3.
        int branchN = rand.nextInt(height - branchHeight - 1) + 1;
        int branchS = rand.nextInt(height - branchHeight - 1) + 1;
        int branchE = rand.nextInt(height - branchHeight - 1) + 1;
        int branchW = rand.nextInt(height - branchHeight - 1) + 1;

        BlockPos soilPos = new BlockPos(x, y - 1, z);
        Block soilBlock = world.func_180495_p(soilPos).func_177230_c();
        boolean isSoil = soilBlock.canSustainPlant(world, soilPos, EnumFacing.UP, (BlockSapling) Blocks.field_150345_g);

        if (isSoil && y < 256 - height - 1) {
            soilBlock.onPlantGrow(world, soilPos, pos);

            for (int i = 0; i < height; i++) {
                setTheBlockTo(world, x, y + i, z, TaoLandBlocks.log, 0);
            }
            // Arm blocks climb one level per step outward from y+branchHeight, so the tip of a
            // 3-long arm sits at y+branchHeight+2.
            for (int i = -branchW; i <= branchE; i++) {
                if (i == 0) {
                    continue;
                }
                setTheBlockTo(world, x + i, y + branchHeight + Math.abs(i) - 1, z, TaoLandBlocks.log, 4);
            }
            for (int i = -branchN; i <= branchS; i++) {
                if (i == 0) {
                    continue;
                }
                setTheBlockTo(world, x, y + branchHeight + Math.abs(i) - 1, z + i, TaoLandBlocks.log, 8);
            }

            int branchSize = Math.max(Math.max(branchW, branchE), Math.max(branchN, branchS));
            // With a 1-in-3 chance, a small leaf skirt goes one level under the arms, but only
            // when branching starts above level 1.
            if (rand.nextInt(3) == 0 && branchHeight > 1) {
                generateLeaves(world, rand, x, y + branchHeight - 1, z, -1, -1, 1, 1, 2, 0, true);
            }
            // Over the arms the layers widen with n = 2, 3, ...; a big layer (chance (n-1)/n) gets
            // limit n+2 and ragged edges.
            for (int i = branchHeight; i < branchHeight + branchSize; i++) {
                int n = i - branchHeight + 2;
                boolean big = rand.nextInt(n) > 0;
                generateLeaves(world, rand, x, y + i, z, -n, -n, n, n, n + 1 + (big ? 1 : 0), 0, big);
            }
            // Above the arms the layers shrink; for example, height 6, branchHeight 2 and
            // branchSize 3 leave only level 5, with n=4.
            for (int i = branchHeight + branchSize; i < height; i++) {
                int n = height - i + branchSize;
                generateLeaves(world, rand, x, y + i, z, -n, -n, n, n, n + 1, 0, true);
            }
            generateLeaves(world, rand, x, y + height, z, -1, -1, 1, 1, 2, 0, true);
            return true;
        }

        return false;
    }

}
