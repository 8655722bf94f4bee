// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.world;

/** The overworld's provider. */
public class WorldProviderSurface extends WorldProvider {

    public String func_80007_l() {
        return "Overworld";
    }

    public String func_177498_l() {
        return "";
    }
}
