// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.world;

/** Leaf colours. */
public class ColorizerFoliage {

    /** The plain leaf green. */
    public static int func_77468_c() {
        return 0x48B518;
    }
}
