// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.stats;

/** Formats a stat's value for display. */
public interface IStatType {

    String func_75843_a(int value);
}
