// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.world.gen.structure;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.util.BlockPos;
import net.minecraft.world.ChunkCoordIntPair;
import net.minecraft.world.World;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.MapGenBase;

/**
 * A kind of structure: while chunks are generated it records a start for every chunk in range
 * that may hold one, and while a chunk is populated it builds the parts of the starts inside it.
 */
public abstract class MapGenStructure extends MapGenBase {

    protected Map<Long, StructureStart> field_75053_d = new HashMap<Long, StructureStart>();

    public abstract String func_143025_a();

    protected abstract boolean func_75047_a(int chunkX, int chunkZ);

    protected abstract StructureStart func_75049_b(int chunkX, int chunkZ);

    protected final void func_180701_a(World world, int chunkX, int chunkZ, int originX, int originZ, ChunkPrimer primer) {
        long key = ChunkCoordIntPair.func_77272_a(chunkX, chunkZ);
        if (!field_75053_d.containsKey(key) && func_75047_a(chunkX, chunkZ)) {
            // Starts are kept only in memory here; Minecraft's also saves them with the world.
            field_75053_d.put(key, func_75049_b(chunkX, chunkZ));
        }
    }

    /** Builds, in the 16x16 area at the chunk's +8 offset, every start meeting it; true if any. */
    public boolean func_175794_a(World world, Random rand, ChunkCoordIntPair pair) {
        int x = (pair.field_77276_a << 4) + 8;
        int z = (pair.field_77275_b << 4) + 8;
        boolean built = false;
        for (StructureStart start : field_75053_d.values()) {
            if (start.func_75069_d() && start.func_175788_a(pair) && start.func_75071_a().func_78885_a(x, z, x + 15, z + 15)) {
                start.func_75068_a(world, rand, new StructureBoundingBox(x, z, x + 15, z + 15));
                start.func_175787_b(pair);
                built = true;
            }
        }
        return built;
    }

    /** The centre of the nearest recorded start's box, at the height asked; null if there is none. */
    public BlockPos func_180706_b(World world, BlockPos pos) {
        this.field_75039_c = world;
        BlockPos nearest = null;
        double best = Double.MAX_VALUE;
        for (StructureStart start : field_75053_d.values()) {
            StructureBoundingBox box = start.func_75071_a();
            if (box == null) {
                continue;
            }
            // Minecraft's uses the centre of the first piece, not of the whole box.
            int cx = (box.field_78897_a + box.field_78893_d) / 2;
            int cz = (box.field_78896_c + box.field_78892_f) / 2;
            double dx = cx - pos.func_177958_n();
            double dz = cz - pos.func_177952_p();
            if (dx * dx + dz * dz < best) {
                best = dx * dx + dz * dz;
                nearest = new BlockPos(cx, pos.func_177956_o(), cz);
            }
        }
        return nearest;
    }
}
