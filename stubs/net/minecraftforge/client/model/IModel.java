// Stand-in for the host (Forge), written for this project: not the host's own code.
package net.minecraftforge.client.model;

import com.google.common.base.Function;

import java.util.Collection;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.util.ResourceLocation;

public interface IModel {

    Collection<ResourceLocation> getDependencies();

    Collection<ResourceLocation> getTextures();

    IFlexibleBakedModel bake(IModelState state, VertexFormat format, Function<ResourceLocation, TextureAtlasSprite> bakedTextureGetter);

    IModelState getDefaultState();
}
