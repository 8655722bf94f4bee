// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * A lake: from the first ground below pos, an oval basin three blocks deep is filled with the
 * liquid and the two layers above it are cleared.
 */
public class WorldGenLakes extends WorldGenerator {

    private final Block liquid;

    public WorldGenLakes(Block liquid) {
        this.liquid = liquid;
    }

    public boolean func_180709_b(World world, Random rand, BlockPos pos) {
        while (pos.func_177956_o() > 5 && world.func_175623_d(pos)) {
            pos = pos.func_177977_b();
        }
        if (pos.func_177956_o() <= 4) {
            return false;
        }
        int rx = 3 + rand.nextInt(3);
        int rz = 3 + rand.nextInt(3);
        // A plain oval here; the host carves a random blob, refusing sites beside other liquid.
        for (int dx = -rx; dx <= rx; dx++) {
            for (int dz = -rz; dz <= rz; dz++) {
                double d = (double) (dx * dx) / (rx * rx) + (double) (dz * dz) / (rz * rz);
                if (d > 1.0D) {
                    continue;
                }
                for (int dy = -2; dy <= 2; dy++) {
                    BlockPos p = pos.func_177982_a(dx, dy, dz);
                    world.func_180501_a(p, dy <= 0 ? liquid.func_176223_P() : net.minecraft.init.Blocks.field_150350_a.func_176223_P(), 2);
                }
            }
        }
        return true;
    }
}
