// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.util;

public class ChatStyle {

    private EnumChatFormatting color;

    public ChatStyle func_150238_a(EnumChatFormatting color) {
        this.color = color;
        return this;
    }
}
