// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.util;

public class ChatStyle {

    public ChatStyle func_150238_a(EnumChatFormatting color) {
        // The colour is dropped here; the host keeps it.
        return this;
    }
}
