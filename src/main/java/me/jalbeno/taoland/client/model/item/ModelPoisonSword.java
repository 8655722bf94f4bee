/*
 * Item model that shows a base model and, for stacks whose poison count is above zero, also the
 * cover model at taoland:item/poison_sword. bake turns the base location into a baked model and
 * wraps it in Baked, which bakes the cover once in its constructor. handleItemState sets a flag on
 * that single Baked instance and returns it. So func_177550_a answers for whichever stack was
 * handled last, and handleItemState must run before the quads are read.
 */
package me.jalbeno.taoland.client.model.item;

import com.google.common.base.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import me.jalbeno.taoland.client.SmartItemModel;
import me.jalbeno.taoland.item.ItemPoisonSword;

import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.client.resources.model.IBakedModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.IFlexibleBakedModel;
import net.minecraftforge.client.model.IModel;
import net.minecraftforge.client.model.IModelState;
import net.minecraftforge.client.model.ModelLoaderRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelPoisonSword implements IModel {

    private static final ResourceLocation POISON_COVER = new ModelResourceLocation("taoland:item/poison_sword");

    private ResourceLocation base;

    public ModelPoisonSword(ModelResourceLocation base) {
        this.base = base;
    }

    @Override
    public Collection<ResourceLocation> getDependencies() {
        // Both the cover and the base are listed, so the loader has them when bake and the Baked
        // constructor look them up.
        return Arrays.asList(POISON_COVER, base);
    }

    @Override
    public Collection<ResourceLocation> getTextures() {
        // No textures are listed here; each dependency model is baked with the same texture
        // getter.
        return Collections.emptyList();
    }

    @Override
    public IFlexibleBakedModel bake(IModelState state, VertexFormat format, Function<ResourceLocation, TextureAtlasSprite> bakedTextureGetter) {
        IModel baseModel = ModelLoaderRegistry.getModel(base);
        IBakedModel bakedBase = baseModel.bake(baseModel.getDefaultState(), format, bakedTextureGetter);
        return new Baked(bakedBase, format, bakedTextureGetter);
    }

    @Override
    public IModelState getDefaultState() {
        return null;
    }

    class Baked extends SmartItemModel {

        private IBakedModel bakedBase;
        private boolean poisoned = false;
        private IBakedModel cover;

        public Baked(IBakedModel base, VertexFormat format, Function<ResourceLocation, TextureAtlasSprite> bakedTextureGetter) {
            // The parent gets three values read from the base model, plus the format and the
            // texture getter.
            super(base.func_177555_b(), base.func_177556_c(), base.func_177554_e(), format, bakedTextureGetter);
            bakedBase = base;
            IModel coverModel = ModelLoaderRegistry.getModel(POISON_COVER);
            cover = coverModel.bake(coverModel.getDefaultState(), format, bakedTextureGetter);
        }

        @Override
        public ItemCameraTransforms func_177552_f() {
            // Camera transforms come from the base model, so the cover is positioned by the base's
            // transforms.
            return bakedBase.func_177552_f();
        }

        @Override
        public List<BakedQuad> func_177550_a() {
            if (poisoned) {
                // A new list is built on each call, so neither source list is altered, and the
                // cover's quads come after the base's.
                ArrayList<BakedQuad> r = new ArrayList<>();
                r.addAll(bakedBase.func_177550_a());
                r.addAll(cover.func_177550_a());
                return r;
            } else {
                return bakedBase.func_177550_a();
            }
        }

        @Override
        public IBakedModel handleItemState(ItemStack stack) {
            // The flag lives on this shared instance, not per stack; a count of zero or less
            // clears it.
            poisoned = ItemPoisonSword.INSTANCE.getPoisonCount(stack) > 0;
            return this;
        }
    }

}
