// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.client.resources;

import java.io.IOException;

import net.minecraft.util.ResourceLocation;

public interface IResourceManager {

    IResource func_110536_a(ResourceLocation location) throws IOException;
}
