// Stand-in for the host (Forge), written for this project: not the host's own code.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.biome.BiomeGenBase;

/** Types given to biomes, kept both ways. */
public class BiomeDictionary {

    private static final Map<BiomeGenBase, List<Type>> typesOf = new HashMap<BiomeGenBase, List<Type>>();
    private static final Map<Type, List<BiomeGenBase>> biomesOf = new EnumMap<Type, List<BiomeGenBase>>(Type.class);

    /** Adds the types to the biome; false if the biome is null. */
    public static boolean registerBiomeType(BiomeGenBase biome, Type... types) {
        if (biome == null) {
            return false;
        }
        List<Type> list = typesOf.get(biome);
        if (list == null) {
            list = new ArrayList<Type>();
            typesOf.put(biome, list);
        }
        for (Type type : types) {
            if (!list.contains(type)) {
                list.add(type);
                List<BiomeGenBase> biomes = biomesOf.get(type);
                if (biomes == null) {
                    biomes = new ArrayList<BiomeGenBase>();
                    biomesOf.put(type, biomes);
                }
                biomes.add(biome);
            }
        }
        return true;
    }

    public static boolean isBiomeRegistered(BiomeGenBase biome) {
        return typesOf.containsKey(biome);
    }

    public static Type[] getTypesForBiome(BiomeGenBase biome) {
        List<Type> list = typesOf.get(biome);
        return list == null ? new Type[0] : list.toArray(new Type[list.size()]);
    }

    public static BiomeGenBase[] getBiomesForType(Type type) {
        List<BiomeGenBase> list = biomesOf.get(type);
        return list == null ? new BiomeGenBase[0] : list.toArray(new BiomeGenBase[list.size()]);
    }

    public enum Type {
        FOREST,
        HILLS,
        MAGICAL,
        MOUNTAIN,
        PLAINS,
        SANDY,
        SNOWY,
        SWAMP,
        WATER;
    }
}
