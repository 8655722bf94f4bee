/*
 * Grows a tall tree with a leafy trunk and three to six bent, climbing side branches. Only the
 * trunk column and the soil are checked up front. All branch parameters are rolled first, then the
 * trunk and its leaf layers are written, then each branch is walked step by step, adding logs and
 * leaf clusters through the WorldGenTaoTree helpers.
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

public class WorldGenWidePopulusTree extends WorldGenTaoTree {

    /**
     * Meta for the trunk logs and for all of this tree's leaves.
     */
    private static final int meta = 1;

    public WorldGenWidePopulusTree(boolean notify) {
        super(notify);
    }

    @Override
    public boolean func_180709_b(World world, Random rand, BlockPos pos) {
        int x = pos.func_177958_n(), y = pos.func_177956_o(), z = pos.func_177952_p();
        int height = rand.nextInt(7) + 8;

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
        }
        soilBlock.onPlantGrow(world, soilPos, pos);

        int branchCount = rand.nextInt(4) + 3;
        int[] branchHeight = new int[branchCount];
        int[] branchDirection = new int[branchCount];
        int[] branchLength = new int[branchCount];
        int[] branchP1 = new int[branchCount];
        int[] branchP2 = new int[branchCount];

        for (int i=0; i<branchCount; i++) {
            branchLength[i] = rand.nextInt(5) + 3;
            // The start is 4 to height-3 before adjustment. Branches longer than 4 start one lower
            // and climb more, and a 1-in-5 roll lowers the start by 3, so it stays between 0 and
            // height-3 and always on the trunk column. Because of that, the first log falls on an
            // existing trunk log, which setTheBlockTo leaves in place.
            branchHeight[i] = rand.nextInt(height - 6) + 4;
            branchDirection[i] = rand.nextInt(4);
            branchP1[i] = rand.nextInt(3);
            branchP2[i] = rand.nextInt(3);

            if (branchLength[i] + branchHeight[i] > height) {
                branchLength[i] = height - branchHeight[i];
            }

            if (branchLength[i] > 4) {
                branchP1[i] += 2;
                branchP2[i] += 1;
                branchHeight[i] -= 1;
            }

            if (rand.nextInt(5) == 0) {
                branchHeight[i] -= 3;
            }
        }

        for (int i = 0; i < height; i++) {
            setTheBlockTo(world, x, y + i, z, TaoLandBlocks.log, meta);
            // The i-2 term means levels 0 to 2 get no leaves and level 3 gets only the log's own
            // cell; the size then grows up to the cap of 5.
            int size = Math.min(5, Math.min(i - 2, 2 * (height - i + 3)));
            generateLeaves(world, rand, x, y + i, z, -3, -3, 3, 3, size, meta, size > 2);
        }

        for (int i = height; i < height + 2; i++) {
            // The two levels above the trunk form a cap with limits 4 and then 2.
            int size = Math.min(4, 2 * (height - i + 2));
            generateLeaves(world, rand, x, y + i, z, -3, -3, 3, 3, size, meta, size > 2);
            if (size > 4) {
                setTheBlockTo(world, x, y + i, z, TaoLandBlocks.log, meta);
            }
        }

        for (int j=0; j<branchCount; j++) {
            int xt = x;
            int yt = y + branchHeight[j];
            int zt = z;
            boolean rotated = false;

            for (int i = 0; i < branchLength[j]; i++) {

                if (branchDirection[j] < 2) {
                    setTheBlockTo(world, xt, yt, zt, TaoLandBlocks.log, 5);
                } else {
                    setTheBlockTo(world, xt, yt, zt, TaoLandBlocks.log, 9);
                }

                // Every step except the last wraps four leaf layers from yt-1 to yt+2, with the
                // outer two one smaller; for example, i=2 with add=1 gives size 4, bd 2 and limits
                // 3,4,4,3 with ragged edges.
                if (i != branchLength[j] - 1) {
                    int add = rand.nextInt(2);
                    int size = Math.min(i + 1 + add, 4);
                    int bd = size <= 2 ? size : size - 2;
                    boolean burr = add > 0 && size > 2;
                    generateLeaves(world, rand, xt, yt - 1, zt, -bd, -bd, bd, bd, size - 1, meta, burr);
                    generateLeaves(world, rand, xt, yt, zt, -bd, -bd, bd, bd, size, meta, burr);
                    generateLeaves(world, rand, xt, yt + 1, zt, -bd, -bd, bd, bd, size, meta, burr);
                    generateLeaves(world, rand, xt, yt + 2, zt, -bd, -bd, bd, bd, size - 1, meta, burr);
                }

                if (!rotated && rand.nextInt(4) == 0) {
                    rotated = true;
                    // A branch turns at most once: 0 maps to 2 or 3, 2 maps to 0 or 1, 1 maps to 3
                    // and 3 maps to 1, so a turn always swaps between the x and z axes.
                    branchDirection[j] = (branchDirection[j] + 2 + (branchDirection[j] % 2 == 0 ? rand.nextInt(2) : 0)) % 4;
                }

                switch (branchDirection[j]) {
                    case 0: xt--; break;
                    case 1: xt++; break;
                    case 2: zt--; break;
                    case 3: zt++; break;
                }

                // The branch climbs after each of its first P1 steps and each of its last P2
                // steps, and runs level in between.
                if (branchP1[j] > i || i + branchP2[j] >= branchLength[j]) {
                    yt++;
                }
            }
        }

        return true;
    }
}
