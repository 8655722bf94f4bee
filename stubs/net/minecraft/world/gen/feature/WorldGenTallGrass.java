// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/** 128 tries at tall grass of the type around the ground below pos, where it can stay. */
public class WorldGenTallGrass extends WorldGenerator {

    private final IBlockState grass;

    public WorldGenTallGrass(BlockTallGrass.EnumType type) {
        this.grass = Blocks.field_150329_H.func_176203_a(type.ordinal());
    }

    public boolean func_180709_b(World world, Random rand, BlockPos pos) {
        while (pos.func_177956_o() > 0) {
            Block block = world.func_180495_p(pos).func_177230_c();
            if (!block.isAir(world, pos) && !block.isLeaves(world, pos)) {
                break;
            }
            pos = pos.func_177977_b();
        }
        for (int i = 0; i < 128; i++) {
            BlockPos p = pos.func_177982_a(rand.nextInt(8) - rand.nextInt(8), rand.nextInt(4) - rand.nextInt(4), rand.nextInt(8) - rand.nextInt(8));
            if (world.func_175623_d(p) && ((BlockBush) Blocks.field_150329_H).func_180671_f(world, p, grass)) {
                world.func_180501_a(p, grass, 2);
            }
        }
        return true;
    }
}
