/*
 * Builds a two-part quadruped model from field_78150_a and field_78148_b, then moves field_78150_a
 * while the boar's rootingTimer is positive. func_78086_a reads the boar and caches a rooting flag
 * plus a pivot and angle for field_78150_a. func_78087_a runs the superclass pose, resets that
 * pivot for the field_78091_s case, then applies the cache while rooting. The cache is only as
 * current as the last func_78086_a call.
 */
package me.jalbeno.taoland.client.model;

import me.jalbeno.taoland.entity.creature.EntityBoar;
import me.jalbeno.taoland.util.TaoMath;

import net.minecraft.client.model.ModelQuadruped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelBoar extends ModelQuadruped
{
    /**
     * Written by func_78086_a and read by func_78087_a only while isRooting is true.
     */
    private float headRotationPointZ;
    private float headRotationPointY;
    private float headRotateAngleX;

    private boolean isRooting;

    public ModelBoar()
    {
        super(6, 0.0F);

        this.field_78150_a = new ModelRenderer(this, 0, 0);
        this.field_78150_a.func_78790_a(-4.0F, -4.0F, -6.0F, 8, 8, 6, 0.0F);
        this.field_78150_a.func_78784_a(22, 0).func_78790_a(-3.0F, 0.0F, -8.0F, 6, 4, 2, 0.0F);
        this.field_78150_a.func_78784_a(38, 0).func_78790_a(-2.0F, 1.0F, -9.0F, 4, 3, 1, 0.0F);
        this.field_78150_a.func_78784_a(48, 0).func_78790_a(-2.5F, 2.9F, -9.5F, 1, 1, 2, 0.0F);
        this.field_78150_a.func_78790_a(1.5F, 2.9F, -9.5F, 1, 1, 2, 0.0F);
        // Y 14.1 is the same value that func_78087_a restores when field_78091_s is false, and
        // that func_78086_a uses as its base.
        this.field_78150_a.func_78793_a(0.0F, 14.1F, -7.0F);

        this.field_78148_b = new ModelRenderer(this, 20, 6);
        this.field_78148_b.func_78790_a(-5.0F, -10.0F, -7.0F, 10, 18, 8, 0.0F);
        this.field_78148_b.func_78784_a(56, 11).func_78790_a(-1.5F, -10.0F, 1.0F, 1, 18, 3, 0.0F);
        // The flag is true for the second strip only and is reset after it, so only that box
        // differs from its twin at x -1.5.
        this.field_78148_b.field_78809_i = true;
        this.field_78148_b.func_78790_a(0.5F, -10.0F, 1.0F, 1, 18, 3, 0.0F);
        this.field_78148_b.field_78809_i = false;
        this.field_78148_b.func_78793_a(0.0F, 11.0F, 2.0F);
    }

    @Override
    public void func_78087_a(float limbSwingPosition, float limbSwingAmplitude, float livingTime, float yaw, float pitch, float scaleFactor, Entity entity)
    {
        // The superclass runs first, so the settings below override whatever it gave
        // field_78150_a.
        super.func_78087_a(limbSwingPosition, limbSwingAmplitude, livingTime, yaw, pitch, scaleFactor, entity);

        if (this.field_78091_s) {
            this.field_78150_a.func_78793_a(0.0F, 10.0F, -7.0F);
        } else {
            this.field_78150_a.func_78793_a(0.0F, 14.1F, -7.0F);
        }

        if (isRooting) {
            this.field_78150_a.field_78798_e = this.headRotationPointZ;
            this.field_78150_a.field_78797_d = this.headRotationPointY;
            this.field_78150_a.field_78795_f = this.headRotateAngleX;
        }
    }

    @Override
    public void func_78086_a(EntityLivingBase entity, float limbSwingPosition, float limbSwingAmplitude, float tickTime) {

        EntityBoar boar = (EntityBoar) entity;
        // The cast assumes every entity drawn with this model is an EntityBoar.
        isRooting = boar.rootingTimer > 0;
        if (isRooting) {
            // Subtracting tickTime gives a fractional timer, and Z and Y shift by the same 1.5
            // times the swing in opposite directions. For example, a swing of 1 gives Z -5.5 and,
            // with field_78091_s false, Y 14.1 - 1.5 = 12.6.
            headRotationPointZ = TaoMath.getSwingProcess(boar.rootingTimer - tickTime, 10) * 1.5f - 7;
            headRotationPointY = -TaoMath.getSwingProcess(boar.rootingTimer - tickTime, 10) * 1.5f + (field_78091_s ? 10 : 14.1f);
            headRotateAngleX = 0.785398163397448f;
        }
    }
}
