// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.world;

/** The end's provider; no one can respawn there. */
public class WorldProviderEnd extends WorldProvider {

    /**
     * Inherits flat terrain, unlike Minecraft's end.
     */
    public String func_80007_l() {
        return "The End";
    }

    public String func_177498_l() {
        return "_end";
    }

    public boolean func_76567_e() {
        return false;
    }
}
