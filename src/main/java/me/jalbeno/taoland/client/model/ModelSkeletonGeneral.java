/*
 * Shapes and draws an armoured skeleton boss on the biped model. The skeleton constructor swaps in
 * thin limbs, wraps them and the head in inflated armour shells with ornaments, and empties the
 * second head part. func_78087_a uses the biped pose but, while the entity sprints and moves, sets
 * both arms to a sprint pose. func_78088_a leans the model while sprinting, darkens and swells it
 * while throwTornadoTimer runs, and draws the body 1.2 times larger with the head lifted to match.
 */
package me.jalbeno.taoland.client.model;

import java.util.Random;

import me.jalbeno.taoland.entity.boss.EntitySkeletonGeneral;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelSkeletonGeneral extends ModelBiped {

    public ModelSkeletonGeneral() {
        this(0.0F, true);
    }

    public ModelSkeletonGeneral(float size, boolean isSkeleton) {
        super(size, 0, 64, 64);

        if (isSkeleton) {
            // Replaced with an empty part, so drawing it below adds nothing.
            this.field_178720_f = new ModelRenderer(this);
            this.field_178723_h = new ModelRenderer(this, 40, 16);
            // Thin 2x2 limbs; later boxes inflated by 0.8 wrap armour shells around them.
            this.field_178723_h.func_78790_a(-2.5F, -2.0F, -1.0F, 2, 12, 2, size);
            this.field_178723_h.func_78793_a(-5.0F, 2.0F, 0.0F);
            this.field_178724_i = new ModelRenderer(this, 40, 16);
            this.field_178724_i.field_78809_i = true;
            this.field_178724_i.func_78790_a(0.5F, -2.0F, -1.0F, 2, 12, 2, size);
            this.field_178724_i.func_78793_a(5.0F, 2.0F, 0.0F);
            this.field_178721_j = new ModelRenderer(this, 0, 16);
            this.field_178721_j.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 12, 2, size);
            this.field_178721_j.func_78793_a(-2.0F, 12.0F, 0.0F);
            this.field_178722_k = new ModelRenderer(this, 0, 16);
            this.field_178722_k.field_78809_i = true;
            this.field_178722_k.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 12, 2, size);
            this.field_178722_k.func_78793_a(2.0F, 12.0F, 0.0F);

            this.field_78116_c.func_78784_a(0, 32);
            // The head box is inflated by 0.8; the following boxes add two flat side plates, a
            // 6x1x6 plate and a 2x2x2 knob on top.
            this.field_78116_c.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.8f);

            this.field_78116_c.func_78784_a(48, 0);
            this.field_78116_c.func_78790_a(-7.8f, -7f, -4.0F, 3, 5, 0, 0);

            this.field_78116_c.func_78784_a(54, 0);
            this.field_78116_c.func_78790_a(4.8f, -7f, -4.0F, 3, 5, 0, 0);

            this.field_78116_c.func_78784_a(32, 50);
            this.field_78116_c.func_78790_a(-3.0f, -9.8f, -3, 6, 1, 6, 0);

            this.field_78116_c.func_78784_a(32, 57);
            this.field_78116_c.func_78790_a(-1.0f, -11.8f, -1, 2, 2, 2, 0);

            this.field_78115_e.func_78784_a(32, 32);
            this.field_78115_e.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 14, 4, 0.8f);
            this.field_178723_h.func_78784_a(16, 48);
            this.field_178723_h.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.8f);
            this.field_178724_i.func_78784_a(16, 48);
            this.field_178724_i.field_78809_i = true;
            this.field_178724_i.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.8f);
            this.field_178721_j.func_78784_a(0, 48);
            this.field_178721_j.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.8f);
            this.field_178721_j.func_78784_a(32, 0);
            // A second, thinner shell (0.4) over the same leg box, textured from another region.
            this.field_178721_j.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.4f);
            this.field_178722_k.func_78784_a(0, 48);
            this.field_178722_k.field_78809_i = true;
            this.field_178722_k.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.8f);
            this.field_178722_k.func_78784_a(32, 0);
            this.field_178722_k.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.4f);
        }
    }

    @Override
    public void func_78087_a(float limbSwingPosition, float limbSwingAmplitude, float livingTime, float yaw,
                             float pitch, float scaleFactor, Entity entity) {
        super.func_78087_a(limbSwingPosition, limbSwingAmplitude, livingTime, yaw, pitch, scaleFactor, entity);

        // Runs after super, so these values replace the biped arm pose. The right arm gets pitch
        // -60 degrees and roll 60 degrees; the left arm gets roll -45 and pitch -36 degrees. Each
        // adds a half-strength walk swing.
        if (isEntitySprinting(entity)) {
            this.field_178723_h.field_78795_f = -1.0471976F + MathHelper.func_76134_b(limbSwingPosition * 0.6662F + (float)Math.PI) * 1.5F * limbSwingAmplitude * 0.5F;
            this.field_178723_h.field_78796_g = -MathHelper.func_76134_b(limbSwingPosition * 0.6662F + (float)Math.PI) * 0.75F * limbSwingAmplitude * 0.5F;
            this.field_178723_h.field_78808_h = 1.0471976F;

            this.field_178724_i.field_78808_h = -0.7853982F;
            this.field_178724_i.field_78795_f = -0.62831855F - MathHelper.func_76134_b(limbSwingPosition * 0.6662F + (float)Math.PI) * 2.0F * limbSwingAmplitude * 0.5F;
        }
    }

    private boolean isEntitySprinting(Entity entity) {
        // Needs both the sprint flag and a position change since the previous tick, so a
        // sprint-flagged entity standing still keeps the normal pose.
        return entity.func_70051_ag()
                && (entity.field_70142_S != entity.field_70165_t || entity.field_70137_T != entity.field_70163_u || entity.field_70136_U != entity.field_70161_v);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwingPosition, float limbSwingAmplitude, float livingTime,
                             float yaw, float pitch, float scaleFactor) {
        this.func_78087_a(limbSwingPosition, limbSwingAmplitude, livingTime, yaw, pitch, scaleFactor, entity);
        GlStateManager.func_179094_E();
        boolean sprinting = isEntitySprinting(entity);
        if (sprinting) {
            // The whole model leans 24 degrees about x. The head group below counter-rotates by
            // 22, leaving it 2 degrees off.
            GlStateManager.func_179114_b(24, 1, 0, 0);
        }

        EntitySkeletonGeneral general = (EntitySkeletonGeneral)entity;

        if (general.throwTornadoTimer > 0) {
            int t = general.throwTornadoTimer;
            float n;
            if (t > 5) {
                // For t = 20, n = 1 (unchanged); t = 10 gives 0.33; t = 5 gives 0 (black,
                // largest); t = 1 gives 0.8. The colour is multiplied by n, and each axis swells
                // to at most 1.3 to 1.35 with random jitter.
                n = (t - 5) / 15f;
            } else {
                n = (5 - t) / 5f;
            }
            GlStateManager.func_179124_c(n, n, n);
            Random rand = general.func_70681_au();
            GlStateManager.func_179152_a(1 + (1 - n) * (0.3f + 0.05f * rand.nextFloat()),
                    1 + (1 - n) * (0.3f + 0.05f * rand.nextFloat()),
                    1 + (1 - n) * (0.3f + 0.05f * rand.nextFloat()));
        }

        float f = 1.2F;
        GlStateManager.func_179094_E();
        // Lifts the unscaled head by 0.2 * 24 = 4.8 units onto the enlarged body, inside its own
        // push so the -22 degree tilt stays on the head.
        GlStateManager.func_179109_b(0.0F, (1.0F - f) * 24.0F * scaleFactor, 0.0F);
        if (sprinting) {
            GlStateManager.func_179114_b(-22, 1, 0, 0);
        }
        this.field_78116_c.func_78785_a(scaleFactor);
        this.field_178720_f.func_78785_a(scaleFactor);
        GlStateManager.func_179121_F();

        // Translating and then scaling by 1.2 keeps y = 24 fixed (24 * 1.2 - 4.8 = 24), while the
        // neck at y = 0 rises to -4.8, matching the head.
        GlStateManager.func_179109_b(0.0F, (1.0F - f) * 24.0F * scaleFactor, 0.0F);
        GlStateManager.func_179152_a(f, f, f);
        this.field_78115_e.func_78785_a(scaleFactor);
        this.field_178723_h.func_78785_a(scaleFactor);
        this.field_178724_i.func_78785_a(scaleFactor);
        this.field_178721_j.func_78785_a(scaleFactor);
        this.field_178722_k.func_78785_a(scaleFactor);
        GlStateManager.func_179121_F();
        // Restores the colour multiplier the tornado effect may have lowered, so later drawing is
        // not tinted.
        GlStateManager.func_179124_c(1, 1, 1);
    }
}
