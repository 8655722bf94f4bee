// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockSapling;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/** A tree; it may grow into air, leaves, logs, saplings, grass and dirt. */
public abstract class WorldGenAbstractTree extends WorldGenerator {

    public WorldGenAbstractTree(boolean notify) {
        super(notify);
    }

    /** Extra features after the tree is placed; none by default. */
    public void func_180711_a(World world, Random rand, BlockPos pos) {
    }

    protected boolean isReplaceable(World world, BlockPos pos) {
        Block block = world.func_180495_p(pos).func_177230_c();
        return block.isAir(world, pos) || block.isLeaves(world, pos) || block instanceof BlockLog
                || block instanceof BlockSapling || block == Blocks.field_150349_c || block == Blocks.field_150346_d;
    }
}
