// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.command;

public class CommandException extends Exception {

    public CommandException(String message, Object... objects) {
        // The objects are dropped in this stub; the host keeps them for its message.
        super(message);
    }
}
