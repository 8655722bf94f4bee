// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.world.gen.layer;

/**
 * One step of the biome map: getInts gives the values of an area, usually from the parent's.
 * Random draws are keyed on the world seed, the layer's own seed and the position, so a place
 * gets the same value whatever area is asked for.
 */
public abstract class GenLayer {

    protected GenLayer field_75909_a;
    private final long baseSeed;
    private long worldGenSeed;
    private long chunkSeed;

    public GenLayer(long seed) {
        this.baseSeed = mix(seed, seed);
    }

    /**
     * This mixing is not Minecraft's, so a seed gives other biome maps than the game's.
     */
    private static long mix(long a, long b) {
        long z = a * 0x9E3779B97F4A7C15L + b;
        z = (z ^ (z >>> 30)) * 0xBF58476D1CE4E5B9L;
        z = (z ^ (z >>> 27)) * 0x94D049BB133111EBL;
        return z ^ (z >>> 31);
    }

    /** Keys the layer, and its parent, to the world seed. */
    public void func_75905_a(long seed) {
        this.worldGenSeed = mix(seed, baseSeed);
        if (field_75909_a != null) {
            field_75909_a.func_75905_a(seed);
        }
    }

    /** Starts the draws for the position. */
    protected void func_75903_a(long x, long z) {
        this.chunkSeed = mix(mix(worldGenSeed, x), z);
    }

    /** The next draw, 0 to bound - 1. */
    protected int func_75902_a(int bound) {
        int r = (int) ((chunkSeed >>> 33) % bound);
        chunkSeed = mix(chunkSeed, worldGenSeed);
        return r;
    }

    /** The values of the w by h area at (x, z), row by row (index z * w + x). */
    public abstract int[] func_75904_a(int x, int z, int w, int h);
}
