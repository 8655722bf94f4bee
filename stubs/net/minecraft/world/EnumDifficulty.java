// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.world;

public enum EnumDifficulty {
    PEACEFUL,
    EASY,
    NORMAL,
    HARD;
}
