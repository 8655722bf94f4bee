// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.util;

public class ChatComponentText extends ChatComponentStyle {

    private final String text;

    public ChatComponentText(String text) {
        this.text = text;
    }

    @Override
    public String func_150260_c() {
        return text;
    }
}
