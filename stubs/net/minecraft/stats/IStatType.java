// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.stats;

/** The kind of a stat's value (how the host shows it). */
public interface IStatType {
}
