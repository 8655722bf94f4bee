// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundHandler;

public class GuiButton extends Gui {

    public int field_146127_k;
    public int field_146128_h;
    public int field_146129_i;
    public int field_146120_f;
    public int field_146121_g;
    public boolean field_146124_l = true;
    public boolean field_146125_m = true;
    protected boolean field_146123_n;

    /**
     * The text is ignored; the game's button keeps it for drawing.
     */
    public GuiButton(int id, int x, int y, int width, int height, String text) {
        this.field_146127_k = id;
        this.field_146128_h = x;
        this.field_146129_i = y;
        this.field_146120_f = width;
        this.field_146121_g = height;
    }

    /** 0 when disabled, 2 when the mouse is over it, else 1. */
    protected int func_146114_a(boolean mouseOver) {
        if (!field_146124_l) {
            return 0;
        }
        return mouseOver ? 2 : 1;
    }

    /**
     * Sets hover only; the game also draws the button here.
     */
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        if (field_146125_m) {
            field_146123_n = mouseX >= field_146128_h && mouseY >= field_146129_i
                    && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
        }
    }

    /** Whether a click at the point presses this (enabled, visible) button. */
    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        return field_146124_l && field_146125_m && mouseX >= field_146128_h && mouseY >= field_146129_i
                && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
    }

    public boolean func_146115_a() {
        return field_146123_n;
    }

    public void func_146111_b(int mouseX, int mouseY) {
    }

    /**
     * Silent; the game plays the click sound.
     */
    public void func_146113_a(SoundHandler soundHandler) {
    }
}
