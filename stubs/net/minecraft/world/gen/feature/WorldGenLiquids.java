// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/** A spring: the liquid in a stone wall with stone above and below, three stone sides and one open. */
public class WorldGenLiquids extends WorldGenerator {

    private final Block liquid;

    public WorldGenLiquids(Block liquid) {
        this.liquid = liquid;
    }

    public boolean func_180709_b(World world, Random rand, BlockPos pos) {
        Block stone = Blocks.field_150348_b;
        if (world.func_180495_p(pos.func_177984_a()).func_177230_c() != stone
                || world.func_180495_p(pos.func_177977_b()).func_177230_c() != stone
                || (world.func_180495_p(pos).func_177230_c() != stone && !world.func_175623_d(pos))) {
            return false;
        }
        BlockPos[] sides = { pos.func_177976_e(), pos.func_177974_f(), pos.func_177978_c(), pos.func_177968_d() };
        int stones = 0;
        int open = 0;
        for (BlockPos side : sides) {
            if (world.func_180495_p(side).func_177230_c() == stone) {
                stones++;
            } else if (world.func_175623_d(side)) {
                open++;
            }
        }
        if (stones == 3 && open == 1) {
            // The host also forces a block tick here so the liquid starts flowing.
            world.func_180501_a(pos, liquid.func_176223_P(), 2);
        }
        return true;
    }
}
