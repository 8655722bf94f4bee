// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

/** Game rules by name, as text; a rule not set reads as true. */
public class GameRules {

    private final Map<String, String> rules = new HashMap<String, String>();

    public GameRules() {
        rules.put("mobGriefing", "true");
    }

    public void func_82764_b(String name, String value) {
        rules.put(name, value);
    }

    public boolean func_82766_b(String name) {
        String value = rules.get(name);
        return value == null || Boolean.parseBoolean(value);
    }
}
