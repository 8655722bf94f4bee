// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.client.resources.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.EnumFacing;

/** A baked model holding its general quads, its quads per face (by facing ordinal) and flags. */
public class SimpleBakedModel implements IBakedModel {

    protected final List<BakedQuad> generalQuads;
    protected final List<List<BakedQuad>> faceQuads;
    protected final boolean ambientOcclusion;
    protected final boolean gui3d;
    protected final TextureAtlasSprite texture;
    protected final ItemCameraTransforms cameraTransforms;

    public SimpleBakedModel(List<BakedQuad> generalQuads, List<List<BakedQuad>> faceQuads, boolean ambientOcclusion,
            boolean gui3d, TextureAtlasSprite texture, ItemCameraTransforms cameraTransforms) {
        this.generalQuads = generalQuads;
        this.faceQuads = faceQuads;
        this.ambientOcclusion = ambientOcclusion;
        this.gui3d = gui3d;
        this.texture = texture;
        this.cameraTransforms = cameraTransforms;
    }

    @Override
    public List<BakedQuad> func_177551_a(EnumFacing side) {
        return faceQuads.get(side.ordinal());
    }

    @Override
    public List<BakedQuad> func_177550_a() {
        return generalQuads;
    }

    @Override
    public boolean func_177555_b() {
        return ambientOcclusion;
    }

    @Override
    public boolean func_177556_c() {
        return gui3d;
    }

    @Override
    public boolean func_177553_d() {
        return false;
    }

    @Override
    public TextureAtlasSprite func_177554_e() {
        return texture;
    }

    @Override
    public ItemCameraTransforms func_177552_f() {
        return cameraTransforms;
    }

    /** Starts from a model's flags, transforms and quads; quads added later go to the general list. */
    public static class Builder {

        private final List<BakedQuad> generalQuads = new ArrayList<BakedQuad>();
        private final List<List<BakedQuad>> faceQuads = new ArrayList<List<BakedQuad>>();
        private final boolean ambientOcclusion;
        private final boolean gui3d;
        private final ItemCameraTransforms cameraTransforms;
        private TextureAtlasSprite texture;

        /**
         * Unlike Minecraft, whose builder rebuilds each copied quad with the given texture, this
         * stub ignores the texture argument and copies the quads unchanged. Both keep the model's
         * own texture as the particle texture.
         */
        public Builder(IBakedModel model, TextureAtlasSprite texture) {
            this.ambientOcclusion = model.func_177555_b();
            this.gui3d = model.func_177556_c();
            this.cameraTransforms = model.func_177552_f();
            this.texture = model.func_177554_e();
            for (EnumFacing facing : EnumFacing.values()) {
                faceQuads.add(new ArrayList<BakedQuad>(model.func_177551_a(facing)));
            }
            generalQuads.addAll(model.func_177550_a());
        }

        public Builder func_177646_a(TextureAtlasSprite texture) {
            this.texture = texture;
            return this;
        }

        public Builder func_177648_a(BakedQuad quad) {
            generalQuads.add(quad);
            return this;
        }

        /**
         * Unlike Minecraft, which throws when no particle texture is set, this stub builds the
         * model even with a null texture.
         */
        public IBakedModel func_177645_b() {
            return new SimpleBakedModel(generalQuads, faceQuads, ambientOcclusion, gui3d, texture, cameraTransforms);
        }
    }
}
