/*
 * Builds and poses the client-side model of the Tao golem from six parts that are each drawn on
 * their own: a body made of four boxes, a head, two arms and two legs. None of the parts is
 * attached as a child of another. func_78086_a reads the golem's attackTimer and hand fields and
 * sets the arm angles, either to a walking swing or to an attack pose. func_78087_a sets the head
 * and leg angles from the look direction and the limb swing, and func_78088_a runs func_78087_a
 * and then draws every part. Within this class, arm angles change only through func_78086_a, and
 * head and leg angles only through func_78087_a.
 */
package me.jalbeno.taoland.client.model;

import me.jalbeno.taoland.entity.monster.EntityTaoGolem;
import me.jalbeno.taoland.util.TaoMath;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelTaoGolem extends ModelBase {

    public ModelRenderer body;
    public ModelRenderer head;
    public ModelRenderer rightArm;
    public ModelRenderer leftArm;
    public ModelRenderer rightLeg;
    public ModelRenderer leftLeg;

    public ModelTaoGolem() {
        int w = 64;
        int h = 64;
        // gh is 20 and every pivot height subtracts it, so the head pivot ends at 8 - 20 = -12,
        // the body at 6, the arms at -10 and the legs at 5.
        float gh = 24f - 4f;
        head = (new ModelRenderer(this, 0, 0)).func_78787_b(w, h);
        head.func_78793_a(0.0F, 8F - gh, 0.0F);
        head.func_78789_a(-4.0F, -8.0F, -4.0F, 8, 8, 8);

        this.body = (new ModelRenderer(this, 0, 0)).func_78787_b(w, h);
        this.body.func_78793_a(0.0F, 26f - gh, 0.0F);
        // All four body boxes belong to the one body part, so they always move and render
        // together. The offset given before each box picks its area of the 64 by 64 texture.
        this.body.func_78784_a(0, 16).func_78789_a(-7.0F, -18.0F, -4.0F, 14, 14, 8);
        this.body.func_78784_a(32, 0).func_78789_a(-4.0F, -4.0F, -3.0F, 8, 4, 6);
        // The two small 4x2x2 boxes sit symmetric about x = 0, one from -11 to -7 and one from 7
        // to 11, and both reuse the same texture area.
        this.body.func_78784_a(36, 10).func_78789_a(-11.0F, -17.0F, -1.0F, 4, 2, 2);
        this.body.func_78784_a(36, 10).func_78789_a(7.0F, -17.0F, -1.0F, 4, 2, 2);

        this.rightArm = (new ModelRenderer(this, 0, 0)).func_78787_b(w, h);
        // field_78809_i is set only on the right-side parts, which reuse exactly the texture areas
        // of the left-side parts.
        this.rightArm.field_78809_i = true;
        this.rightArm.func_78793_a(-11.0F, 10.0F - gh, 0.0F);
        this.rightArm.func_78784_a(44, 14).func_78789_a(-2.5F, -2.0F, -2.5F, 5, 16, 5);
        this.rightArm.func_78784_a(36, 14).func_78789_a(-1.0F, 14F, -1F, 2, 2, 2);
        this.rightArm.func_78784_a(0, 38).func_78789_a(-3.0F, 15.0F, -3.0F, 6, 6, 6);

        this.leftArm = (new ModelRenderer(this, 0, 0)).func_78787_b(w, h);
        this.leftArm.func_78793_a(11.0F, 10.0F - gh, 0.0F);
        this.leftArm.func_78784_a(44, 14).func_78789_a(-2.5F, -2.0F, -2.5F, 5, 16, 5);
        this.leftArm.func_78784_a(36, 14).func_78789_a(-1.0F, 14F, -1F, 2, 2, 2);
        this.leftArm.func_78784_a(0, 38).func_78789_a(-3.0F, 15.0F, -3.0F, 6, 6, 6);

        this.rightLeg = (new ModelRenderer(this, 0, 0)).func_78787_b(w, h);
        this.rightLeg.field_78809_i = true;
        this.rightLeg.func_78793_a(-4.0F, 25f - gh, 0.0F);
        this.rightLeg.func_78784_a(40, 35).func_78789_a(-3.0F, 0.0F, -3.0F, 6, 17, 6);
        this.rightLeg.func_78784_a(0, 50).func_78789_a(-4.0F, 17.0F, -4.0F, 7, 2, 7);

        this.leftLeg = (new ModelRenderer(this, 0, 0)).func_78787_b(w, h);
        this.leftLeg.func_78793_a(4.0F, 25f - gh, 0.0F);
        this.leftLeg.func_78784_a(40, 35).func_78789_a(-3.0F, 0.0F, -3.0F, 6, 17, 6);
        this.leftLeg.func_78784_a(0, 50).func_78789_a(-3.0F, 17.0F, -4.0F, 7, 2, 7);
    }

    @Override
    public void func_78087_a(float limbSwingPosition, float limbSwingAmplitude, float livingTime, float yaw, float pitch, float scaleFactor, Entity entity) {
        // Dividing by 57.295776 (180 / pi) turns the degree values for yaw and pitch into radians.
        head.field_78796_g = yaw / 57.295776F;
        head.field_78795_f = pitch / 57.295776F;
        // The legs get opposite signs of the same product, so as one leg rotates forward the other
        // rotates back. With limbSwingAmplitude 0, both stay at 0.
        leftLeg.field_78795_f = -1.5F * TaoMath.getSwingProcess(limbSwingPosition, 13f) * limbSwingAmplitude;
        rightLeg.field_78795_f = 1.5F * TaoMath.getSwingProcess(limbSwingPosition, 13f) * limbSwingAmplitude;
        // The leg Y angles are reset on every call, so no earlier value stays applied.
        leftLeg.field_78796_g = 0.0F;
        rightLeg.field_78796_g = 0.0F;
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwingPosition, float limbSwingAmplitude, float livingTime, float yaw, float pitch, float scaleFactor) {
        // Angles are refreshed before any part is drawn, and each part is drawn separately at
        // scaleFactor because none is attached to another.
        this.func_78087_a(limbSwingPosition, limbSwingAmplitude, livingTime, yaw, pitch, scaleFactor, entity);
        body.func_78785_a(scaleFactor);
        head.func_78785_a(scaleFactor);
        rightArm.func_78785_a(scaleFactor);
        leftArm.func_78785_a(scaleFactor);
        rightLeg.func_78785_a(scaleFactor);
        leftLeg.func_78785_a(scaleFactor);
    }

    @Override
    public void func_78086_a(EntityLivingBase entity, float limbSwingPosition, float limbSwingAmplitude, float tickTime) {

        // This is an unchecked cast, so this model must only be used for EntityTaoGolem; any other
        // living entity throws ClassCastException here.
        EntityTaoGolem golem = (EntityTaoGolem) entity;
        int attackTimer = golem.attackTimer;
        int hand = golem.hand;

        // A timer of 0 means no attack. The arms then swing opposite each other with the walk,
        // each with a -0.2 bias, and the whole value is scaled by limbSwingAmplitude, so a
        // standing golem's arms rest at 0.
        if (attackTimer == 0) {
            rightArm.field_78796_g = 0.0F;
            rightArm.field_78795_f = (-0.2F - 1.5F * TaoMath.getSwingProcess(limbSwingPosition, 13f)) * limbSwingAmplitude;
            leftArm.field_78796_g = 0.0F;
            leftArm.field_78795_f = (-0.2F + 1.5F * TaoMath.getSwingProcess(limbSwingPosition, 13f)) * limbSwingAmplitude;
        } else {
            // hand is a bit mask: bit 1 selects the right arm and bit 2 the left, so 3 raises
            // both. An arm whose bit is clear gets the smaller -0.2 - 0.75 motion instead.
            if ((hand & 1) != 0) {
                // 0.5235988 is pi/6, about 30 degrees, and turns the attacking right arm by that
                // angle about Y; the left arm uses the same angle with the opposite sign.
                rightArm.field_78796_g = -0.5235988f;
                // Subtracting tickTime from the integer attackTimer gives a fractional time, so
                // the pose can change between whole ticks.
                rightArm.field_78795_f = -1f + 2f * TaoMath.getSwingProcess(attackTimer - tickTime, 10F);
            } else {
                rightArm.field_78796_g = 0.0F;
                rightArm.field_78795_f = -0.2F - 0.75F * TaoMath.getSwingProcess(attackTimer - tickTime, 10F);
            }
            if ((hand & 2) != 0) {
                leftArm.field_78796_g = 0.5235988f;
                leftArm.field_78795_f = -1f + 2f * TaoMath.getSwingProcess(attackTimer - tickTime, 10F);
            } else {
                leftArm.field_78796_g = 0.0F;
                leftArm.field_78795_f = -0.2F - 0.75F * TaoMath.getSwingProcess(attackTimer - tickTime, 10F);
            }
        }
    }
}
