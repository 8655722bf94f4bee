// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.client.resources;

public interface IReloadableResourceManager extends IResourceManager {

    void func_110542_a(IResourceManagerReloadListener listener);
}
