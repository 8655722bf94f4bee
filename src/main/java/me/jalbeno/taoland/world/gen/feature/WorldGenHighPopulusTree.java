/*
 * Grows a tall straight populus. It first checks that a column of height + 1 cells is in range and
 * replaceable and that the soil sustains a sapling. It then places the trunk with leaves tapering
 * toward both ends, a crown of leaves with a few extra logs above the trunk, and one short
 * sideways branch carrying leaf clusters. heightAdj shifts every trunk and crown leaf layer by the
 * same random amount, from -2 to 1.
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

public class WorldGenHighPopulusTree extends WorldGenTaoTree {

    private static final int meta = 1;

    public WorldGenHighPopulusTree(boolean notify) {
        super(notify);
    }

    @Override
    public boolean func_180709_b(World world, Random rand, BlockPos pos) {
        int x = pos.func_177958_n();
        int y = pos.func_177956_o();
        int z = pos.func_177952_p();

        // Trunk height runs from 13 to 22.
        int height = rand.nextInt(10) + 13;
        {
            for (int i = 0; i < height + 1; i++) {
                int h = y + i;
                if (h < 0 || h > 255 || !isReplaceable(world, new BlockPos(x, h, z))) {
                    return false;
                }
            }
        }

        {
            BlockPos soilPos = new BlockPos(x, y - 1, z);
            Block soilBlock = world.func_180495_p(soilPos).func_177230_c();
            boolean isSoil = soilBlock.canSustainPlant(world, soilPos, EnumFacing.UP, (BlockSapling) Blocks.field_150345_g);
            if (!isSoil) {
                return false;
            }
            soilBlock.onPlantGrow(world, soilPos, pos);
        }

        // rand.nextInt(1) always returns 0, so exactly one branch is built.
        int branchCount = rand.nextInt(1) + 1;
        int branchHeight[] = new int[branchCount];
        int branchDirection[] = new int[branchCount];
        int branchLength[] = new int[branchCount];
        int branchP1[] = new int[branchCount];
        int branchP2[] = new int[branchCount];

        for (int i = 0; i < branchCount; i++) {
            branchLength[i] = rand.nextInt(2) + 1;
            // Branch heights run from 11 to height - 2, so a 13-block trunk always branches at 11,
            // and a branch of at most 2 logs never passes the trunk top.
            branchHeight[i] = rand.nextInt(height - 12) + 11;
            branchDirection[i] = rand.nextInt(4);
            branchP1[i] = rand.nextInt(5);
            branchP2[i] = rand.nextInt(5);

            if (branchLength[i] + branchHeight[i] > height) {
                branchLength[i] = height - branchHeight[i];
            }

            if (branchLength[i] > 4) {
                branchP1[i] += 2;
                branchP2[i] += 1;
                branchHeight[i] -= 1;
            }
        }

        int heightAdj = rand.nextInt(4) - 2;

        for (int i = 0; i < height; i++) {
            setTheBlockTo(world, x, y + i, z, TaoLandBlocks.log, meta);
            // Leaf size grows away from the base and shrinks toward the top, capped at 5: for
            // height 15, i = 5 gives min(5, 3, 6) = 3, and only layers larger than 2 pass true as
            // the last argument.
            int size = Math.min(5, Math.min(i - 2, (height - i + 10) / 3));
            generateLeaves(world, rand, x, y + i + heightAdj, z, -4, -4, 4, 4, size, meta, size > 2);
        }

        for (int i = height; i < height + 8; i++) {
            // Crown leaf sizes run 3, 3, 2, 2, 2, 1, 1, 1 over the eight layers, and logs extend
            // the trunk through the first four of them.
            int size = (height - i + 10) / 3;
            generateLeaves(world, rand, x, y + i + heightAdj, z, -3, -3, 3, 3, size, meta, size > 2);
            if (size > 4 || i < height + 4) {
                // A raised crown keeps its logs on the trunk top, so no gap opens under them.
                setTheBlockTo(world, x, y + i + Math.min(heightAdj, 0), z, TaoLandBlocks.log, meta);
            }
        }

        for (int j = 0; j < branchCount; j++) {
            int xt = x, yt = y + branchHeight[j], zt = z;

            for (int i = 0; i < branchLength[j]; i++) {
                if (branchDirection[j] < 2) {
                    setTheBlockTo(world, xt, yt, zt, TaoLandBlocks.log, 5);
                } else {
                    setTheBlockTo(world, xt, yt, zt, TaoLandBlocks.log, 9);
                }

                switch (branchDirection[j]) {
                    case 0: xt--; break;
                    case 1: xt++; break;
                    case 2: zt--; break;
                    case 3: zt++; break;
                    default: break;
                }

                // The branch rises one block on each of its first branchP1 steps and on each of
                // its last branchP2 steps.
                if (branchP1[j] > i || i + branchP2[j] >= branchLength[j]) {
                    yt += 1;
                }

                // The last step gets no leaves; in a two-log branch the first step's four layers,
                // from yt - 1 to yt + 2, get sizes 0, 1, 1 and 0.
                if (i != branchLength[j] - 1) {
                    int add = rand.nextInt(1);

                    generateLeaves(world, rand, xt, yt - 1, zt, -4, -4, 4, 4, Math.min(i + 1 + add - 1, 4), meta, true);
                    generateLeaves(world, rand, xt, yt, zt, -4, -4, 4, 4, Math.min(i + 1 + add, 6), meta, true);
                    generateLeaves(world, rand, xt, yt + 1, zt, -4, -4, 4, 4, Math.min(i + 1 + add, 4), meta, true);
                    generateLeaves(world, rand, xt, yt + 2, zt, -4, -4, 4, 4, Math.min(i + 1 + add - 1, 4), meta, true);
                }
            }
        }

        return true;
    }
}
