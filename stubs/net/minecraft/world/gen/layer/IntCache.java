// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.world.gen.layer;

/** Hands out int arrays for layer results. */
public class IntCache {

    public static int[] func_76445_a(int size) {
        // A new array every call, unlike Minecraft's pooled ones.
        return new int[size];
    }
}
