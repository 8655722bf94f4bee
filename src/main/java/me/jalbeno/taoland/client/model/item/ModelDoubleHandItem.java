/*
 * Builds one item model out of two others. bake takes the left model's quads, moves each vertex
 * through a single matrix built from that model's own camera transform, appends the right model's
 * quads unchanged, and wraps them all in a Baked with the left model's camera transforms and the
 * sprite for texture. getDependencies and getTextures report the two model locations and the one
 * texture that the loader needs before bake runs. Baked is a SimpleBakedModel that also keeps the
 * vertex format.
 */
package me.jalbeno.taoland.client.model.item;

import com.google.common.base.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.vecmath.Matrix4f;
import javax.vecmath.Vector4f;

import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.block.model.ItemTransformVec3f;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.client.resources.model.SimpleBakedModel;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.IFlexibleBakedModel;
import net.minecraftforge.client.model.IModel;
import net.minecraftforge.client.model.IModelState;
import net.minecraftforge.client.model.ModelLoaderRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelDoubleHandItem implements IModel {

    private final ResourceLocation texture;
    private final ResourceLocation leftHandModel;
    private final ResourceLocation rightHandModel;

    public ModelDoubleHandItem(ModelResourceLocation left, ModelResourceLocation right, ResourceLocation texture) {
        this.texture = texture;
        leftHandModel = left;
        rightHandModel = right;
    }

    /**
     * Both locations are reported so the loader has them ready when bake looks each one up through
     * ModelLoaderRegistry.
     */
    @Override
    public Collection<ResourceLocation> getDependencies() {
        return Arrays.asList(leftHandModel, rightHandModel);
    }

    @Override
    public Collection<ResourceLocation> getTextures() {
        return Arrays.asList(texture);
    }

    @Override
    public IFlexibleBakedModel bake(IModelState state, VertexFormat format, Function<ResourceLocation, TextureAtlasSprite> bakedTextureGetter) {
        // Each source model is baked in its own default state rather than in the state passed to
        // this method.
        IModel model = ModelLoaderRegistry.getModel(leftHandModel);
        IFlexibleBakedModel baked = model.bake(model.getDefaultState(), format, bakedTextureGetter);

        List<BakedQuad> quads = new ArrayList<>();
        List<BakedQuad> baseQuads = baked.func_177550_a();

        // One transform of the left model drives the matrix. The code reads field_178364_b as
        // angles in degrees, field_178365_c as an offset that it doubles, and field_178363_d as
        // per-axis scale factors. The scale components must be non-zero, because the outer scale
        // step divides by them.
        ItemTransformVec3f transform = baked.func_177552_f().field_178356_c;

        // matrix4f.mul(tmp) post-multiplies, so a vertex meets the steps in the reverse of code
        // order: the final subtract-0.5 step runs first and the add-0.5 step here runs last.
        Matrix4f matrix4f = new Matrix4f();
        Matrix4f tmp = new Matrix4f();

        matrix4f.setIdentity();
        tmp.setIdentity();

        tmp.m03 = 0.5F;
        tmp.m13 = 0.5F;
        tmp.m23 = 0.5F;
        matrix4f.mul(tmp);

        tmp.setIdentity();
        tmp.m00 = 1.0F / transform.field_178363_d.x;
        tmp.m11 = 1.0F / transform.field_178363_d.y;
        tmp.m22 = 1.0F / transform.field_178363_d.z;
        matrix4f.mul(tmp);

        // rotX, rotY and rotZ overwrite every entry of tmp, so they need no setIdentity first. The
        // translation and scale steps only set a few entries, which is why they reset tmp
        // beforehand.
        tmp.rotZ((float) (- transform.field_178364_b.z * Math.PI / 180));
        matrix4f.mul(tmp);
        tmp.rotX((float) (- transform.field_178364_b.x * Math.PI / 180));
        matrix4f.mul(tmp);
        tmp.rotY((float) (- transform.field_178364_b.y * Math.PI / 180));
        matrix4f.mul(tmp);

        tmp.setIdentity();
        tmp.m03 = - transform.field_178365_c.x * 2;
        tmp.m13 = - transform.field_178365_c.y * 2;
        tmp.m23 = - transform.field_178365_c.z * 2;
        matrix4f.mul(tmp);

        // In vertex order, these three steps move by (0, -1.28125, -1.96875), turn 90 degrees
        // about Y, then move by (0, 1.28125, -1.96875). With neutral transform values (no angles
        // or offset, unit scale), the vertex (0.5, 0.5, 0.5) goes to (0, 0, 0), then (0, -1.28125,
        // -1.96875), then (-1.96875, -1.28125, 0), then (-1.96875, 0, -1.96875), and ends at
        // (-1.46875, 0.5, -1.46875).
        tmp.setIdentity();
        tmp.m13 = 1.28125F;
        tmp.m23 = -1.96875F;
        matrix4f.mul(tmp);

        tmp.rotY((float) (Math.PI / 2));
        matrix4f.mul(tmp);

        tmp.setIdentity();
        tmp.m13 = -1.28125F;
        tmp.m23 = -1.96875F;
        matrix4f.mul(tmp);

        // The inner half reuses the offset and angles, but with different signs on the x and z
        // offsets and the y angle. So the two halves are exact inverses only when those values are
        // zero.
        tmp.setIdentity();
        tmp.m03 = - transform.field_178365_c.x * 2;
        tmp.m13 = transform.field_178365_c.y * 2;
        tmp.m23 = - transform.field_178365_c.z * 2;
        matrix4f.mul(tmp);

        tmp.rotY((float) (- transform.field_178364_b.y * Math.PI / 180));
        matrix4f.mul(tmp);
        tmp.rotX((float) (transform.field_178364_b.x * Math.PI / 180));
        matrix4f.mul(tmp);
        tmp.rotZ((float) (transform.field_178364_b.z * Math.PI / 180));
        matrix4f.mul(tmp);

        tmp.setIdentity();
        tmp.m00 = transform.field_178363_d.x;
        tmp.m11 = transform.field_178363_d.y;
        tmp.m22 = transform.field_178363_d.z;
        matrix4f.mul(tmp);

        tmp.setIdentity();
        tmp.m03 = -0.5F;
        tmp.m13 = -0.5F;
        tmp.m23 = -0.5F;
        matrix4f.mul(tmp);

        // The vertex ints are cloned before editing, so the left model's quads keep their own
        // data. Each quad has four vertices of seven ints each, and the first three ints of a
        // vertex hold x, y and z as float bits.
        for(BakedQuad quad : baseQuads) {
            int[] data = quad.func_178209_a().clone();
            for(int i = 0; i < 4; ++i) {
                Vector4f vec = new Vector4f(toFloat(data[i * 7]), toFloat(data[i * 7 + 1]), toFloat(data[i * 7 + 2]), 1F);
                matrix4f.transform(vec);
                // These matrices are affine, so w stays 1 and the division leaves the coordinates
                // unchanged.
                data[i * 7] = toInt(vec.x / vec.w);
                data[i * 7 + 1] = toInt(vec.y / vec.w);
                data[i * 7 +2] = toInt(vec.z / vec.w);

            }
            // The new quad keeps the two other values of the original quad.
            BakedQuad newQuad = new BakedQuad(data, quad.func_178211_c(), quad.func_178210_d());
            quads.add(newQuad);
        }

        // The right-hand quads are appended as baked, without the matrix.
        IModel rightModel = ModelLoaderRegistry.getModel(rightHandModel);
        quads.addAll(rightModel.bake(rightModel.getDefaultState(), format, bakedTextureGetter).func_177550_a());


        // The six per-face lists are left empty, so every quad sits in the general list.
        List<List<BakedQuad>> faceQuads = new ArrayList<>();
        for(int i = 0; i < 6; ++i) {
            faceQuads.add(new ArrayList<>());
        }

        // The result uses the left model's camera transforms, the sprite for texture, and false
        // for both flags.
        return new Baked(quads, faceQuads, false, false, bakedTextureGetter.apply(texture), baked.func_177552_f(), format);

    }

    /**
     * toFloat and toInt reinterpret bits without numeric conversion, which matches how positions
     * are packed into the vertex ints.
     */
    private float toFloat(int data) {
        return Float.intBitsToFloat(data);
    }

    private int toInt(float data) {
        return Float.floatToIntBits(data);
    }

    @Override
    public IModelState getDefaultState() {
        return null;
    }

    /**
     * Baked adds only the stored vertex format to SimpleBakedModel, so it can be returned as an
     * IFlexibleBakedModel.
     */
    static class Baked extends SimpleBakedModel implements IFlexibleBakedModel {

        private VertexFormat format;

        public Baked(List quads, List faceQuads, boolean ambientOcclusion, boolean gui3d, TextureAtlasSprite sprite, ItemCameraTransforms transforms, VertexFormat format) {
            super(quads, faceQuads, ambientOcclusion, gui3d, sprite, transforms);
            this.format = format;
        }

        public VertexFormat getFormat() {
            return format;
        }
    }

}
