// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

/** A screen with buttons; a left click presses the button under the mouse. */
public class GuiScreen extends Gui {

    public Minecraft field_146297_k = Minecraft.func_71410_x();
    public int field_146294_l;
    public int field_146295_m;
    protected List<GuiButton> field_146292_n = new ArrayList<GuiButton>();
    protected FontRenderer field_146289_q = new FontRenderer();

    public void func_73866_w_() {
    }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (mouseButton == 0) {
            for (GuiButton button : new ArrayList<GuiButton>(field_146292_n)) {
                if (button.func_146116_c(field_146297_k, mouseX, mouseY)) {
                    // The game passes its sound handler here; this passes null.
                    button.func_146113_a(null);
                    func_146284_a(button);
                }
            }
        }
    }

    protected void func_146273_a(int mouseX, int mouseY, int mouseButton, long timeSinceClick) {
    }

    protected void func_146284_a(GuiButton button) throws IOException {
    }
}
