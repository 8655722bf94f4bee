// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.command;

public interface ICommand {

    /** The command name, typed after the slash. */
    String func_71517_b();

    String func_71518_a(ICommandSender sender);

    void func_71515_b(ICommandSender sender, String[] args) throws CommandException;

    boolean func_71519_b(ICommandSender sender);
}
