// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.client.model;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

/** Head, body and four legs of the given height; a child draws a larger head over a half-size body. */
public class ModelQuadruped extends ModelBase {

    public ModelRenderer field_78150_a;
    public ModelRenderer field_78148_b;
    public ModelRenderer field_78149_c;
    public ModelRenderer field_78146_d;
    public ModelRenderer field_78147_e;
    public ModelRenderer field_78144_f;
    protected float field_78145_g = 8.0F;
    protected float field_78151_h = 4.0F;

    public ModelQuadruped(int legHeight, float size) {
        field_78150_a = new ModelRenderer(this, 0, 0);
        field_78150_a.func_78790_a(-4.0F, -4.0F, -8.0F, 8, 8, 8, size);
        field_78150_a.func_78793_a(0.0F, 18 - legHeight, -6.0F);
        field_78148_b = new ModelRenderer(this, 28, 8);
        field_78148_b.func_78790_a(-5.0F, -10.0F, -7.0F, 10, 16, 8, size);
        field_78148_b.func_78793_a(0.0F, 17 - legHeight, 2.0F);
        field_78149_c = leg(size, legHeight, -3.0F, 7.0F);
        field_78146_d = leg(size, legHeight, 3.0F, 7.0F);
        field_78147_e = leg(size, legHeight, -3.0F, -5.0F);
        field_78144_f = leg(size, legHeight, 3.0F, -5.0F);
    }

    private ModelRenderer leg(float size, int legHeight, float x, float z) {
        ModelRenderer leg = new ModelRenderer(this, 0, 16);
        leg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, legHeight, 4, size);
        leg.func_78793_a(x, 24 - legHeight, z);
        return leg;
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float pitch,
            float scale) {
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, headYaw, pitch, scale, entity);
        if (field_78091_s) {
            GlStateManager.func_179094_E();
            GlStateManager.func_179109_b(0.0F, field_78145_g * scale, field_78151_h * scale);
            field_78150_a.func_78785_a(scale);
            GlStateManager.func_179121_F();
            GlStateManager.func_179094_E();
            GlStateManager.func_179152_a(0.5F, 0.5F, 0.5F);
            GlStateManager.func_179109_b(0.0F, 24.0F * scale, 0.0F);
        } else {
            field_78150_a.func_78785_a(scale);
        }
        field_78148_b.func_78785_a(scale);
        field_78149_c.func_78785_a(scale);
        field_78146_d.func_78785_a(scale);
        field_78147_e.func_78785_a(scale);
        field_78144_f.func_78785_a(scale);
        if (field_78091_s) {
            GlStateManager.func_179121_F();
        }
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float pitch, float scale,
            Entity entity) {
        field_78150_a.field_78795_f = pitch / (180.0F / (float) Math.PI);
        field_78150_a.field_78796_g = headYaw / (180.0F / (float) Math.PI);
        field_78148_b.field_78795_f = (float) Math.PI / 2F;
        field_78149_c.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        field_78146_d.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
        field_78147_e.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
        field_78144_f.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
    }
}
