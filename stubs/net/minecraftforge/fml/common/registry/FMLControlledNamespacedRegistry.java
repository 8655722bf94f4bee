// Stand-in for the host (Forge), written for this project: not the host's own code.
package net.minecraftforge.fml.common.registry;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

/** Values by name (ResourceLocation) and by numeric id, in registration order. */
public class FMLControlledNamespacedRegistry<I> {

    private final Map<ResourceLocation, I> byName = new LinkedHashMap<ResourceLocation, I>();
    private final Map<I, ResourceLocation> names = new IdentityHashMap<I, ResourceLocation>();
    private final Map<I, Integer> ids = new IdentityHashMap<I, Integer>();
    private int nextId = 0;

    /** Registers the value under the name ("domain:path" String or ResourceLocation); id -1 picks the next free id. */
    public void func_177775_a(int id, Object name, I value) {
        ResourceLocation key = toKey(name);
        // This stub checks names and ids for no clash; Forge refuses a duplicate.
        int realId = id >= 0 ? id : nextId;
        nextId = Math.max(nextId, realId + 1);
        byName.put(key, value);
        names.put(value, key);
        ids.put(value, realId);
    }

    /** The value for the key, or null: the keys are ResourceLocations, so a plain String finds nothing. */
    public I func_82594_a(Object name) {
        return byName.get(name);
    }

    /** The ResourceLocation the value was registered under, or null. */
    public Object func_177774_c(Object value) {
        return names.get(value);
    }

    public int func_148757_b(Object value) {
        Integer id = ids.get(value);
        return id == null ? -1 : id;
    }

    /** The value registered with the id, or null. */
    public I func_148754_a(int id) {
        for (Map.Entry<I, Integer> e : ids.entrySet()) {
            if (e.getValue() == id) {
                return e.getKey();
            }
        }
        return null;
    }

    public Set func_148742_b() {
        return Collections.unmodifiableSet(byName.keySet());
    }

    private static ResourceLocation toKey(Object name) {
        return name instanceof ResourceLocation ? (ResourceLocation) name : new ResourceLocation(name.toString());
    }
}
