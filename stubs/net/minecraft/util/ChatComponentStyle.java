// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.util;

public abstract class ChatComponentStyle implements IChatComponent {

    private final ChatStyle style = new ChatStyle();

    @Override
    public ChatStyle func_150256_b() {
        return style;
    }

    @Override
    public String toString() {
        return func_150260_c();
    }
}
