// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.util;

/**
 * Only five of the host's particle types exist here.
 */
public enum EnumParticleTypes {
    BLOCK_CRACK,
    CRIT,
    FLAME,
    NOTE,
    SMOKE_NORMAL
}
