// Stand-in for the host (Forge), written for this project: not the host's own code.
package net.minecraftforge.client.model;

import com.google.common.base.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.client.resources.model.SimpleBakedModel;
import net.minecraft.util.ResourceLocation;

/**
 * Keeps the custom model loaders. A model DOMAIN:PATH is looked up as DOMAIN:models/PATH by the
 * first loader that accepts it; no model files are read, so any other model is an empty one.
 */
public class ModelLoaderRegistry {

    private static final Set<ICustomModelLoader> loaders = new LinkedHashSet<ICustomModelLoader>();

    public static void registerLoader(ICustomModelLoader loader) {
        loaders.add(loader);
    }

    /**
     * Forge caches loaded models and leaves a ModelResourceLocation or a builtin/ path without the
     * prefix. Here each call asks the loaders again, and every location gets the models/ prefix.
     */
    public static IModel getModel(ResourceLocation location) {
        ResourceLocation actual = new ResourceLocation(location.func_110624_b() + ":models/" + location.func_110623_a());
        for (ICustomModelLoader loader : loaders) {
            if (loader.accepts(actual)) {
                return loader.loadModel(actual);
            }
        }
        return new EmptyModel();
    }

    private static class EmptyModel implements IModel {

        @Override
        public Collection<ResourceLocation> getDependencies() {
            return Collections.emptyList();
        }

        @Override
        public Collection<ResourceLocation> getTextures() {
            return Collections.emptyList();
        }

        @Override
        public IFlexibleBakedModel bake(IModelState state, final VertexFormat format,
                Function<ResourceLocation, TextureAtlasSprite> bakedTextureGetter) {
            List<List<BakedQuad>> faceQuads = new ArrayList<List<BakedQuad>>();
            for (int i = 0; i < 6; i++) {
                faceQuads.add(new ArrayList<BakedQuad>());
            }
            return new Baked(faceQuads, format);
        }

        @Override
        public IModelState getDefaultState() {
            return null;
        }
    }

    private static class Baked extends SimpleBakedModel implements IFlexibleBakedModel {

        private final VertexFormat format;

        Baked(List<List<BakedQuad>> faceQuads, VertexFormat format) {
            super(new ArrayList<BakedQuad>(), faceQuads, false, false, null, ItemCameraTransforms.field_178357_a);
            this.format = format;
        }

        @Override
        public VertexFormat getFormat() {
            return format;
        }
    }
}
