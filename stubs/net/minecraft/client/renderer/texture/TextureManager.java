// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

/** Keeps each texture bound, in order; nothing is drawn. */
public class TextureManager {

    public final List<ResourceLocation> bound = new ArrayList<ResourceLocation>();

    public void func_110577_a(ResourceLocation location) {
        bound.add(location);
    }
}
