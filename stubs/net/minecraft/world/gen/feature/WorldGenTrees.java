// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * A small tree on grass or dirt: a trunk of 4 to 6 logs under a cap of leaves two layers wide
 * at the bottom and one at the top.
 */
public class WorldGenTrees extends WorldGenAbstractTree {

    private final int minHeight;
    private final IBlockState wood;
    private final IBlockState leaves;

    public WorldGenTrees(boolean notify) {
        this(notify, 4, named("log"), Blocks.field_150362_t.func_176223_P(), false);
    }

    /**
     * The vines flag is ignored in this stub, unlike Minecraft, where passing true makes the
     * generated tree grow vines.
     */
    public WorldGenTrees(boolean notify, int minHeight, IBlockState wood, IBlockState leaves, boolean vines) {
        super(notify);
        this.minHeight = minHeight;
        this.wood = wood;
        this.leaves = leaves;
    }

    private static IBlockState named(String name) {
        Block block = Block.func_149684_b(name);
        return block == null ? null : block.func_176223_P();
    }

    public boolean func_180709_b(World world, Random rand, BlockPos pos) {
        if (wood == null || leaves == null) {
            return false;
        }
        int height = minHeight + rand.nextInt(3);
        if (pos.func_177956_o() < 1 || pos.func_177956_o() + height + 1 > 256) {
            return false;
        }
        Block soil = world.func_180495_p(pos.func_177977_b()).func_177230_c();
        if (soil != Blocks.field_150349_c && soil != Blocks.field_150346_d) {
            return false;
        }
        for (int y = 0; y <= height; y++) {
            if (!isReplaceable(world, pos.func_177981_b(y))) {
                return false;
            }
        }
        world.func_180501_a(pos.func_177977_b(), Blocks.field_150346_d.func_176223_P(), 2);
        for (int y = height - 3; y <= height; y++) {
            int r = y >= height - 1 ? 1 : 2;
            for (int dx = -r; dx <= r; dx++) {
                for (int dz = -r; dz <= r; dz++) {
                    boolean corner = Math.abs(dx) == r && Math.abs(dz) == r;
                    BlockPos p = pos.func_177982_a(dx, y, dz);
                    if ((!corner || (y < height && rand.nextInt(2) == 0)) && world.func_175623_d(p)) {
                        func_175903_a(world, p, leaves);
                    }
                }
            }
        }
        for (int y = 0; y < height; y++) {
            func_175903_a(world, pos.func_177981_b(y), wood);
        }
        return true;
    }
}
