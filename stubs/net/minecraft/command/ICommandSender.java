// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.command;

import net.minecraft.util.IChatComponent;

public interface ICommandSender {

    void func_145747_a(IChatComponent message);

    /** Whether this sender may use a command that needs the permission level. */
    boolean func_70003_b(int permLevel, String commandName);
}
