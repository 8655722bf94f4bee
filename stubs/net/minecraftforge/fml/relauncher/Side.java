// Stand-in for the host (Forge), written for this project: not the host's own code.
package net.minecraftforge.fml.relauncher;

public enum Side {
    CLIENT,
    SERVER
}
