// Stand-in for the host (Forge), written for this project: not the host's own code.
package net.minecraftforge.fml.common.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.ICommand;

public class FMLServerStartingEvent extends FMLEvent {

    private final List<ICommand> commands = new ArrayList<ICommand>();

    public void registerServerCommand(ICommand command) {
        // Forge adds the command to the server's command handler; this stub only collects it.
        commands.add(command);
    }

    /** The commands the mod registered, for the stand-in server to keep. */
    public List<ICommand> getCommands() {
        return commands;
    }
}
