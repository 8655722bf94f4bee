// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.client.resources.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.Item;

/** Keeps the model variant names declared for each item. */
public class ModelBakery {

    public static final Map<Item, List<String>> variantNames = new IdentityHashMap<Item, List<String>>();

    public static void addVariantName(Item item, String... names) {
        List<String> list = variantNames.get(item);
        if (list == null) {
            list = new ArrayList<String>();
            variantNames.put(item, list);
        }
        list.addAll(Arrays.asList(names));
    }
}
