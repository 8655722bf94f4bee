/*
 * Plants reed patches: once the origin passes the check, reed is planted there, and then each of
 * the 121 cells in an 11x11 square on the same level gets a 1-in-4 chance via createReedAt, which
 * repeats the check for each cell.
 */
package me.jalbeno.taoland.world.gen.feature;

import java.util.Random;

import me.jalbeno.taoland.block.TaoLandBlocks;

import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class WorldGenTaoReed extends WorldGenerator {
    public boolean createReedAt(World world, Random rand, BlockPos pos) {
        // Rejects a spot the reed block refuses, or a spot directly above a default-state reed.
        if (TaoLandBlocks.reed.func_176196_c(world, pos) && world.func_180495_p(pos.func_177979_c(1)) != TaoLandBlocks.reed.func_176223_P())
        {
            // nextInt(1) returns 0, so the base height is 2; two independent 1-in-10 rolls can add
            // or remove a block, giving 1 to 3 blocks.
            int reedHeight = rand.nextInt(1) + 2;

            if (rand.nextInt(10) == 0) {
                ++reedHeight;
            }
            if (rand.nextInt(10) == 0) {
                --reedHeight;
            }

            for (int i = 0; i < reedHeight; ++i) {
                this.func_175903_a(world, pos.func_177981_b(i), TaoLandBlocks.reed.func_176223_P());
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean func_180709_b(World world, Random rand, BlockPos pos)
    {
        if (TaoLandBlocks.reed.func_176196_c(world, pos) && world.func_180495_p(pos.func_177979_c(1)) != TaoLandBlocks.reed.func_176223_P())
        {
            createReedAt(world, rand, pos);
            for (int i = -5; i <= 5; i++) {
                for (int j = -5; j <= 5; j++) {
                    if (rand.nextInt(4) == 0) {
                        createReedAt(world, rand, pos.func_177982_a(i, 0, j));
                    }
                }
            }
            return true;
        } else {
            return false;
        }
    }
}
