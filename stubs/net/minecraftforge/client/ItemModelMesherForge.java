// Stand-in for the host (Forge), written for this project: not the host's own code.
package net.minecraftforge.client;

import gnu.trove.map.hash.TIntObjectHashMap;

import java.util.IdentityHashMap;

import net.minecraft.client.renderer.ItemModelMesher;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.item.Item;

/** Keeps the model location bound to each item and metadata. */
public class ItemModelMesherForge extends ItemModelMesher {

    public final IdentityHashMap<Item, TIntObjectHashMap<ModelResourceLocation>> locations =
            new IdentityHashMap<Item, TIntObjectHashMap<ModelResourceLocation>>();

    @Override
    public void func_178086_a(Item item, int meta, ModelResourceLocation location) {
        TIntObjectHashMap<ModelResourceLocation> map = locations.get(item);
        if (map == null) {
            map = new TIntObjectHashMap<ModelResourceLocation>();
            locations.put(item, map);
        }
        // Keeps only the location; Forge also caches the baked model.
        map.put(meta, location);
    }
}
