// Stand-in for the host (Forge), written for this project: not the host's own code.
package net.minecraftforge.common;

/**
 * Forge defines more plant types.
 */
public enum EnumPlantType {
    Plains,
    Desert
}
