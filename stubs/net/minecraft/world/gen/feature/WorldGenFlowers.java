// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.BlockFlower;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/** 64 tries at the flower on air around pos, where it can stay. */
public class WorldGenFlowers extends WorldGenerator {

    private BlockFlower flower;
    private IBlockState state;

    public WorldGenFlowers(BlockFlower flower, BlockFlower.EnumFlowerType type) {
        func_175914_a(flower, type);
    }

    /** Picks the flower and type to place; the type's metadata is its index within its colour. */
    public void func_175914_a(BlockFlower flower, BlockFlower.EnumFlowerType type) {
        this.flower = flower;
        int meta = 0;
        while (meta < 16 && BlockFlower.EnumFlowerType.func_176967_a(type.func_176964_a(), meta) != type) {
            meta++;
        }
        this.state = flower.func_176203_a(meta & 15);
    }

    public boolean func_180709_b(World world, Random rand, BlockPos pos) {
        for (int i = 0; i < 64; i++) {
            BlockPos p = pos.func_177982_a(rand.nextInt(8) - rand.nextInt(8), rand.nextInt(4) - rand.nextInt(4), rand.nextInt(8) - rand.nextInt(8));
            if (world.func_175623_d(p) && p.func_177956_o() < 255 && flower.func_180671_f(world, p, state)) {
                world.func_180501_a(p, state, 2);
            }
        }
        return true;
    }
}
