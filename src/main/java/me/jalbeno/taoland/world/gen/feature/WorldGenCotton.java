/*
 * Scatters one cotton block state around a point. The state is fixed at construction, and each
 * call places it in random air cells near the position where that state's bush block reports it
 * can stay.
 */
package me.jalbeno.taoland.world.gen.feature;

import java.util.Random;

import net.minecraft.block.BlockBush;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class WorldGenCotton extends WorldGenerator {

    private IBlockState cotton;

    public WorldGenCotton(IBlockState cotton) {
        this.cotton = cotton;
    }

    @Override
    public boolean func_180709_b(World world, Random rand, BlockPos position) {
        // Makes 64 tries around the position, up to 7 sideways and 3 vertically, placing only into
        // air where the cotton block can stay.
        for (int i = 0; i < 64; ++i) {
            // Each offset is the difference of two uniform draws, so cells near the centre are far
            // likelier than those at the edges.
            BlockPos pos = position.func_177982_a(rand.nextInt(8) - rand.nextInt(8), rand.nextInt(4) - rand.nextInt(4), rand.nextInt(8) - rand.nextInt(8));

            // The cast requires the state's block to be a BlockBush; any other block throws
            // ClassCastException.
            if (world.func_175623_d(pos) && ((BlockBush)cotton.func_177230_c()).func_180671_f(world, pos, cotton)) {
                world.func_180501_a(pos, cotton, 2);
            }
        }

        // True is returned even when no try placed anything.
        return true;
    }
}
