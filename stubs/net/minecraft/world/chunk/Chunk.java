// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.world.chunk;

import java.util.Arrays;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/** A generated 16x256x16 column: its blocks as the primer left them and biome ids. */
public class Chunk {

    public final int field_76635_g;
    public final int field_76647_h;
    private final ChunkPrimer blocks;
    private final byte[] biomes = new byte[256];

    public Chunk(World world, ChunkPrimer primer, int x, int z) {
        this.field_76635_g = x;
        this.field_76647_h = z;
        this.blocks = primer == null ? new ChunkPrimer() : primer;
        Arrays.fill(biomes, (byte) -1);
    }

    public IBlockState func_177435_g(BlockPos pos) {
        int y = pos.func_177956_o();
        if (y < 0 || y >= 256) {
            return Blocks.field_150350_a.func_176223_P();
        }
        return blocks.func_177856_a(pos.func_177958_n() & 15, y, pos.func_177952_p() & 15);
    }

    /** Biome ids by (z & 15) * 16 + (x & 15); 255 (-1) is unset. */
    public byte[] func_76605_m() {
        return biomes;
    }

    /** The host works out light and heights here; the stand-in keeps neither. */
    public void func_76603_b() {
    }
}
