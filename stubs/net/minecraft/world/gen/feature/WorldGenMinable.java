// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/** An ore vein: a random walk of up to count steps that turns stone into the ore. */
public class WorldGenMinable extends WorldGenerator {

    private final IBlockState ore;
    private final int count;

    public WorldGenMinable(IBlockState ore, int count) {
        this.ore = ore;
        this.count = count;
    }

    public boolean func_180709_b(World world, Random rand, BlockPos pos) {
        if (ore == null) {
            return false;
        }
        BlockPos p = pos;
        // A random walk here; the host fills spheres along a line.
        for (int i = 0; i < count; i++) {
            if (world.func_180495_p(p).func_177230_c() == Blocks.field_150348_b) {
                world.func_180501_a(p, ore, 2);
            }
            p = p.func_177982_a(rand.nextInt(3) - 1, rand.nextInt(3) - 1, rand.nextInt(3) - 1);
        }
        return true;
    }
}
