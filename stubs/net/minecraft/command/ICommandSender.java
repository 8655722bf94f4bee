// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.command;

import net.minecraft.util.IChatComponent;

public interface ICommandSender {

    void func_145747_a(IChatComponent message);
}
