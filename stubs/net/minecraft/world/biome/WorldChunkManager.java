// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.world.biome;

import java.util.Arrays;
import java.util.List;

import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.layer.GenLayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.WorldTypeEvent;

/**
 * The biome source of a world. The layers are those the world type's biome-generator event ends
 * with (plains everywhere unless a handler replaces them): index 0 gives biomes at a quarter of
 * block resolution, index 1 at block resolution.
 */
public class WorldChunkManager {

    private final GenLayer genBiomes;
    private final GenLayer biomeIndexLayer;

    public WorldChunkManager(World world) {
        // With no handler every layer gives plains, unlike the host, whose layers make varied
        // biomes from the seed.
        GenLayer plains = new GenLayer(0L) {
            public int[] func_75904_a(int x, int z, int w, int h) {
                int[] values = new int[w * h];
                Arrays.fill(values, BiomeGenBase.field_76772_c.field_76756_M);
                return values;
            }
        };
        GenLayer[] layers = { plains, plains, plains };
        WorldTypeEvent.InitBiomeGens event = new WorldTypeEvent.InitBiomeGens(world.func_72912_H().func_76067_t(), world.func_72905_C(), layers);
        MinecraftForge.TERRAIN_GEN_BUS.post(event);
        this.genBiomes = event.newBiomeGens[0];
        this.biomeIndexLayer = event.newBiomeGens[1];
    }

    private static BiomeGenBase biome(int id) {
        BiomeGenBase biome = BiomeGenBase.func_150568_d(id);
        return biome == null ? BiomeGenBase.field_76772_c : biome;
    }

    private static BiomeGenBase[] fill(GenLayer layer, BiomeGenBase[] biomes, int x, int z, int w, int h) {
        if (biomes == null || biomes.length < w * h) {
            biomes = new BiomeGenBase[w * h];
        }
        int[] ids = layer.func_75904_a(x, z, w, h);
        for (int i = 0; i < w * h; i++) {
            biomes[i] = biome(ids[i]);
        }
        return biomes;
    }

    /** Biomes of the area in quarter resolution (one per 4x4 blocks), reusing the array if big enough. */
    public BiomeGenBase[] func_76937_a(BiomeGenBase[] biomes, int x, int z, int w, int h) {
        return fill(genBiomes, biomes, x, z, w, h);
    }

    /** Biomes of the block area, reusing the array if big enough. */
    public BiomeGenBase[] func_76933_b(BiomeGenBase[] biomes, int x, int z, int w, int h) {
        return fill(biomeIndexLayer, biomes, x, z, w, h);
    }

    /** The biome at the block. */
    public BiomeGenBase func_180631_a(BlockPos pos) {
        return biome(biomeIndexLayer.func_75904_a(pos.func_177958_n(), pos.func_177952_p(), 1, 1)[0]);
    }

    /** Whether every biome within radius of the block (in quarter resolution) is one of those allowed. */
    public boolean func_76940_a(int x, int z, int radius, List<BiomeGenBase> allowed) {
        int x1 = (x - radius) >> 2;
        int z1 = (z - radius) >> 2;
        int x2 = (x + radius) >> 2;
        int z2 = (z + radius) >> 2;
        int w = x2 - x1 + 1;
        int h = z2 - z1 + 1;
        int[] ids = genBiomes.func_75904_a(x1, z1, w, h);
        for (int i = 0; i < w * h; i++) {
            if (!allowed.contains(biome(ids[i]))) {
                return false;
            }
        }
        return true;
    }
}
