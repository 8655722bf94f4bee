// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

/**
 * Typed values by id, as an entity declares them in its init and updates them afterwards.
 */
public class DataWatcher {

    private final Map<Integer, Object> values = new HashMap<Integer, Object>();

    public DataWatcher(Entity owner) {
    }

    public void func_75682_a(int id, Object value) {
        // Ids above 31 pass in this stub; the host throws for them.
        if (values.containsKey(id)) {
            throw new IllegalArgumentException("Duplicate id value for " + id + "!");
        }
        values.put(id, value);
    }

    public void func_75692_b(int id, Object value) {
        if (!values.containsKey(id)) {
            throw new IllegalArgumentException("No data watcher value for " + id);
        }
        values.put(id, value);
    }

    public byte func_75683_a(int id) {
        return ((Byte) values.get(id)).byteValue();
    }

    public int func_75679_c(int id) {
        return ((Integer) values.get(id)).intValue();
    }
}
