// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public interface IGrowable {

    /** Whether bonemeal can be used on it at all. */
    boolean func_176473_a(World world, BlockPos pos, IBlockState state, boolean isClient);

    /** Whether this bonemeal use makes it grow. */
    boolean func_180670_a(World world, Random rand, BlockPos pos, IBlockState state);

    void func_176474_b(World world, Random rand, BlockPos pos, IBlockState state);
}
