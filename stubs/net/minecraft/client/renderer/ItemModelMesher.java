// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.client.renderer;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.item.Item;

/** Binds items to models; the item+meta bindings are kept by ItemModelMesherForge. */
public class ItemModelMesher {

    public final Map<Item, ItemMeshDefinition> shapers = new IdentityHashMap<Item, ItemMeshDefinition>();

    public void func_178086_a(Item item, int meta, ModelResourceLocation location) {
    }

    public void func_178080_a(Item item, ItemMeshDefinition definition) {
        shapers.put(item, definition);
    }
}
