// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/** A feature placed into the world at a position. */
public abstract class WorldGenerator {

    private final boolean doBlockNotify;

    public WorldGenerator() {
        this(false);
    }

    public WorldGenerator(boolean notify) {
        this.doBlockNotify = notify;
    }

    /** Places the feature; true if it was placed. */
    public abstract boolean func_180709_b(World world, Random rand, BlockPos pos);

    /** Resets any per-use settings before a use; nothing to reset here. */
    public void func_175904_e() {
    }

    /** Sets a block, notifying neighbours only if the generator was made with notify set. */
    protected void func_175903_a(World world, BlockPos pos, IBlockState state) {
        world.func_180501_a(pos, state, doBlockNotify ? 3 : 2);
    }
}
