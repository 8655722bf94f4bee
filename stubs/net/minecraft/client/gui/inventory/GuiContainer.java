// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.client.gui.inventory;

public abstract class GuiContainer extends net.minecraft.client.gui.GuiScreen {
}
