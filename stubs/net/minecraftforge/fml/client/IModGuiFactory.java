// Stand-in for the host (Forge), written for this project: not the host's own code.
package net.minecraftforge.fml.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

/** Named by @Mod(guiFactory): gives the class of the mod's config screen. */
public interface IModGuiFactory {

    void initialize(Minecraft minecraft);

    /**
     * Forge's interface also asks for runtime gui categories and a handler for them.
     */
    Class<? extends GuiScreen> mainConfigGuiClass();
}
