/*
 * Builds a spire of gebiRock capped with gebiSand: a tall central column and eight shorter columns
 * around it, all sunk below the origin. It builds only when the nine blocks under the 3x3
 * footprint are gebiSand, and it returns true whenever it builds.
 */
package me.jalbeno.taoland.world.gen.feature;

import java.util.Random;

import me.jalbeno.taoland.block.TaoLandBlocks;

import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class WorldGenPeristele extends WorldGenerator {
    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos pos) {
        for(int i=-1; i<=1; i++) {
            for(int j=-1; j<=1; j++) {
                if(worldIn.func_180495_p(pos.func_177982_a(i, -1, j)).func_177230_c() != TaoLandBlocks.gebiSand)
                    return false;
            }
        }
        // The center is 6 to 14 tall, with sand starting 0 to 2 below its top. Side heights can
        // fall to zero or below their sand start, and then those columns hold only rock or
        // nothing.
        int height = rand.nextInt(9) + 6;
        int sandstart = height - rand.nextInt(3);
        make(worldIn, pos, height, sandstart, -8);
        make(worldIn, pos.func_177978_c(), (int)(height * 0.7 * rand.nextDouble()), height / 2, -4);
        make(worldIn, pos.func_177968_d(), (int)(height * 0.7 * rand.nextDouble()), height / 2, -4);
        make(worldIn, pos.func_177976_e(), (int)(height * 0.7 * rand.nextDouble()), height / 2, -4);
        make(worldIn, pos.func_177974_f(), (int)(height * 0.7 * rand.nextDouble()), height / 2, -4);
        make(worldIn, pos.func_177982_a(1, 0, 1), (int)(height * 0.3 * rand.nextDouble()), height / 4, -2);
        make(worldIn, pos.func_177982_a(-1, 0, 1), (int)(height * 0.3 * rand.nextDouble()), height / 4, -2);
        make(worldIn, pos.func_177982_a(-1, 0, -1), (int)(height * 0.3 * rand.nextDouble()), height / 4, -2);
        make(worldIn, pos.func_177982_a(1, 0, -1), (int)(height * 0.3 * rand.nextDouble()), height / 4, -2);
        return true;
    }

    /**
     * Fills offsets rockstart to height-1 with no check of existing blocks; for example, height
     * 10, sandstart 9 and rockstart -8 give rock from -8 to 8 and sand at 9.
     */
    private void make(World worldIn, BlockPos pos, int height, int sandstart, int rockstart) {
        for(int i=rockstart; i<height; i++) {
            if(i < sandstart) {
                this.func_175903_a(worldIn, pos.func_177981_b(i), TaoLandBlocks.gebiRock.func_176223_P());
            } else {
                this.func_175903_a(worldIn, pos.func_177981_b(i), TaoLandBlocks.gebiSand.func_176223_P());
            }
        }
    }
}
