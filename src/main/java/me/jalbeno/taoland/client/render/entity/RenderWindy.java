/*
 * Draws the windy creature's ModelWindy body, preceded by 30 dust quads swirling around it. The
 * quads are laid out and animated the same way as the tornado's: a Random seeded by the entity id
 * fixes their offsets, texture columns and shades, and time t scales the offsets each frame.
 * Unlike the tornado, all 30 quads are drawn on every frame. The tint left by the dust is reset
 * before the base class draws the body.
 */
package me.jalbeno.taoland.client.render.entity;

import java.util.Random;

import me.jalbeno.taoland.client.model.ModelWindy;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.WorldRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderWindy extends RenderLiving {

    private static final ResourceLocation texture = new ResourceLocation("taoland:textures/entity/windy.png");

    public RenderWindy(RenderManager renderManager) {
        super(renderManager, new ModelWindy(), 0.4F);
    }

    private static final ResourceLocation particleTextures = new ResourceLocation("textures/particle/particles.png");

    /**
     * Draws one 0.4-wide quad centred on the given point, spanning -0.2 to 0.2, facing the angles
     * taken from field_76990_c. The shade is scaled by 0.64, 0.57 and 0.42 per channel, so 0.7
     * gives about (0.45, 0.40, 0.29). It flushes the quad immediately.
     */
    public void renderSingleDust(WorldRenderer worldRenderer, double x, double y, double z, float u0, float u1, float v0, float v1, float color) {
        float size = 0.4F;
        float offsetX = 0.2F;
        float offsetY = 0.2F;

        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b((float)x, (float)y, (float)z);
        GlStateManager.func_179114_b(180.0F - this.field_76990_c.field_78735_i, 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179114_b(-this.field_76990_c.field_78732_j, 1.0F, 0.0F, 0.0F);

        GlStateManager.func_179124_c(color * 0.64F, color * 0.57F, color * 0.42F);
        worldRenderer.func_178970_b();
        worldRenderer.func_178980_d(0.0F, 1.0F, 0.0F);

        worldRenderer.func_178985_a(0 - offsetX, 0 - offsetY, 0, u0, v1);
        worldRenderer.func_178985_a(size - offsetX, 0 - offsetY, 0, u1, v1);
        worldRenderer.func_178985_a(size - offsetX, size - offsetY, 0, u1, v0);
        worldRenderer.func_178985_a(0 - offsetX, size - offsetY, 0, u0, v0);

        Tessellator.func_178181_a().func_78381_a();
        GlStateManager.func_179121_F();
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {

        // Reseeding from func_145782_y on every frame keeps each entity's dust layout fixed
        // without storing any state.
        Random rand = new Random(entity.func_145782_y());
        rand.setSeed(rand.nextLong() * entity.func_145782_y() * -1843781193L);
        int[] pos = new int[30];
        double[] particles = new double[pos.length * 3];
        float colors[] = new float[pos.length];
        for(int i = 0; i < particles.length; i += 3) {
            // The height here lies in [-0.2, 1.8), so sf runs from 1.04 to just under 2.64. A quad
            // near the bottom stays within ±0.52 on x and z, and one near the top within about
            // ±1.32.
            particles[i + 1] = 2.0 * rand.nextDouble() - 0.2;
            double sf = 0.8 * (particles[i + 1] + 1.5);
            particles[i] = (rand.nextDouble() - 0.5) * sf;
            particles[i + 2] = (rand.nextDouble() - 0.5) * sf;
            if(particles[i] * particles[i] + particles[i + 2] * particles[i + 2] > sf * sf) {
                i -= 3;
            }
            // The texture column is 0 to 7, so u0 is at most 7/16. The width of 0.0624375 stays
            // just inside one 1/16 cell.
            pos[i / 3] = rand.nextInt(8);
            colors[i / 3] = 0.7F + 0.3F * rand.nextFloat();
        }

        // t grows by one per tick, and partialTicks smooths it between ticks. The y offset swings
        // by ±0.2 on a five-times-slower cycle.
        float t = partialTicks + entity.field_70173_aa;
        float v0 = 0;
        float v1 = v0 + 0.0624375F;

        WorldRenderer worldRenderer = Tessellator.func_178181_a().func_178180_c();

        // The particle sheet is bound explicitly because func_110775_a returns the windy body
        // texture, not the particle one.
        this.func_110776_a(particleTextures);

        for(int i = 0; i < particles.length; i += 3) {
            float u0 = pos[i / 3] / 16.0F;
            float u1 = u0 + 0.0624375F;

            renderSingleDust(worldRenderer,
                            x + particles[i] * MathHelper.func_76126_a(t),
                            y + particles[i + 1] + 0.2 * MathHelper.func_76126_a(t / 5),
                            z + particles[i + 2] * MathHelper.func_76134_b(t),
                            u0, u1, v0, v1, colors[i / 3]);
        }

        // Puts the func_179124_c value set in renderSingleDust back to 1.0 on all three channels
        // before super draws the body.
        GlStateManager.func_179124_c(1.0F, 1.0F, 1.0F);

        super.func_76986_a(entity, x, y, z, yaw, partialTicks);
    }

    protected ResourceLocation func_110775_a(Entity entity) {
        return texture;
    }
}
