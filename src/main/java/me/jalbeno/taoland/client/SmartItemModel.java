/*
 * Abstract baked item model that stores the ambient-occlusion and 3D flags, a sprite, a vertex
 * format and a texture lookup function given to its constructor, and returns them from the model
 * interface methods. Every quad query returns an empty shared list, and the camera transforms are
 * a fixed library constant. The class is abstract, so the remaining interface work is left to
 * concrete subclasses.
 */
package me.jalbeno.taoland.client;

import com.google.common.base.Function;

import java.util.Collections;
import java.util.List;

import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.IFlexibleBakedModel;
import net.minecraftforge.client.model.ISmartItemModel;

public abstract class SmartItemModel implements IFlexibleBakedModel, ISmartItemModel {

    private boolean isAmbientOcclusion;
    private boolean isGui3d;
    private TextureAtlasSprite texture;
    private VertexFormat format;

    /**
     * Maps resource locations to sprites; only stored here and exposed to subclasses, which need
     * it to resolve textures while building their own output.
     */
    protected Function<ResourceLocation, TextureAtlasSprite> textureGetter;

    public SmartItemModel(boolean ambientOcclusion, boolean gui3d, TextureAtlasSprite texture, VertexFormat format, Function<ResourceLocation,
            TextureAtlasSprite> bakedTextureGetter) {

        isAmbientOcclusion = ambientOcclusion;
        this.isGui3d = gui3d;
        this.texture = texture;
        this.format = format;
        this.textureGetter = bakedTextureGetter;
    }

    @Override
    public boolean func_177555_b() {
        return isAmbientOcclusion;
    }

    @Override
    public boolean func_177556_c() {
        return isGui3d;
    }

    @Override
    public boolean func_177553_d() {
        // Always false, whatever flags were passed in.
        return false;
    }

    @Override
    public TextureAtlasSprite func_177554_e() {
        return texture;
    }

    @Override
    public ItemCameraTransforms func_177552_f() {
        // One shared transforms constant, the same for every instance.
        return ItemCameraTransforms.field_178357_a;
    }

    @Override
    public List<BakedQuad> func_177551_a(EnumFacing side) {
        // Same immutable empty list for every side; callers cannot add quads to it.
        return Collections.EMPTY_LIST;
    }

    @Override
    public List<BakedQuad> func_177550_a() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public VertexFormat getFormat() {
        return format;
    }
}
