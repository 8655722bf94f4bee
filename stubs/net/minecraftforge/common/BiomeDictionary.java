// Stand-in for the host (Forge), written for this project: not the host's own code.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.biome.BiomeGenBase;

/** Types given to biomes, kept by biome. */
public class BiomeDictionary {

    private static final Map<BiomeGenBase, List<Type>> typesOf = new HashMap<BiomeGenBase, List<Type>>();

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
            }
        }
        return true;
    }

    /**
     * Only a few of Forge's biome types are listed here.
     */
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
