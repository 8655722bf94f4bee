// Stand-in for the host (Forge), written for this project: not the host's own code.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;

/** Stacks by ore name; the vanilla planks (any damage) are "plankWood" from the start. */
public class OreDictionary {

    public static final int WILDCARD_VALUE = 32767;

    private static final Map<String, List<ItemStack>> ores = new HashMap<String, List<ItemStack>>();

    static {
        registerOre("plankWood", new ItemStack(Blocks.field_150344_f, 1, WILDCARD_VALUE));
    }

    public static void registerOre(String name, ItemStack ore) {
        getOres(name).add(ore);
    }

    /** The stacks under the name; an unknown name gets an empty list. */
    public static List<ItemStack> getOres(String name) {
        // This stub hands out the live list; Forge returns a read-only view.
        List<ItemStack> list = ores.get(name);
        if (list == null) {
            list = new ArrayList<ItemStack>();
            ores.put(name, list);
        }
        return list;
    }
}
