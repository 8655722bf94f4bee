/*
 * Poses a frog built around one body part, with chin, arms and upper legs as its children and a
 * lower leg under each upper leg, so only body is drawn. func_78087_a picks one of three poses
 * from the EntityFrog: func_70090_H true; otherwise field_70122_E true; otherwise neither. In each
 * pose it drives the limbs from a swing value phased by entity id. func_78088_a draws the result
 * at 0.33 scale.
 */
package me.jalbeno.taoland.client.model;

import me.jalbeno.taoland.entity.creature.EntityFrog;
import me.jalbeno.taoland.util.TaoMath;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelFrog extends ModelBase {

    private ModelRenderer body = new ModelRenderer(this, 0, 0);
    private ModelRenderer chin;
    private ModelRenderer leftArm;
    private ModelRenderer rightArm;
    private ModelRenderer leftLeg1;
    private ModelRenderer rightLeg1;
    private ModelRenderer leftLeg2;
    private ModelRenderer rightLeg2;

    public ModelFrog(){
        body.func_78789_a(-4.0F, -5.0F, -4.0F, 8, 5, 10);
        body.func_78784_a(0, 15).func_78789_a(-3.0F, -5.0F, -8.0F, 6, 3, 4);
        // Offset 0,0 is set again so both 2x2x2 boxes use the same texture offsets, and the flag
        // is true only for the second box.
        body.func_78784_a(0, 0).func_78789_a(-2.5F, -6.5F, -7.5F, 2, 2, 2);

        body.field_78809_i = true;
        body.func_78789_a(0.5F, -6.5F, -7.5F, 2, 2, 2);
        body.field_78809_i = false;

        // func_78087_a overwrites this Y on every call, setting it to 20 or 24.
        body.func_78793_a(0.0F, 24.0F, 0.0F);

        chin = new ModelRenderer(this, 0, 22);
        chin.func_78789_a(-3.0F, 0.0F, -4.0F, 6, 1, 4);
        chin.func_78793_a(0.0F, -2.0F, -4);
        chin.field_78795_f = 0.261799388f;

        leftArm = new ModelRenderer(this, 36, 0);
        leftArm.func_78789_a(-1.0F, -1.0F, -1.0F, 2, 8, 2);
        leftArm.func_78793_a(-4.0F, -2.0F, -3.25F);

        rightArm = new ModelRenderer(this, 36, 0);
        // The right-side parts use the same texture offsets as the left, with the flag set before
        // func_78789_a.
        rightArm.field_78809_i = true;
        rightArm.func_78789_a(-1.0F, -1.0F, -1.0F, 2, 8, 2);
        rightArm.func_78793_a(4.0F, -2.0F, -3.25F);

        leftLeg1 = new ModelRenderer(this, 44, 0);
        leftLeg1.func_78789_a(-1.5F, -1.0F, -1.5F, 3, 6, 3);
        leftLeg1.func_78793_a(-4.0F, -2.0F, 4);

        rightLeg1 = new ModelRenderer(this, 44, 0);
        rightLeg1.field_78809_i = true;
        rightLeg1.func_78789_a(-1.5F, -1.0F, -1.5F, 3, 6, 3);
        rightLeg1.func_78793_a(4.0F, -2.0F, 4);

        leftLeg2 = new ModelRenderer(this, 56, 0);
        leftLeg2.func_78789_a(-1.0F, 0.0F, -1.0F, 2, 8, 2);
        leftLeg2.func_78793_a(0.0F, 5.5F, 0.0F);

        rightLeg2 = new ModelRenderer(this, 56, 0);
        rightLeg2.field_78809_i = true;
        rightLeg2.func_78789_a(-1.0F, 0.0F, -1.0F, 2, 8, 2);
        rightLeg2.func_78793_a(0.0F, 5.5F, 0.0F);

        leftLeg1.func_78792_a(leftLeg2);
        rightLeg1.func_78792_a(rightLeg2);

        body.func_78792_a(chin);
        body.func_78792_a(leftArm);
        body.func_78792_a(rightArm);
        body.func_78792_a(leftLeg1);
        body.func_78792_a(rightLeg1);
    }

    @Override
    public void func_78087_a(float limbSwingPosition, float limbSwingAmplitude, float livingTime, float yaw, float pitch, float scaleFactor, Entity entity)
    {
        EntityFrog frog = (EntityFrog) entity;
        // Adding the entity id to livingTime offsets the swing for each frog.
        float swing = TaoMath.getSwingProcess(livingTime + entity.func_145782_y(), 20);

        // The caller's amplitude is replaced by 1, so the 0.2 and π/2 factors below alone set how
        // far the limbs swing.
        limbSwingAmplitude = 1.0f;

        // Each branch writes every position and angle that the other branches touch, so nothing
        // from an earlier pose lingers on the part fields. When func_70090_H is false, the body
        // moves to Y 20 and tips by -π/8 (-22.5°), and the legs take opposing ±15° yaws.
        if (!frog.func_70090_H()) {
            body.field_78797_d = 24 - 4;
            body.field_78795_f = -0.392699082f;
            leftArm.field_78795_f = 0;
            rightArm.field_78795_f = 0;
            leftLeg1.field_78796_g = 0.261799388F;
            leftLeg2.field_78796_g = -0.261799388F;
            rightLeg1.field_78796_g = -0.261799388F;
            rightLeg2.field_78796_g = 0.261799388F;
            // These are reset here because the other branch gives the lower legs a swing-driven
            // field_78808_h.
            leftLeg2.field_78808_h = 0;
            rightLeg2.field_78808_h = 0;
            // With field_70122_E set, the legs fold: the upper legs sit at -π/2 and the lower legs
            // at 5π/6, with no swing.
            if (frog.field_70122_E) {
                body.field_78798_e = 0;
                leftArm.field_78808_h = 0;
                rightArm.field_78808_h = 0;
                leftArm.field_78795_f = 0;
                rightArm.field_78795_f = 0;
                leftLeg1.field_78795_f = (float) -Math.PI / 2;
                leftLeg2.field_78795_f = (float) Math.PI * 5 / 6;
                rightLeg1.field_78795_f = (float) -Math.PI / 2;
                rightLeg2.field_78795_f = (float) Math.PI * 5 / 6;
            } else {
                body.field_78798_e = -5.0F;
                leftArm.field_78808_h = (float) (Math.PI / 3);
                rightArm.field_78808_h = (float) -(Math.PI / 3);
                leftArm.field_78795_f = (float) -(Math.PI / 3);
                rightArm.field_78795_f = (float) -(Math.PI / 3);
                leftLeg1.field_78795_f = (float) (Math.PI / 3) + swing * limbSwingAmplitude * 0.2F;
                leftLeg2.field_78795_f = (float) (Math.PI / 6);
                rightLeg1.field_78795_f = (float) (Math.PI / 3) + swing * limbSwingAmplitude * 0.2F;
                rightLeg2.field_78795_f = (float) (Math.PI / 6);
            }
        } else {
            // In this branch the body lies flat at Y 24, and the arms rotate away from -π/3 by the
            // full swing.
            body.field_78797_d = 24;
            body.field_78798_e = 0;
            body.field_78795_f = 0;
            leftArm.field_78795_f = (float) -(Math.PI / 3) + swing * limbSwingAmplitude;
            leftArm.field_78808_h = (float) (Math.PI / 2.5);
            rightArm.field_78795_f = (float) -(Math.PI / 3) + swing * limbSwingAmplitude;
            rightArm.field_78808_h = (float) -(Math.PI / 2.5);
            leftLeg1.field_78795_f = (float) (Math.PI / 3);
            leftLeg2.field_78795_f = 0;
            rightLeg1.field_78795_f = (float) (Math.PI / 3);
            rightLeg2.field_78795_f = 0;
            // The right leg mirrors the left: left yaw is swing·π/2 − π/3 and right yaw is
            // −swing·π/2 + π/3, so a swing of 0 gives −π/3 and +π/3.
            leftLeg1.field_78796_g = swing * limbSwingAmplitude * (float) (Math.PI / 2) - (float) (Math.PI / 3);
            leftLeg2.field_78796_g = 0;
            rightLeg1.field_78796_g = -swing * limbSwingAmplitude * (float) (Math.PI / 2) - (float) -(Math.PI / 3);
            rightLeg2.field_78796_g = 0;
            leftLeg2.field_78808_h = swing * limbSwingAmplitude * (float) (Math.PI / 2) - (float) (Math.PI / 3);
            rightLeg2.field_78808_h = -swing * limbSwingAmplitude * (float) (Math.PI / 2) + (float) (Math.PI / 3);
        }
    }

    /**
     * Poses the parts first through func_78087_a, then shifts by 16 * scaleFactor and scales to
     * 0.33. A paired push and pop restores the transform afterwards.
     */
    public void func_78088_a(Entity entity, float limbSwingPosition, float limbSwingAmplitude, float livingTime, float yaw, float pitch, float scaleFactor) {
        this.func_78087_a(limbSwingPosition, limbSwingAmplitude, livingTime, yaw, pitch, scaleFactor, entity);
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(0.0F, 16 * scaleFactor, 0.0F);
        GlStateManager.func_179152_a(0.33f, 0.33f, 0.33f);
        body.func_78785_a(scaleFactor);
        GlStateManager.func_179121_F();
    }
}
