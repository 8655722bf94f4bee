/*
 * Builds a goat model on the quadruped base, with a tail part added and several boxes packed into
 * field_78150_a, and animates it each frame. func_78086_a reads head height and head angle from
 * the EntityGoat and derives a tail swing from the entity's age and id. The head angle is kept in
 * headRotateAngleX and only reaches field_78150_a when func_78087_a runs after func_78086_a.
 * func_78088_a poses the model, then draws every part, with a separate layout when field_78091_s
 * is set.
 */
package me.jalbeno.taoland.client.model;

import me.jalbeno.taoland.entity.creature.EntityGoat;

import net.minecraft.client.model.ModelQuadruped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelGoat extends ModelQuadruped {

    /**
     * Carries the head angle from func_78086_a to func_78087_a; it holds whatever the last entity
     * passed to func_78086_a produced, for any goat drawn with this instance.
     */
    private float headRotateAngleX;
    private ModelRenderer tail;

    public ModelGoat() {
        super(12, 0.0F);
        this.field_78150_a = new ModelRenderer(this, 0, 0);
        this.field_78150_a.func_78790_a(-3.0F, -4.0F, -5.0F, 6, 8, 6, 0.0F);
        this.field_78150_a.func_78784_a(18, 0);
        this.field_78150_a.func_78790_a(-2.5F, -7.0F, -4.0F, 1, 3, 1, 0.0F);
        this.field_78150_a.func_78790_a(1.5F, -7.0F, -4.0F, 1, 3, 1, 0.0F);
        this.field_78150_a.func_78790_a(-3.0F, -10.0F, -4.0F, 1, 3, 1, 0.0F);
        this.field_78150_a.func_78790_a(2.0F, -10.0F, -4.0F, 1, 3, 1, 0.0F);
        this.field_78150_a.func_78784_a(22, 0);
        this.field_78150_a.func_78790_a(-6.0F, -3.0F, -4.0F, 3, 2, 0, 0.0F);
        this.field_78150_a.func_78784_a(22, 2);
        this.field_78150_a.func_78790_a(3.0F, -3.0F, -4.0F, 3, 2, 0, 0.0F);
        this.field_78150_a.func_78784_a(34, 0);
        this.field_78150_a.func_78790_a(-2.0F, 4.0F, -4.5F, 4, 4, 1, 0.0F);
        // Base point for field_78150_a; the y of 6 is the same base that func_78086_a adds to.
        this.field_78150_a.func_78793_a(0.0F, 6.0F, -8.0F);
        this.field_78148_b = new ModelRenderer(this, 16, 5);
        this.field_78148_b.func_78790_a(-4.5F, -10.0F, -7.0F, 9, 18, 9, 0.0F);
        this.field_78148_b.func_78793_a(0.0F, 6.0F, 2.0F);

        this.tail = new ModelRenderer(this, 28, 0);
        this.tail.func_78790_a(-1.0F, -3.5F, 0.0F, 2, 4, 1, 0.0F);
        this.tail.func_78793_a(0.0F, 5.0F, 10.0F);
    }

    @Override
    public void func_78086_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float ticks) {
        super.func_78086_a(entity, limbSwing, limbSwingAmount, ticks);
        // The cast throws ClassCastException for any entity that is not an EntityGoat. Each unit
        // of headPositionY adds 9 to the base 6, e.g. 0.5 gives 10.5.
        this.field_78150_a.field_78797_d = 6 + ((EntityGoat) entity).headPositionY(ticks) * 9;
        this.headRotateAngleX = ((EntityGoat) entity).headRotateAngleX(ticks);

        // per-entity phase offset so tails don't wag in sync
        int id = entity.func_145782_y();
        // Example: id 1 and field_70173_aa 10 give t = 10 + 235 + 7 = 252, so t % 30 = 12 and tick
        // runs from 12 to 13 as ticks goes from 0 to 1.
        int t = entity.field_70173_aa + id * 235 + 7;
        float tick = t % 30 + ticks;
        // tick / 30 * 2π maps the 30-tick cycle onto 0..2π before func_76126_a, and the result is
        // scaled by π/15, about 0.209.
        this.tail.field_78795_f = (float) (Math.PI / 15 * MathHelper.func_76126_a((float) (tick / 30.0f * Math.PI * 2)));
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ticks, float rotationHeadY, float rotationHeadX, float scale, Entity entity) {
        super.func_78087_a(limbSwing, limbSwingAmount, ticks, rotationHeadY, rotationHeadX, scale, entity);
        // Assigned after super so it replaces any angle super gave field_78150_a; the value is
        // whatever func_78086_a last stored.
        this.field_78150_a.field_78795_f = this.headRotateAngleX;
    }


    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ticks, float rotationHeadY, float rotationHeadX, float scale) {
        // Posing first means the draw calls below use this frame's angles.
        this.func_78087_a(limbSwing, limbSwingAmount, ticks, rotationHeadY, rotationHeadX, scale, entity);

        // In this branch field_78150_a is drawn on its own, moved by field_78145_g and
        // field_78151_h times scale, while all other parts are drawn at 1/f = 0.5 and moved 24 *
        // scale; each group has its own bracketing pair of calls.
        if (this.field_78091_s) {
            float f = 2.0F;
            GlStateManager.func_179094_E();
            GlStateManager.func_179109_b(0.0F, this.field_78145_g * scale, this.field_78151_h * scale);
            this.field_78150_a.func_78785_a(scale);
            GlStateManager.func_179121_F();
            GlStateManager.func_179094_E();
            GlStateManager.func_179152_a(1.0F / f, 1.0F / f, 1.0F / f);
            GlStateManager.func_179109_b(0.0F, 24.0F * scale, 0.0F);
            this.field_78148_b.func_78785_a(scale);
            this.field_78149_c.func_78785_a(scale);
            this.field_78146_d.func_78785_a(scale);
            this.field_78147_e.func_78785_a(scale);
            this.field_78144_f.func_78785_a(scale);
            this.tail.func_78785_a(scale);
            GlStateManager.func_179121_F();
        } else {
            // Otherwise all seven parts are drawn as built; the tail is listed in both branches
            // because nothing here attaches it to another part.
            this.field_78150_a.func_78785_a(scale);
            this.field_78148_b.func_78785_a(scale);
            this.field_78149_c.func_78785_a(scale);
            this.field_78146_d.func_78785_a(scale);
            this.field_78147_e.func_78785_a(scale);
            this.field_78144_f.func_78785_a(scale);
            this.tail.func_78785_a(scale);
        }
    }
}
