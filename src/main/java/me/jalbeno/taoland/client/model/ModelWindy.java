/*
 * Builds and poses a small model whose head, arms and legs are all attached as children of the
 * body. Drawing the body therefore draws the whole model, and any body rotation carries every part
 * with it. func_78087_a sets the head angles from the look direction and swings the legs and arms
 * with the walk. func_78086_a spins the body about Y from the entity's attack timer, and
 * func_78088_a refreshes the walk angles and then draws only the body.
 */
package me.jalbeno.taoland.client.model;

import me.jalbeno.taoland.entity.monster.EntityWindy;
import me.jalbeno.taoland.util.TaoMath;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MathHelper;

public class ModelWindy extends ModelBase {

    public ModelRenderer body;
    public ModelRenderer head;

    public ModelRenderer rightArm;
    public ModelRenderer leftArm;
    public ModelRenderer rightLeg;
    public ModelRenderer leftLeg;

    public ModelWindy() {
        // The texture sheet is 64 by 32, and each part's texture area starts at the offset passed
        // to its constructor.
        int w = 64, h = 32;
        this.head = new ModelRenderer(this, 0, 0).func_78787_b(w, h);
        this.head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head.func_78789_a(-4.0F, -8.0F, -4.0F, 8, 8, 8);

        this.body = new ModelRenderer(this, 0, 16).func_78787_b(w, h);
        this.body.func_78793_a(0.0F, 12.0F, 0.0F);
        this.body.func_78789_a(-3.0f, 0.0f, -2.0f, 6, 6, 4);
        this.leftArm = new ModelRenderer(this, 0, 26).func_78787_b(w, h);
        // field_78809_i is set on the left-side parts, which share the texture areas of the
        // right-side ones.
        this.leftArm.field_78809_i = true;
        this.leftArm.func_78793_a(3.0F, 2.0F, 0.0F);
        this.leftArm.func_78789_a(0.0F, -1.5f, -1.5f, 4, 3, 3);
        this.rightArm = new ModelRenderer(this, 0, 26).func_78787_b(w, h);
        this.rightArm.func_78793_a(-3.0F, 2.0F, 0.0F);
        this.rightArm.func_78789_a(-4.0f, -1.5f, -1.5f, 4, 3, 3);
        this.leftLeg = new ModelRenderer(this, 20, 16).func_78787_b(w, h);
        this.leftLeg.field_78809_i = true;
        this.leftLeg.func_78793_a(1.5F, 6.0F, 0.0F);
        this.leftLeg.func_78789_a(-1.5f, 0.0f, -1.5f, 3, 4, 3);
        this.rightLeg = new ModelRenderer(this, 20, 16).func_78787_b(w, h);
        this.rightLeg.func_78793_a(-1.5F, 6.0F, 0.0F);
        this.rightLeg.func_78789_a(-1.5f, 0.0f, -1.5f, 3, 4, 3);

        // The children's pivot points are placed relative to the body, whose own pivot sits at y =
        // 12; the legs, for example, pivot 6 units below it.
        this.body.func_78792_a(this.head);
        this.body.func_78792_a(this.leftArm);
        this.body.func_78792_a(this.rightArm);
        this.body.func_78792_a(this.leftLeg);
        this.body.func_78792_a(this.rightLeg);
    }

    @Override
    public void func_78087_a(float limbSwingPosition, float limbSwingAmplitude, float livingTime, float yaw, float pitch, float scaleFactor, Entity entity) {
        this.head.field_78796_g = yaw / 57.295776F;
        this.head.field_78795_f = pitch / 57.295776F;
        // Legs and arms get opposite signs of one swing value. The arms use field_78808_h instead
        // of field_78795_f, so they turn about a different axis than the legs.
        this.leftLeg.field_78795_f = -1.5F * TaoMath.getSwingProcess(limbSwingPosition, 13f) * limbSwingAmplitude;
        this.rightLeg.field_78795_f = 1.5F * TaoMath.getSwingProcess(limbSwingPosition, 13f) * limbSwingAmplitude;
        this.leftArm.field_78808_h = -1.5F * TaoMath.getSwingProcess(limbSwingPosition, 13f) * limbSwingAmplitude;
        this.rightArm.field_78808_h = 1.5F * TaoMath.getSwingProcess(limbSwingPosition, 13f) * limbSwingAmplitude;
    }

    @Override
    public void func_78086_a(EntityLivingBase entity, float limbSwingPosition, float limbSwingAmplitude, float tickTime) {
        super.func_78086_a(entity, limbSwingPosition, limbSwingAmplitude, tickTime);
        // This is an unchecked cast, so only EntityWindy instances can use this model; any other
        // entity throws ClassCastException.
        EntityWindy entityWindy = (EntityWindy) entity;
        int attackTimer = entityWindy.getAttackTimer();

        if (attackTimer >= 0) {
            // The spin is 3*pi*(1 - cos(t*pi/20)) with t = attackTimer - tickTime. t = 0 gives 0,
            // t = 10 gives 3*pi (one and a half turns) and t = 20 gives 6*pi (three full turns),
            // easing in and out at the ends.
            this.body.field_78796_g = (float) (Math.PI * 3.0D) * (1.0F - MathHelper.func_76134_b((attackTimer - tickTime) * (float) Math.PI * 1.0F / 20.0F));
        } else {
            // A negative timer means no attack, so the body faces straight again.
            this.body.field_78796_g = 0.0F;
        }
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwingPosition, float limbSwingAmplitude, float livingTime, float yaw, float pitch, float scaleFactor) {
        this.func_78087_a(limbSwingPosition, limbSwingAmplitude, livingTime, yaw, pitch, scaleFactor, entity);
        // Only the body is drawn here; its children are drawn through it.
        body.func_78785_a(scaleFactor);
    }
}
