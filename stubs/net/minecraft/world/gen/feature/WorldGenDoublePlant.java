// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoublePlant;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/** 64 tries at a two-block plant of the set type on grass, with room for both halves. */
public class WorldGenDoublePlant extends WorldGenerator {

    private BlockDoublePlant.EnumPlantType type;

    public void func_180710_a(BlockDoublePlant.EnumPlantType type) {
        this.type = type;
    }

    public boolean func_180709_b(World world, Random rand, BlockPos pos) {
        Block plant = Block.func_149684_b("double_plant");
        if (plant == null || type == null) {
            return false;
        }
        boolean placed = false;
        for (int i = 0; i < 64; i++) {
            BlockPos p = pos.func_177982_a(rand.nextInt(8) - rand.nextInt(8), rand.nextInt(4) - rand.nextInt(4), rand.nextInt(8) - rand.nextInt(8));
            // Only grass counts below here; the host's placement check also takes dirt and
            // farmland.
            if (world.func_175623_d(p) && world.func_175623_d(p.func_177984_a()) && p.func_177956_o() < 254
                    && world.func_180495_p(p.func_177977_b()).func_177230_c() == Blocks.field_150349_c) {
                world.func_180501_a(p, plant.func_176203_a(type.ordinal()), 2);
                world.func_180501_a(p.func_177984_a(), plant.func_176203_a(8), 2);
                placed = true;
            }
        }
        return placed;
    }
}
