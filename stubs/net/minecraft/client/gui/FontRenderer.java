// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.client.gui;

/** Draws nothing; every character is 6 pixels wide. */
public class FontRenderer {

    public int func_78256_a(String text) {
        return text == null ? 0 : text.length() * 6;
    }

    public int func_78276_b(String text, int x, int y, int color) {
        return x + func_78256_a(text);
    }

    public int func_175063_a(String text, float x, float y, int color) {
        return (int) x + func_78256_a(text);
    }
}
