// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.client.resources;

public interface IResourceManagerReloadListener {

    void func_110549_a(IResourceManager resourceManager);
}
