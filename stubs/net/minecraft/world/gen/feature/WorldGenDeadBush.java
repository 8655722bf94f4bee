// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/** Four tries at a dead bush near the ground below pos, where the bush can stay. */
public class WorldGenDeadBush extends WorldGenerator {

    public boolean func_180709_b(World world, Random rand, BlockPos pos) {
        Block bush = Block.func_149684_b("deadbush");
        if (!(bush instanceof BlockBush)) {
            return false;
        }
        IBlockState state = bush.func_176223_P();
        while (pos.func_177956_o() > 0) {
            Block block = world.func_180495_p(pos).func_177230_c();
            if (!block.isAir(world, pos) && !block.isLeaves(world, pos)) {
                break;
            }
            pos = pos.func_177977_b();
        }
        for (int i = 0; i < 4; i++) {
            BlockPos p = pos.func_177982_a(rand.nextInt(8) - rand.nextInt(8), rand.nextInt(4) - rand.nextInt(4), rand.nextInt(8) - rand.nextInt(8));
            if (world.func_175623_d(p) && ((BlockBush) bush).func_180671_f(world, p, state)) {
                world.func_180501_a(p, state, 2);
            }
        }
        return true;
    }
}
