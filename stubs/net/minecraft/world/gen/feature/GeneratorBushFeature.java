// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/** 64 tries at the plant (mushrooms) on air around pos, where it can stay. */
public class GeneratorBushFeature extends WorldGenerator {

    private final Block block;

    public GeneratorBushFeature(Block block) {
        this.block = block;
    }

    public boolean func_180709_b(World world, Random rand, BlockPos pos) {
        if (!(block instanceof BlockBush)) {
            return false;
        }
        for (int i = 0; i < 64; i++) {
            BlockPos p = pos.func_177982_a(rand.nextInt(8) - rand.nextInt(8), rand.nextInt(4) - rand.nextInt(4), rand.nextInt(8) - rand.nextInt(8));
            if (world.func_175623_d(p) && p.func_177956_o() < 255 && ((BlockBush) block).func_180671_f(world, p, block.func_176223_P())) {
                world.func_180501_a(p, block.func_176223_P(), 2);
            }
        }
        return true;
    }
}
