// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.util;

/**
 * The host also has CUTOUT_MIPPED, absent here.
 */
public enum EnumWorldBlockLayer {
    SOLID,
    CUTOUT,
    TRANSLUCENT
}
