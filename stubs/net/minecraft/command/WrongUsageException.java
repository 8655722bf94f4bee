// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.command;

public class WrongUsageException extends CommandException {

    public WrongUsageException(String message, Object... objects) {
        super(message, objects);
    }
}
