// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.world;

/** The nether's provider; no one can respawn there. */
public class WorldProviderHell extends WorldProvider {

    /**
     * Inherits flat terrain, unlike Minecraft's nether.
     */
    public String func_80007_l() {
        return "Nether";
    }

    public String func_177498_l() {
        return "_nether";
    }

    public boolean func_76567_e() {
        return false;
    }
}
