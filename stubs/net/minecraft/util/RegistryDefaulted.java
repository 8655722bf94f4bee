// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

/** A map of objects by key (the host answers a default object for keys it does not hold). */
public class RegistryDefaulted {

    private final Map<Object, Object> registry = new HashMap<Object, Object>();

    /**
     * Drops the default object; the host returns it for unknown keys.
     */
    public RegistryDefaulted(Object defaultObject) {
    }

    public void func_82595_a(Object key, Object value) {
        registry.put(key, value);
    }
}
