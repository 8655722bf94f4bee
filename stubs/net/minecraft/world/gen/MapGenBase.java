// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.world.gen;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.chunk.IChunkProvider;

/**
 * A carver or structure map: for a chunk being generated, every chunk within range gets a turn,
 * with the random seeded from the world seed and that chunk's position.
 */
public class MapGenBase {

    protected int field_75040_a = 8;
    protected Random field_75038_b = new Random();
    protected World field_75039_c;

    public void func_175792_a(IChunkProvider provider, World world, int x, int z, ChunkPrimer primer) {
        int range = field_75040_a;
        field_75039_c = world;
        field_75038_b.setSeed(world.func_72905_C());
        long a = field_75038_b.nextLong();
        long b = field_75038_b.nextLong();
        for (int cx = x - range; cx <= x + range; cx++) {
            for (int cz = z - range; cz <= z + range; cz++) {
                field_75038_b.setSeed((long) cx * a ^ (long) cz * b ^ world.func_72905_C());
                func_180701_a(world, cx, cz, x, z, primer);
            }
        }
    }

    /** The turn of chunk (chunkX, chunkZ) while chunk (originX, originZ) is generated. */
    protected void func_180701_a(World world, int chunkX, int chunkZ, int originX, int originZ, ChunkPrimer primer) {
    }
}
