// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.util;

public interface IStringSerializable {

    String func_176610_l();
}
