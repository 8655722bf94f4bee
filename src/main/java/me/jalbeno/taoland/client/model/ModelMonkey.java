/*
 * Builds a monkey model from six body parts and a five-segment tail, and animates it. func_78086_a
 * sets each tail segment's pitch from a per-entity 30-tick cycle. func_78087_a turns the head by
 * yaw and pitch and swings legs, arms and tail yaw by a value from TaoMath.getSwingProcess.
 * func_78088_a calls func_78087_a and then draws. Only tail[0] is drawn directly; the other
 * segments hang off it in a chain, so their angles add up along the tail.
 */
package me.jalbeno.taoland.client.model;

import me.jalbeno.taoland.util.TaoMath;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelMonkey extends ModelBase {

    public ModelRenderer head;
    public ModelRenderer body;
    public ModelRenderer leftArm;
    public ModelRenderer rightArm;
    public ModelRenderer leftLeg;
    public ModelRenderer rightLeg;
    /**
     * Index 0 is the root segment, and each later index is attached to the one before it.
     */
    public ModelRenderer[] tail = new ModelRenderer[5];

    public ModelMonkey() {
        head = new ModelRenderer(this, 0, 0);
        head.func_78790_a(-3.0F, -3.0F, -6.0F, 6, 6, 6, 0.0F);
        head.func_78793_a(0.0F, 7.0F, -4.0F);

        body = new ModelRenderer(this, 20, 15);
        body.func_78790_a(-4.0F, -13.0F, 1.0F, 8, 13, 4, 0.0F);
        body.func_78793_a(0.0F, 19.0F, 4.0F);
        // Fixed body angle; nothing in this class changes it afterwards.
        body.field_78795_f = 0.9239978F;

        leftArm = new ModelRenderer(this, 0, 18);
        leftArm.func_78790_a(-1.0F, -1.0F, -1.0F, 2, 12, 2, 0.0F);
        leftArm.func_78793_a(4.0F, 11.0F, -3.0F);

        rightArm = new ModelRenderer(this, 0, 18);
        // The right arm and leg reuse the left ones' texture offsets and box sizes, and differ by
        // this flag and by mirrored x in the rotation point.
        rightArm.field_78809_i = true;
        rightArm.func_78790_a(-1.0F, -1.0F, -1.0F, 2, 12, 2, 0.0F);
        rightArm.func_78793_a(-4.0F, 11.0F, -3.0F);

        leftLeg = new ModelRenderer(this, 8, 21);
        leftLeg.func_78790_a(-1.5F, -1.0F, -1.5F, 3, 8, 3, 0.0F);
        leftLeg.func_78793_a(2.4F, 17.0F, 5.0F);

        rightLeg = new ModelRenderer(this, 8, 21);
        rightLeg.field_78809_i = true;
        rightLeg.func_78790_a(-1.5F, -1.0F, -1.5F, 3, 8, 3, 0.0F);
        rightLeg.func_78793_a(-2.4F, 17.0F, 5.0F);

        // tail segments are chained, each attached to the previous one
        for(int i = 0; i < tail.length; ++i) {
            tail[i] = new ModelRenderer(this, 18, 0);
            tail[i].func_78789_a(-0.5F, -0.5F, 0.0F, 1, 1, 3);
            // Later segments sit 3 units along z from their parent, the depth of their 3-deep box,
            // so segments join end to end.
            tail[i].func_78793_a(0.0F, 0.0F, 3.0F);
            if (i == 0) {
                // The root segment is moved instead to its place on the model.
                tail[i].func_78793_a(0.0F, 16.0F, 6.0F);
            } else {
                tail[i - 1].func_78792_a(tail[i]);
            }
            // Starting pitch grows by 0.1π per index, which is what func_78086_a produces when
            // time is 0.
            tail[i].field_78795_f = (float) (Math.PI * 0.1 * i);
        }
    }

    @Override
    public void func_78087_a(float limbSwingPosition, float limbSwingAmplitude, float livingTime, float yaw, float pitch, float scaleFactor, Entity entity) {
        // process, with limbSwingAmplitude, scales every swing below. With limbSwingAmplitude 0,
        // legs, arm swing and tail yaw drop to zero and only the fixed arm offsets remain.
        float process = TaoMath.getSwingProcess(limbSwingPosition, 13);

        // Dividing by 57.295776 (180/π) turns degrees into radians, e.g. 90 gives about 1.571.
        head.field_78796_g = yaw / 57.295776F;
        head.field_78795_f = pitch / 57.295776F;

        // Legs move opposite each other at 1.5 times the arm swing. The left arm shares the right
        // leg's sign and the right arm the left leg's.
        leftLeg.field_78795_f = -1.5F * process * limbSwingAmplitude;
        rightLeg.field_78795_f = 1.5F * process * limbSwingAmplitude;

        // Arms get mirrored roll of ±0.05π, about 0.157, and a shared pitch offset of -0.1π, about
        // -0.314.
        rightArm.field_78808_h = -(float) Math.PI * 0.05f;
        rightArm.field_78795_f = -process * limbSwingAmplitude - (float) Math.PI * 0.1f;
        leftArm.field_78808_h = (float) Math.PI * 0.05f;
        leftArm.field_78795_f = process * limbSwingAmplitude - (float) Math.PI * 0.1f;

        for(int i = 0; i < tail.length; ++i) {
            // Yaw falls with index: 0.1π for i = 0 down to 0.02π for i = 4, per unit of process
            // times amplitude. Each segment is relative to its parent, so the tip turns by the
            // sum, about 0.717.
            tail[i].field_78796_g = (float) (Math.PI * 0.1 / (i + 1)) * process * limbSwingAmplitude;
        }
    }

    @Override
    public void func_78086_a(EntityLivingBase entity, float limbSwingPosition, float limbSwingAmplitude, float tickTime) {
        // per-entity phase offset so tails don't move in sync
        int id = entity.func_145782_y();
        // Example: id 2 and field_70173_aa 5 give t = 5 + 470 + 7 = 482, so t % 30 = 2.
        int t = entity.field_70173_aa + id * 235 + 7;
        float time = t % 30 + tickTime;

        // Folds the cycle into a triangle: values near 0 or 30 give about 1, and 15 gives 0. The
        // example's 2 gives 13/15, about 0.867.
        time = Math.abs(time - 15) / 15;

        for(int i = 0; i < tail.length; ++i) {
            // Segment i gets (2i + time)·π/20, so i = 0 moves between 0 and π/20 and i = 4 between
            // 8π/20 and 9π/20. Being chained, these bends add up toward the tip.
            tail[i].field_78795_f = (float) ((i * 2 + time) * Math.PI / 20);
        }
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwingPosition, float limbSwingAmplitude, float livingTime, float yaw, float pitch, float scaleFactor) {
        // Posing first means the draw calls below use this frame's angles.
        func_78087_a(limbSwingPosition, limbSwingAmplitude, livingTime, yaw, pitch, scaleFactor, entity);

        // In this branch the head is drawn alone, moved by 8 and 4 times scaleFactor. The rest is
        // drawn at 1 / scale = 0.5 and moved 24 * scaleFactor.
        if (field_78091_s) {
            float yMove = 8f;
            float zMove = 4f;
            float scale = 2.0F;
            GlStateManager.func_179094_E();
            GlStateManager.func_179109_b(0.0F, yMove * scaleFactor, zMove * scaleFactor);
            head.func_78785_a(scaleFactor);
            GlStateManager.func_179121_F();
            GlStateManager.func_179094_E();
            GlStateManager.func_179152_a(1 / scale, 1 / scale, 1 / scale);
            GlStateManager.func_179109_b(0.0F, 24.0F * scaleFactor, 0.0F);
            body.func_78785_a(scaleFactor);
            leftArm.func_78785_a(scaleFactor);
            rightArm.func_78785_a(scaleFactor);
            leftLeg.func_78785_a(scaleFactor);
            rightLeg.func_78785_a(scaleFactor);
            // Only the root segment is drawn here; the other four are reached through the chain
            // built in the constructor.
            tail[0].func_78785_a(scaleFactor);
            GlStateManager.func_179121_F();
        } else {
            head.func_78785_a(scaleFactor);
            body.func_78785_a(scaleFactor);
            leftArm.func_78785_a(scaleFactor);
            rightArm.func_78785_a(scaleFactor);
            leftLeg.func_78785_a(scaleFactor);
            rightLeg.func_78785_a(scaleFactor);
            tail[0].func_78785_a(scaleFactor);
        }
    }
}
