// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.client.gui;

import java.util.LinkedHashMap;
import java.util.Map;

/** Draws nothing but keeps each text drawn with its last colour; every character is 6 pixels wide. */
public class FontRenderer {

    public final Map<String, Integer> drawn = new LinkedHashMap<String, Integer>();

    public int func_78256_a(String text) {
        return text == null ? 0 : text.length() * 6;
    }

    public int func_78276_b(String text, int x, int y, int color) {
        drawn.put(text, color);
        return x + func_78256_a(text);
    }

    public int func_175063_a(String text, float x, float y, int color) {
        drawn.put(text, color);
        return (int) x + func_78256_a(text);
    }
}
