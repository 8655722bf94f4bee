// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

/** Binding a texture does nothing. */
public class TextureManager {

    public void func_110577_a(ResourceLocation location) {
    }
}
