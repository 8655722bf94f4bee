// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.world.biome;

public abstract class BiomeGenBase {

    public static class SpawnListEntry extends net.minecraft.util.WeightedRandom.Item { }

    public static class Height { }
}
