// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.client.gui;

/** Drawing does nothing. */
public class Gui {

    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {
    }
}
