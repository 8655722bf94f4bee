// Stand-in for the host (Forge), written for this project: not the host's own code.
package net.minecraftforge.fml.common.event;

import java.io.File;

import net.minecraftforge.fml.common.registry.GameRegistry;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FMLPreInitializationEvent extends FMLEvent {

    private final File configDir;
    private final String modId;

    /** Made by the loader for the mod about to pre-initialize, which is where it registers its names. */
    public FMLPreInitializationEvent(File configDir, String modId) {
        this.configDir = configDir;
        this.modId = modId;
        GameRegistry.activeModId = modId;
    }

    public Logger getModLog() {
        return LogManager.getLogger(modId);
    }

    /** config/<modid>.cfg in the game folder. */
    public File getSuggestedConfigurationFile() {
        return new File(configDir, modId + ".cfg");
    }
}
