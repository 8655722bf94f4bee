// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.command;

public abstract class CommandBase implements ICommand {

    /** The sender needs the host's default level for a command, 4 (operator). */
    public boolean func_71519_b(ICommandSender sender) {
        return sender.func_70003_b(4, func_71517_b());
    }
}
