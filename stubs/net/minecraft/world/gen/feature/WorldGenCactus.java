// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/** 10 tries at a cactus, 1 to 3 high, on air where the cactus can be placed. */
public class WorldGenCactus extends WorldGenerator {

    public boolean func_180709_b(World world, Random rand, BlockPos pos) {
        Block cactus = Block.func_149684_b("cactus");
        if (cactus == null) {
            return false;
        }
        for (int i = 0; i < 10; i++) {
            BlockPos p = pos.func_177982_a(rand.nextInt(8) - rand.nextInt(8), rand.nextInt(4) - rand.nextInt(4), rand.nextInt(8) - rand.nextInt(8));
            if (world.func_175623_d(p)) {
                int height = 1 + rand.nextInt(rand.nextInt(3) + 1);
                for (int y = 0; y < height && cactus.func_176196_c(world, p.func_177981_b(y)); y++) {
                    world.func_180501_a(p.func_177981_b(y), cactus.func_176223_P(), 2);
                }
            }
        }
        return true;
    }
}
