/*
 * Builds a quadruped from field_78150_a, field_78148_b and an extra tail part, nudges the offsets
 * of the inherited parts and animates the tail from the entity's tick count. func_78086_a computes
 * two tail angles each frame, phased per entity id. func_78088_a draws every part explicitly,
 * including tail. When field_78091_s is set, it draws field_78150_a on its own and halves the
 * scale of all other parts.
 */
package me.jalbeno.taoland.client.model;

import net.minecraft.client.model.ModelQuadruped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelCattle extends ModelQuadruped
{
    public ModelRenderer tail;

    public ModelCattle() {
        super(12, 0);
        this.field_78150_a = new ModelRenderer(this, 0, 0);
        this.field_78150_a.func_78790_a(-4.0F, -4.0F, -6.0F, 8, 8, 6, 0.0F);
        this.field_78150_a.func_78793_a(0.0F, 4.0F, -8.0F);
        this.field_78150_a.func_78784_a(22, 0).func_78790_a(-3.5F, -6.0F, -5.0F, 1, 2, 1, 0.0F);
        this.field_78150_a.func_78784_a(22, 0).func_78790_a(2.5F, -6.0F, -5.0F, 1, 2, 1, 0.0F);
        this.field_78150_a.func_78784_a(50, 0).func_78790_a(-7.0F, -3.0F, -5.0F, 3, 2, 0, 0.0F);
        this.field_78150_a.func_78784_a(56, 0).func_78790_a(4.0F, -3.0F, -5.0F, 3, 2, 0, 0.0F);
        this.field_78148_b = new ModelRenderer(this, 18, 4);
        this.field_78148_b.func_78790_a(-6.0F, -10.0F, -7.0F, 12, 18, 10, 0.0F);
        this.field_78148_b.func_78793_a(0.0F, 5.0F, 2.0F);
        this.tail = new ModelRenderer(this, 28, 0);
        this.tail.func_78790_a(-0.5F, -0.5F, -0.5F, 10, 1, 1, 0.0F);
        this.tail.func_78793_a(0.0F, 5.0F - 2.5F, 10.5F);

        // The first pair shifts 1 apart in field_78800_c; the second pair shifts the same way and
        // also moves -1 in field_78798_e.
        this.field_78149_c.field_78800_c -= 1;
        this.field_78146_d.field_78800_c += 1;
        this.field_78149_c.field_78798_e += 0;
        this.field_78146_d.field_78798_e += 0;
        this.field_78147_e.field_78800_c -= 1;
        this.field_78144_f.field_78800_c += 1;
        this.field_78147_e.field_78798_e -= 1;
        this.field_78144_f.field_78798_e -= 1;
        // field_78151_h is the Z shift applied to field_78150_a in the field_78091_s branch of
        // func_78088_a.
        this.field_78151_h += 2;

        // These starting values equal the animation's baseline: π/2, and -20° in radians, which is
        // the low end of the sway computed in func_78086_a.
        this.tail.field_78808_h = 1.5707963267948966f;
        this.tail.field_78796_g = -0.3490658503988659f;
    }

    @Override
    public void func_78086_a(EntityLivingBase entity, float limbSwingPosition, float limbSwingAmplitude, float tickTime) {
        super.func_78086_a(entity, limbSwingPosition, limbSwingAmplitude, tickTime);

        int id = entity.func_145782_y();
        // Adding id * 235 offsets the phase for each entity, so cattle with different ids move
        // their tails out of step. Adding tickTime keeps the motion smooth between ticks.
        int t = (entity.field_70173_aa + id * 235) + 7;
        float time = (t % 30) + tickTime;

        // Integer division picks one 30-tick window in every 600. In that window the tail swings
        // ±2.094 rad over two cycles; otherwise it swings ±0.209 rad over one cycle. For example,
        // t = 607 gives 607 / 30 = 20, and 20 % 20 = 0, so the wide swing is used.
        if ((t / 30) % 20 == 0) {
            this.tail.field_78808_h = (float) (1.5707963267948966 + 2.0943951023931953 * MathHelper.func_76126_a((float) (time / 30.0f * Math.PI * 4)));
        } else {
            this.tail.field_78808_h = (float) (1.5707963267948966 + 0.20943951023931953 * MathHelper.func_76126_a((float) (time / 30.0f * Math.PI * 2)));
        }

        // The second angle is a triangle wave in degrees, converted to radians. t = 0 gives -20, t
        // = 15 gives -12.5, and t + tickTime = 30 returns to -20, so the two halves meet without a
        // jump.
        t = t % 30;
        if (t < 15) {
            this.tail.field_78796_g = (float) (((t + tickTime) / 2.0 - 20) * Math.PI / 180);
        } else {
            this.tail.field_78796_g = (float) ((((30.0f - (t + tickTime)) / 2.0 - 20) * Math.PI / 180));
        }
    }

    /**
     * func_78087_a runs before drawing so the parts are posed first. Each push is paired with a
     * pop, so the GL transform is restored after either branch.
     */
    public void func_78088_a(Entity entity, float limbSwingPosition, float limbSwingAmplitude, float livingTime, float yaw, float pitch, float scaleFactor) {
        this.func_78087_a(limbSwingPosition, limbSwingAmplitude, livingTime, yaw, pitch, scaleFactor, entity);

        if (this.field_78091_s) {
            float f6 = 2.0F;
            GlStateManager.func_179094_E();
            GlStateManager.func_179109_b(0.0F, this.field_78145_g * scaleFactor, this.field_78151_h * scaleFactor);
            this.field_78150_a.func_78785_a(scaleFactor);
            GlStateManager.func_179121_F();
            GlStateManager.func_179094_E();
            // f6 = 2 halves every part in this group, and the 24 * scaleFactor shift is applied
            // inside that halved space.
            GlStateManager.func_179152_a(1.0F / f6, 1.0F / f6, 1.0F / f6);
            GlStateManager.func_179109_b(0.0F, 24.0F * scaleFactor, 0.0F);
            this.field_78148_b.func_78785_a(scaleFactor);
            this.field_78149_c.func_78785_a(scaleFactor);
            this.field_78146_d.func_78785_a(scaleFactor);
            this.field_78147_e.func_78785_a(scaleFactor);
            this.field_78144_f.func_78785_a(scaleFactor);
            this.tail.func_78785_a(scaleFactor);
            GlStateManager.func_179121_F();
        } else {
            this.field_78150_a.func_78785_a(scaleFactor);
            this.field_78148_b.func_78785_a(scaleFactor);
            this.field_78149_c.func_78785_a(scaleFactor);
            this.field_78146_d.func_78785_a(scaleFactor);
            this.field_78147_e.func_78785_a(scaleFactor);
            this.field_78144_f.func_78785_a(scaleFactor);
            this.tail.func_78785_a(scaleFactor);
        }
    }
}
