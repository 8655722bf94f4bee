/*
 * Builds and animates a scorpion model from hinged boxes: a body, a head carrying two jointed
 * pincer arms, eight legs, and an eight-segment tail chained end to end. The constructor lays out
 * the rest pose. func_78086_a picks tail pitch and arm angles from the EntityScorpion's animation
 * id and blend progress, then adds small per-entity breathing offsets with +=, so its idle, claw
 * and tail cases must overwrite those angles first. func_78088_a calls func_78087_a for head look,
 * leg swing and tail sway, then draws the root parts at 0.8 scale.
 */
package me.jalbeno.taoland.client.model;

import me.jalbeno.taoland.entity.monster.EntityScorpion;
import me.jalbeno.taoland.util.TaoMath;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelScorpion extends ModelBase {

    public ModelRenderer body;
    public ModelRenderer head;
    /**
     * Index 0 is the upper arm hung on the head and 1 the claw base at its tip. Indices 2 and 3
     * are the two claw halves, both children of 1, so they turn about the same pivot.
     */
    public ModelRenderer[] leftArm = new ModelRenderer[4];
    public ModelRenderer[] rightArm = new ModelRenderer[4];
    /**
     * Segment 0 is the root; each later segment is a child of the one before, so its rotations add
     * onto all earlier ones.
     */
    public ModelRenderer[] tail = new ModelRenderer[8];
    public ModelRenderer[] leg = new ModelRenderer[8];

    /**
     * Base yaw for each leg pair from front to back. Left legs use the negated value, so the front
     * pair sits at -0.25 and +0.25 radians.
     */
    private static final float[] legRotation = {0.25f, 0, -0.4f, -0.8f};
    private static final float[] tailAttackRotate = {0.8f, 1, 1, 0.4f, 0.1f, 0, 0, 0};

    public ModelScorpion() {
        field_78090_t = 64;
        field_78089_u = 64;

        body = new ModelRenderer(this, 0, 0);
        body.func_78790_a(-8, 0, -4, 12, 5, 8, 0);
        body.func_78793_a(0, 12, 0);
        body.field_78796_g = (float)(Math.PI / 2.0);

        head = new ModelRenderer(this, 0, 13);
        head.func_78790_a(-4, -1, -6, 8, 4, 6, 0);
        head.func_78793_a(0, 14, -4);

        int armLength = 12;

        leftArm[0] = new ModelRenderer(this, 36, 18);
        // The box spans x = -armLength to 0, so the left arm reaches outward from its pivot; the
        // right arm mirrors this with 0 to armLength.
        leftArm[0].func_78789_a(-armLength, -1f, -1f, armLength, 2, 2);
        leftArm[0].func_78793_a(-3.5f, 1, -4);
        leftArm[0].field_78796_g = -0.4f;

        leftArm[1] = new ModelRenderer(this, 34, 0);
        leftArm[1].func_78793_a(-armLength, 0, 0);
        leftArm[1].func_78789_a(-2, -1.5f, -2, 2, 3, 4);
        leftArm[1].func_78784_a(46, 0);
        leftArm[1].func_78789_a(-7, -2, -2, 5, 4, 4);
        leftArm[0].func_78792_a(leftArm[1]);
        leftArm[1].field_78796_g = -1.2f;

        // Claw half with box y 0 to 2; leftArm[3] spans y -2 to 0. Their opposite Z angles (-0.1
        // and 0.1) leave the claw slightly open.
        leftArm[2] = new ModelRenderer(this, 44, 13);
        leftArm[2].func_78793_a(-7, 0, 0);
        leftArm[2].func_78789_a(-7, 0, -2, 7, 2, 3);
        leftArm[1].func_78792_a(leftArm[2]);
        leftArm[2].field_78808_h = -0.1f;

        leftArm[3] = new ModelRenderer(this, 44, 8);
        leftArm[3].func_78793_a(-7, 0, 0);
        leftArm[3].func_78789_a(-7, -2, -1, 7, 2, 3);
        leftArm[1].func_78792_a(leftArm[3]);
        leftArm[3].field_78808_h = 0.1f;

        rightArm[0] = new ModelRenderer(this, 36, 18);
        rightArm[0].field_78809_i = true;
        rightArm[0].func_78789_a(0, -1f, -1f, armLength, 2, 2);
        rightArm[0].func_78793_a(3.5f, 1, -4);
        rightArm[0].field_78796_g = 0.4f;

        rightArm[1] = new ModelRenderer(this, 34, 0);
        rightArm[1].field_78809_i = true;
        rightArm[1].func_78793_a(armLength, 0, 0);
        rightArm[1].func_78789_a(0, -1.5f, -2, 2, 3, 4);
        rightArm[1].func_78784_a(46, 0);
        rightArm[1].func_78789_a(2, -2, -2, 5, 4, 4);
        rightArm[0].func_78792_a(rightArm[1]);
        rightArm[1].field_78796_g = 1.2f;

        rightArm[2] = new ModelRenderer(this, 44, 13);
        rightArm[2].field_78809_i = true;
        rightArm[2].func_78793_a(7, 0, 0);
        rightArm[2].func_78789_a(0, 0, -2, 7, 2, 3);
        rightArm[1].func_78792_a(rightArm[2]);
        rightArm[2].field_78808_h = 0.1f;

        rightArm[3] = new ModelRenderer(this, 44, 8);
        rightArm[3].field_78809_i = true;
        rightArm[3].func_78793_a(7, 0, 0);
        rightArm[3].func_78789_a(0, -2, -1, 7, 2, 3);
        rightArm[1].func_78792_a(rightArm[3]);
        rightArm[3].field_78808_h = -0.1f;

        // Both arms are children of the head, so head yaw and pitch also swing the pincers, and
        // drawing the head draws them.
        head.func_78792_a(leftArm[0]);
        head.func_78792_a(rightArm[0]);

        for (int i = 0; i < leg.length; ++i) {
            if (i < 4) {
                leg[i] = new ModelRenderer(this, 28, 22);
                leg[i].func_78789_a(-16, -1f, -1f, 16, 2, 2);
                leg[i].func_78793_a(-3.5f, 15, -4 + 3 * i);
                leg[i].field_78808_h = -0.55f;
                leg[i].field_78796_g = -legRotation[i];
            } else {
                int j = i - 4;
                leg[i] = new ModelRenderer(this, 28, 22);
                leg[i].field_78809_i = true;
                leg[i].func_78789_a(0, -1f, -1f, 16, 2, 2);
                leg[i].func_78793_a(3.5f, 15, -4 + 3 * j);
                leg[i].field_78808_h = 0.55f;
                leg[i].field_78796_g = legRotation[j];
            }
        }

        for (int i = 0; i < tail.length; ++i) {
            // Depth grows toward the middle: i = 0..7 gives 4, 5, 6, 7, 7, 6, 5, 4, though the
            // last segment uses a fixed depth of 5 below.
            int size = 4 + Math.min(i, tail.length - 1 - i);
            tail[i] = new ModelRenderer(this);

            if (i < 2) {
                tail[i].func_78784_a(0, 23 + i * 9);
                tail[i].func_78789_a(-4, -2.5f, 0, 8, 5, size);
            } else if (i == 2) {
                tail[i].func_78784_a(28, 26);
                tail[i].func_78789_a(-2, -2f, 0, 4, 4, size);
            } else if (i < tail.length - 1) {
                if (i == 3) {
                    tail[i].func_78784_a(0, 42);
                } else {
                    tail[i].func_78784_a((i - 4) * 20, 42);
                }
                tail[i].func_78789_a(-1.5f, -1.5f, 0, 3, 3, size);
            } else {
                tail[i].func_78784_a(48, 26);
                tail[i].func_78789_a(-1, -1f, 0, 2, 2, 5);
            }

            // Each segment starts 0.2 short of its parent's depth, so neighbours overlap slightly:
            // i = 1 sits at 3.8 (parent depth 4), i = 4 at 6.8 (parent depth 7), i = 7 at 4.8
            // (parent depth 5). Segment 0's pivot is replaced by an absolute one just below.
            tail[i].func_78793_a(0, 0, 3.8f + Math.min(i - 1, tail.length - i));

            if (i == 0) {
                tail[i].func_78793_a(0, 14.5f, 8);
            } else {
                tail[i - 1].func_78792_a(tail[i]);
            }

            // Rest pitch in steps of pi/18 (10 degrees): 1, 2, 3, 4, 4, 3, 2, 1 steps for i =
            // 0..7. Since the segments are chained, these add up to a 200-degree bend along the
            // tail.
            tail[i].field_78795_f = (float)(0.17453292519943295 * Math.min(i + 1, tail.length - i));
        }
    }

    @Override
    public void func_78087_a(float limbSwingPosition, float limbSwingAmplitude, float livingTime, float yaw, float pitch, float scaleFactor, Entity entity) {
        // Move head by look direction.
        head.field_78796_g = yaw / 57.295776F;
        head.field_78795_f = pitch / 57.295776F;
        // Yaw and pitch arrive in degrees (divided by 57.295776 for radians) and are clamped to
        // ±0.3 radians, about 17 degrees.
        if (head.field_78796_g > 0.3f) head.field_78796_g = 0.3f;
        if (head.field_78796_g < -0.3f) head.field_78796_g = -0.3f;
        if (head.field_78795_f > 0.3f) head.field_78795_f = 0.3f;
        if (head.field_78795_f < -0.3f) head.field_78795_f = -0.3f;

        // Walking animation
        float process = TaoMath.getSwingProcess(limbSwingPosition * 2f, 13f);
        float swing = 0.3f * process * limbSwingAmplitude;
        for (int i = 0; i < leg.length; ++i) {
            if (i < 4) {
                // Reset to the rest yaw before adding swing, so the offset does not build up
                // across frames.
                leg[i].field_78796_g = -legRotation[i];
            } else {
                int j = i - 4;
                leg[i].field_78796_g = legRotation[j];
            }
            // Alternating sign makes neighbouring legs on a side swing opposite ways; leg i and
            // leg i + 4 share parity, so they get the same offset.
            if (i % 2 == 0) {
                leg[i].field_78796_g += swing;
            } else {
                leg[i].field_78796_g -= swing;
            }
        }
        for (int i = 0; i < tail.length; ++i) {
            // Shifting each segment's phase by 0.7 sends a sideways wave down the tail, at a tenth
            // of the walk amplitude.
            process = TaoMath.getSwingProcess(limbSwingPosition + i * 0.7f, 13f);
            swing = 0.1f * process * limbSwingAmplitude;
            tail[i].field_78796_g = swing;
        }
    }

    @Override
    public void func_78086_a(EntityLivingBase entity, float limbSwingPosition, float limbSwingAmplitude, float tickTime) {
        EntityScorpion scorpion = (EntityScorpion)entity;
        float progress = scorpion.getAnimationIndex() - tickTime;
        int maxIndex = scorpion.getMaxAnimationIndex();
        // Turns the fractional index p into a tent-shaped weight: 0 at p = 0 and p = max, peaking
        // at 1 where 2p = max - p, i.e. p = max / 3. For max = 20 and p = 5: min(10, 15) * 1.5 /
        // 20 = 0.75.
        progress = Math.min(progress * 2f, maxIndex - progress) * 3f / 2f / maxIndex;

        // Each handled case sets the tail pitch and arm angles absolutely, which the += offsets
        // below depend on.
        switch (scorpion.getAnimationId()) {
            case EntityScorpion.ANIMATION_IDLE:
                setAnimationIdle(entity, tickTime);
                break;
            case EntityScorpion.ANIMATION_CLAW:
                setAnimationAttack1(entity, tickTime, progress);
                break;
            case EntityScorpion.ANIMATION_TAIL:
                setAnimationAttack2(entity, tickTime, progress);
                break;
            default:
                break;
        }

        int id = entity.func_145782_y();
        // Mixing in the entity id shifts each entity's phase, so nearby scorpions do not sway in
        // step.
        int t = entity.field_70173_aa + id * 235 + 7;
        float time = t % 30 + tickTime;
        float time2 = t % 50 + tickTime;
        float time3 = t % 60 + tickTime;
        // Triangle waves from 0 to 1. time is 1 when t % 30 + tickTime is 0, falls to 0 at 15, and
        // rises back to 1 at 30; time2 and time3 do the same over 50 and 60.
        time = Math.abs(time - 15) / 15f;
        time2 = Math.abs(time2 - 25) / 25f;
        time3 = Math.abs(time3 - 30) / 30f;

        for (int i = 0; i < tail.length; ++i) {
            // Adds at most 2 degrees per segment, which compounds along the chained tail.
            tail[i].field_78795_f += (float)(0.17453292519943295 * (time / 5f));
        }

        leftArm[0].field_78796_g += time2 / 20f;
        rightArm[0].field_78796_g -= time2 / 20f;
        leftArm[1].field_78796_g += time2 / 20f;
        rightArm[1].field_78796_g -= time2 / 20f;

        leftArm[2].field_78808_h -= time3 / 20f;
        leftArm[3].field_78808_h += time3 / 20f;
        rightArm[2].field_78808_h += time3 / 20f;
        rightArm[3].field_78808_h -= time3 / 20f;
    }

    private void setAnimationAttack1(EntityLivingBase entity, float tickTime, float progress) {
        for (int i = 0; i < tail.length; ++i) {
            tail[i].field_78795_f = (float)(0.17453292519943295 * Math.min(i + 1, tail.length - i));
        }

        // Linear blend by progress from rest to strike: the upper arm goes from -0.4 to -1.5, the
        // elbow from -1.2 to -0.4, and the claw halves open from ±0.1 to ±0.6.
        leftArm[0].field_78796_g = -0.4f * (1 - progress) + -1.5f * progress;
        rightArm[0].field_78796_g = 0.4f * (1 - progress) + 1.5f * progress;

        leftArm[1].field_78796_g = -1.2f * (1 - progress) + -0.4f * progress;
        rightArm[1].field_78796_g = 1.2f * (1 - progress) + 0.4f * progress;

        leftArm[2].field_78808_h = -0.1f * (1 - progress) + -0.6f * progress;
        leftArm[3].field_78808_h = 0.1f * (1 - progress) + 0.6f * progress;
        rightArm[2].field_78808_h = 0.1f * (1 - progress) + 0.6f * progress;
        rightArm[3].field_78808_h = -0.1f * (1 - progress) + -0.6f * progress;
    }

    private void setAnimationAttack2(EntityLivingBase entity, float tickTime, float progress) {
        for (int i = 0; i < tail.length; ++i) {
            // Blends from rest pitch toward tailAttackRotate. At progress 1 the base segment goes
            // from about 0.17 to 0.8 radians and the last three go to 0.
            tail[i].field_78795_f = (float)(0.17453292519943295 * Math.min(i + 1, tail.length - i)) * (1 - progress)
                    + tailAttackRotate[i] * progress;
        }

        leftArm[0].field_78796_g = -0.4f;
        rightArm[0].field_78796_g = 0.4f;

        leftArm[1].field_78796_g = -1.2f;
        rightArm[1].field_78796_g = 1.2f;

        leftArm[2].field_78808_h = -0.1f;
        leftArm[3].field_78808_h = 0.1f;
        rightArm[2].field_78808_h = 0.1f;
        rightArm[3].field_78808_h = -0.1f;
    }

    private void setAnimationIdle(EntityLivingBase entity, float tickTime) {
        for (int i = 0; i < tail.length; ++i) {
            tail[i].field_78795_f = (float)(0.17453292519943295 * Math.min(i + 1, tail.length - i));
        }

        leftArm[0].field_78796_g = -0.4f;
        rightArm[0].field_78796_g = 0.4f;

        leftArm[1].field_78796_g = -1.2f;
        rightArm[1].field_78796_g = 1.2f;

        leftArm[2].field_78808_h = -0.1f;
        leftArm[3].field_78808_h = 0.1f;
        rightArm[2].field_78808_h = 0.1f;
        rightArm[3].field_78808_h = -0.1f;
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwingPosition, float limbSwingAmplitude, float livingTime, float yaw, float pitch, float scaleFactor) {
        func_78087_a(limbSwingPosition, limbSwingAmplitude, livingTime, yaw, pitch, scaleFactor, entity);
        GlStateManager.func_179094_E();

        float scale = 0.8f;
        GlStateManager.func_179152_a(scale, scale, scale);
        // Keeps model y = 24 fixed under the 0.8 scale: 24 * 0.8 = 19.2, plus the 6-unit shift
        // (itself scaled to 4.8), gives 24 again.
        GlStateManager.func_179109_b(0, 24 * (1f / scale - 1) * scaleFactor, 0);

        body.func_78785_a(scaleFactor);
        head.func_78785_a(scaleFactor);
        // Only root parts are drawn here: the arms come with the head, and tail segments 1 to 7
        // come with tail[0].
        tail[0].func_78785_a(scaleFactor);
        for (int i = 0; i < leg.length; ++i) {
            leg[i].func_78785_a(scaleFactor);
        }

        GlStateManager.func_179121_F();
    }
}
