// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.util;

import java.util.IllegalFormatException;

/** No language files are loaded: a key translates to itself. */
public class StatCollector {

    public static String func_74838_a(String key) {
        return key;
    }

    public static String func_74837_a(String key, Object... args) {
        try {
            return String.format(func_74838_a(key), args);
        } catch (IllegalFormatException e) {
            return "Format error: " + key;
        }
    }
}
