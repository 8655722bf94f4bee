// Stand-in for the host (Forge), written for this project: not the host's own code.
package net.minecraftforge.client;

import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

public class ForgeHooksClient {

    /** The sky colour of the biome at the position, for its temperature there. */
    public static int getSkyBlendColour(World world, BlockPos pos) {
        // No blending with nearby biomes, unlike Forge.
        BiomeGenBase biome = world.func_180494_b(pos);
        return biome.func_76731_a(biome.func_180626_a(pos));
    }
}
