// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.item;

public enum EnumAction {
    NONE,
    EAT,
    DRINK,
    BLOCK,
    BOW
}
