// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/** 10 tries at a lily pad on air where it can be placed. */
public class WorldGenWaterlily extends WorldGenerator {

    public boolean func_180709_b(World world, Random rand, BlockPos pos) {
        Block lily = Block.func_149684_b("waterlily");
        if (lily == null) {
            return false;
        }
        for (int i = 0; i < 10; i++) {
            BlockPos p = pos.func_177982_a(rand.nextInt(8) - rand.nextInt(8), rand.nextInt(4) - rand.nextInt(4), rand.nextInt(8) - rand.nextInt(8));
            if (world.func_175623_d(p) && lily.func_176196_c(world, p)) {
                world.func_180501_a(p, lily.func_176223_P(), 2);
            }
        }
        return true;
    }
}
