// Stand-in for the host (Forge), written for this project: not the host's own code.
package net.minecraftforge.client.model;

import net.minecraft.client.resources.IResourceManagerReloadListener;
import net.minecraft.util.ResourceLocation;

public interface ICustomModelLoader extends IResourceManagerReloadListener {

    boolean accepts(ResourceLocation modelLocation);

    IModel loadModel(ResourceLocation modelLocation);
}
