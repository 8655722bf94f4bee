// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/** A disk of the block in the dirt and grass under water, radius 2 up to the given radius. */
public class WorldGenSand extends WorldGenerator {

    private final Block block;
    private final int radius;

    public WorldGenSand(Block block, int radius) {
        this.block = block;
        this.radius = radius;
    }

    public boolean func_180709_b(World world, Random rand, BlockPos pos) {
        if (block == null || world.func_180495_p(pos).func_177230_c().func_149688_o() != Material.field_151586_h) {
            return false;
        }
        // A radius of 2 or less gives r = 2 here, where Minecraft's nextInt(radius - 2) throws.
        int r = rand.nextInt(Math.max(1, radius - 2)) + 2;
        for (int dx = -r; dx <= r; dx++) {
            for (int dz = -r; dz <= r; dz++) {
                if (dx * dx + dz * dz > r * r) {
                    continue;
                }
                for (int dy = -2; dy <= 2; dy++) {
                    BlockPos p = pos.func_177982_a(dx, dy, dz);
                    Block there = world.func_180495_p(p).func_177230_c();
                    if (there == Blocks.field_150346_d || there == Blocks.field_150349_c) {
                        world.func_180501_a(p, block.func_176223_P(), 2);
                    }
                }
            }
        }
        return true;
    }
}
