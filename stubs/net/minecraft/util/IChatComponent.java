// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.util;

public interface IChatComponent {

    ChatStyle func_150256_b();

    /** The text without formatting codes. */
    String func_150260_c();
}
