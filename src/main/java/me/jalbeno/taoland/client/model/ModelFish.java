/*
 * Draws a fish as one body part whose five fins are passed to body.func_78792_a, so the fin pivots
 * are given relative to the body and only body is drawn. func_78086_a sets the fin angles from
 * triangle waves phased by entity id. func_78087_a tilts the body by pitch, and func_78088_a draws
 * it at half size.
 */
package me.jalbeno.taoland.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelFish extends ModelBase {

    private ModelRenderer body = new ModelRenderer(this, 0, 0).func_78787_b(32, 32);
    private ModelRenderer topFin;
    private ModelRenderer bottomFin;
    private ModelRenderer leftFin;
    private ModelRenderer rightFin;
    private ModelRenderer caudal;

    public ModelFish(){
        body.func_78789_a(-1.5F, -5.0F, -8.0F, 3, 5, 12);
        body.func_78793_a(0.0F, 24.0F, 0.0F);

        topFin = new ModelRenderer(this, 0, -6).func_78787_b(32, 32);
        topFin.func_78789_a(0.0F, -4.0F, -3.0F, 0, 4, 6);
        topFin.func_78793_a(0.0F, -5F, -2);

        bottomFin = new ModelRenderer(this, 0, -2).func_78787_b(32, 32);
        bottomFin.func_78789_a(0.0F, 0.0F, -3.0F, 0, 4, 6);
        bottomFin.func_78793_a(0.0F, 0.0F, 0);

        leftFin = new ModelRenderer(this, 0, 2).func_78787_b(32, 32);
        leftFin.func_78789_a(0.0F, -1.5F, 0.0F, 0, 3, 6);
        leftFin.func_78793_a(1.5F, -2.5F, -5);
        // ±0.2 matches the centre of the sway that func_78086_a applies to the side fins.
        leftFin.field_78796_g = 0.2f;

        rightFin = new ModelRenderer(this, 0, 2).func_78787_b(32, 32);
        rightFin.func_78789_a(0.0F, -1.5F, 0.0F, 0, 3, 6);
        rightFin.func_78793_a(-1.5F, -2.5F, -5);
        rightFin.field_78796_g = -0.2f;

        caudal = new ModelRenderer(this, 0, 13).func_78787_b(32, 32);
        caudal.func_78789_a(0.0F, -2.5F, 0.0F, 0, 5, 4);
        caudal.func_78793_a(0.0F, -2.5F, 4);

        body.func_78792_a(topFin);
        body.func_78792_a(bottomFin);
        body.func_78792_a(leftFin);
        body.func_78792_a(rightFin);
        body.func_78792_a(caudal);
    }

    @Override
    public void func_78087_a(float limbSwingPosition, float limbSwingAmplitude, float livingTime, float yaw, float pitch, float scaleFactor, Entity entity)
    {
        // Pitch arrives in degrees, and dividing by 57.295776 (180 / π) turns it into radians; for
        // example, 90 becomes about 1.571.
        body.field_78795_f = pitch / 57.295776F;
    }

    @Override
    public void func_78086_a(EntityLivingBase entity, float limbSwingPosition, float limbSwingAmplitude, float tickTime)
    {
        int id = entity.func_145782_y();
        // This uses the same per-entity phase as the cattle model: id * 235 keeps fish with
        // different ids out of step.
        int t = (entity.field_70173_aa + id * 235) + 7;

        // Each value is a triangle wave. With period 30, a t % 30 + tickTime of 0 gives 1, 15
        // gives -1 and 30 gives 1 again. time2 uses 28 and 14, so it runs from -1 up to about
        // 0.87. For non-negative t, (t + 30) % 30 equals t % 30, so time3 matches time1.
        float time1 = (Math.abs((t % 30) + tickTime - 15) - 7.5f) / 7.5f;
        float time2 = (Math.abs(((t + 12) % 28) + tickTime - 14) - 7.5f) / 7.5f;
        float time3 = (Math.abs(((t + 30) % 30) + tickTime - 15) - 7.5f) / 7.5f;

        topFin.field_78808_h = 0.5f * time1;
        bottomFin.field_78808_h = 0.5f * time2;
        caudal.field_78796_g = 0.5f * time3;

        // The side fins mirror each other: the left spans 0 to 0.4 and the right spans -0.4 to 0.
        leftFin.field_78796_g = 0.2f + 0.2f * time1;
        rightFin.field_78796_g = -0.2f - 0.2f * time1;
    }

    public void func_78088_a(Entity entity, float limbSwingPosition, float limbSwingAmplitude, float livingTime, float yaw, float pitch, float scaleFactor) {
        this.func_78087_a(limbSwingPosition, limbSwingAmplitude, livingTime, yaw, pitch, scaleFactor, entity);
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(0.0F, 12 * scaleFactor, 0.0F);
        GlStateManager.func_179152_a(0.5f, 0.5f, 0.5f);
        body.func_78785_a(scaleFactor);
        GlStateManager.func_179121_F();
    }
}
