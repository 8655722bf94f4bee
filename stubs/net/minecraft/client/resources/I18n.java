// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.client.resources;

import java.util.IllegalFormatException;

/** No language files: the key itself is the text. */
public class I18n {

    public static String func_135052_a(String key, Object... args) {
        try {
            return String.format(key, args);
        } catch (IllegalFormatException e) {
            return key;
        }
    }
}
