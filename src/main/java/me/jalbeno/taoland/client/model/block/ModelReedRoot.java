/*
 * Supplies a reed block model that is assembled for each block state from three sub-models: a top,
 * a stem and a root. The IModel part declares those three models and their textures as
 * dependencies, and bake creates a Baked instance. Baked bakes all three sub-models once, in its
 * constructor. handleBlockState then builds a fresh model for each state, stacking the top, stem
 * copies and root downward according to the block's LENGTH and SHAPE values.
 */
package me.jalbeno.taoland.client.model.block;

import com.google.common.base.Function;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import me.jalbeno.taoland.block.BlockReed;
import me.jalbeno.taoland.block.enums.ReedType;
import me.jalbeno.taoland.client.SmartBlockModel;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.client.resources.model.IBakedModel;
import net.minecraft.client.resources.model.SimpleBakedModel;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.IFlexibleBakedModel;
import net.minecraftforge.client.model.IModel;
import net.minecraftforge.client.model.IModelState;
import net.minecraftforge.client.model.ModelLoaderRegistry;
import net.minecraftforge.common.property.IExtendedBlockState;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelReedRoot implements IModel {

    /**
     * The first three locations are texture sprites and the last three are sub-model locations,
     * which the Baked constructor loads.
     */
    private static final ResourceLocation REED_TOP = new ResourceLocation("taoland:blocks/reed");
    private static final ResourceLocation REED_STEM = new ResourceLocation("taoland:blocks/reed_stem");
    private static final ResourceLocation REED_ROOT = new ResourceLocation("taoland:blocks/reed_root");
    private static final ResourceLocation REED_STEM_MODEL = new ResourceLocation("taoland:block/reed");
    private static final ResourceLocation REED_TOP_MODEL = new ResourceLocation("taoland:block/reed_top");
    private static final ResourceLocation REED_ROOT_MODEL = new ResourceLocation("taoland:block/reed_root");

    public ModelReedRoot() {}

    @Override
    public Collection<ResourceLocation> getDependencies() {
        // These are declared so the model loader knows about the three sub-models that Baked later
        // fetches from ModelLoaderRegistry.
        return Arrays.asList(REED_TOP_MODEL, REED_STEM_MODEL, REED_ROOT_MODEL);
    }

    @Override
    public Collection<ResourceLocation> getTextures() {
        return Arrays.asList(REED_TOP, REED_STEM, REED_ROOT);
    }

    @Override
    public IFlexibleBakedModel bake(IModelState state, VertexFormat format, Function<ResourceLocation, TextureAtlasSprite> bakedTextureGetter) {
        // The state passed in is not used; Baked bakes each sub-model with that sub-model's own
        // default state.
        return new Baked(format, bakedTextureGetter);
    }

    @Override
    public IModelState getDefaultState() {
        return null;
    }

    static class Baked extends SmartBlockModel {

        private IBakedModel stem;
        private IBakedModel top;
        private IBakedModel root;

        public Baked(VertexFormat format, Function<ResourceLocation, TextureAtlasSprite> bakedTextureGetter) {
            // The stem sprite is handed to SmartBlockModel. getFormat() and textureGetter, used
            // below, come from that superclass.
            super(false, false, bakedTextureGetter.apply(REED_STEM), format, bakedTextureGetter);

            // Sub-models are baked once here and then reused by every handleBlockState call, so
            // their quads must never be edited in place.
            IModel model = ModelLoaderRegistry.getModel(REED_STEM_MODEL);
            stem = model.bake(model.getDefaultState(), getFormat(), textureGetter);

            model = ModelLoaderRegistry.getModel(REED_ROOT_MODEL);
            root = model.bake(model.getDefaultState(), getFormat(), textureGetter);

            model = ModelLoaderRegistry.getModel(REED_TOP_MODEL);
            top = model.bake(model.getDefaultState(), getFormat(), textureGetter);
        }

        @Override
        public IBakedModel handleBlockState(IBlockState state) {

            // A new builder on each call gives every state its own quad list.
            SimpleBakedModel.Builder builder = new SimpleBakedModel.Builder(this, null);
            builder.func_177646_a(func_177554_e());

            // Non-extended states fall back to a length of 1, which draws only the root.
            int length = 1;
            if(state instanceof IExtendedBlockState) {
                length = ((IExtendedBlockState) state).getValue(BlockReed.LENGTH);
            }
            // SHAPE equal to SINGLE marks the top case.
            boolean isTop = state.func_177229_b(BlockReed.SHAPE) == ReedType.SINGLE;

            int i = 0;
            // The top takes the place of the stem at offset 0, so the stem loop then starts at 1.
            // With length 1 no top is drawn, only the root.
            if(isTop && length > 1) {
                i = 1;
                List<BakedQuad> list = top.func_177550_a();
                for(BakedQuad quad : list) {
                    builder.func_177648_a(quad);
                }
            }

            // Stem copies fill offsets from the start index up to length - 2, each lowered by i
            // blocks. For length 3 as a top, this gives the top at 0, a stem at -1 and the root at
            // -2. Without the top, it gives stems at 0 and -1 and the root at -2.
            for(; i < length - 1; i++) {
                List<BakedQuad> list = stem.func_177550_a();
                for(BakedQuad quad : list) {
                    // The vertex data is cloned, so shifting the copy leaves the shared baked quad
                    // unchanged; shifting in place would move it further on every call.
                    BakedQuad newQuad = new BakedQuad(quad.func_178209_a().clone(), quad.func_178211_c(), quad.func_178210_d());
                    int[] data = newQuad.func_178209_a();

                    // 7 ints per vertex, y at offset 1: move the copy down by i blocks
                    for(int j = 0; j < 4; j++) {
                        // The vertex ints hold float bits, so the y value is decoded, shifted and
                        // re-encoded.
                        data[j * 7 + 1] = Float.floatToIntBits(Float.intBitsToFloat(data[j * 7 + 1]) - i);
                    }

                    builder.func_177648_a(newQuad);
                }
            }

            List<BakedQuad> list = root.func_177550_a();
            for(BakedQuad quad : list) {
                // The root quads are cloned for the same reason as the stem quads.
                BakedQuad newQuad = new BakedQuad(quad.func_178209_a().clone(), quad.func_178211_c(), quad.func_178210_d());
                int[] data = newQuad.func_178209_a();

                for(int j = 0; j < 4; j++) {
                    // The root always sits lowest, lowered by length - 1 blocks; for example, a
                    // length of 4 lowers it by 3.
                    data[j * 7 + 1] = Float.floatToIntBits(Float.intBitsToFloat(data[j * 7 + 1]) - length + 1f);
                }

                builder.func_177648_a(newQuad);
            }

            // The result is built from the quads collected for this one state.
            return builder.func_177645_b();
        }
    }
}
