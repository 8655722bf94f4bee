// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/** 20 tries at sugar cane, 2 to 4 high, on air next to water where the cane can be placed. */
public class WorldGenReed extends WorldGenerator {

    public boolean func_180709_b(World world, Random rand, BlockPos pos) {
        Block reeds = Block.func_149684_b("reeds");
        if (reeds == null) {
            return false;
        }
        for (int i = 0; i < 20; i++) {
            BlockPos p = pos.func_177982_a(rand.nextInt(4) - rand.nextInt(4), 0, rand.nextInt(4) - rand.nextInt(4));
            BlockPos below = p.func_177977_b();
            if (!world.func_175623_d(p)) {
                continue;
            }
            boolean water = world.func_180495_p(below.func_177976_e()).func_177230_c().func_149688_o() == Material.field_151586_h
                    || world.func_180495_p(below.func_177974_f()).func_177230_c().func_149688_o() == Material.field_151586_h
                    || world.func_180495_p(below.func_177978_c()).func_177230_c().func_149688_o() == Material.field_151586_h
                    || world.func_180495_p(below.func_177968_d()).func_177230_c().func_149688_o() == Material.field_151586_h;
            if (water) {
                int height = 2 + rand.nextInt(rand.nextInt(3) + 1);
                for (int y = 0; y < height && reeds.func_176196_c(world, p.func_177981_b(y)); y++) {
                    world.func_180501_a(p.func_177981_b(y), reeds.func_176223_P(), 2);
                }
            }
        }
        return true;
    }
}
