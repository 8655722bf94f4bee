package me.jalbeno.taoland.client;

import com.google.common.base.Function;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.client.resources.model.IBakedModel;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ISmartBlockModel;

/**
 * Block twin of SmartItemModel: subclasses build their quads from the block state in
 * handleBlockState; as an item the model stands for itself.
 */
public abstract class SmartBlockModel extends SmartItemModel implements ISmartBlockModel {

    public SmartBlockModel(boolean ambientOcclusion, boolean gui3d, TextureAtlasSprite texture, VertexFormat format, Function<ResourceLocation,
            TextureAtlasSprite> bakedTextureGetter) {
        super(ambientOcclusion, gui3d, texture, format, bakedTextureGetter);
    }

    @Override
    public IBakedModel handleItemState(ItemStack stack) {
        // The stack is ignored: every item stack of the block renders with this same model.
        return this;
    }
}
