// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/** A birch tree, 5 to 7 logs tall, or up to 7 more with extra height. */
public class WorldGenForest extends WorldGenAbstractTree {

    private final boolean notify;
    private final boolean extraHeight;

    public WorldGenForest(boolean notify, boolean extraHeight) {
        super(notify);
        this.notify = notify;
        this.extraHeight = extraHeight;
    }

    public boolean func_180709_b(World world, Random rand, BlockPos pos) {
        Block log = Block.func_149684_b("log");
        if (log == null) {
            return false;
        }
        int height = 5 + (extraHeight ? rand.nextInt(7) : 0);
        return new WorldGenTrees(notify, height, log.func_176203_a(2), Blocks.field_150362_t.func_176203_a(2), false).func_180709_b(world, rand, pos);
    }
}
