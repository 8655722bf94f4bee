/*
 * Draws a tornado entity as 30 small textured dust quads swirling around the entity's position,
 * then hands over to the base renderer. The layout of the quads comes from a Random seeded by the
 * entity's id, so the same entity gets the same layout on every frame. Their offsets are scaled
 * each frame by functions of t, which adds partialTicks to field_70173_aa. Once field_70173_aa
 * passes 70, quads start dropping out at random.
 */
package me.jalbeno.taoland.client.render.entity;

import java.util.Random;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.WorldRenderer;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderTornado extends Render{

    public RenderTornado(RenderManager renderManager) {
        super(renderManager);
    }

    private static final ResourceLocation particleTextures = new ResourceLocation("textures/particle/particles.png");


    /**
     * Draws one 0.4-wide square quad centred on the given point, turned by the angles read from
     * field_76990_c, and flushes it right away. The caller must have bound the particle sheet
     * first.
     */
    public void renderSingleDust(WorldRenderer worldRenderer, double x, double y, double z, float u0, float u1, float v0, float v1, float color) {
        float size = 0.4F;
        float offsetX = 0.2F;
        float offsetY = 0.2F;

        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b((float)x, (float)y, (float)z);
        GlStateManager.func_179114_b(180.0F - this.field_76990_c.field_78735_i, 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179114_b(-this.field_76990_c.field_78732_j, 1.0F, 0.0F, 0.0F);

        // The shade is scaled per channel by 0.64, 0.57 and 0.42. A color of 1.0 gives (0.64,
        // 0.57, 0.42), and a color of 0.7 gives about (0.45, 0.40, 0.29).
        GlStateManager.func_179124_c(color * 0.64F, color * 0.57F, color * 0.42F);
        worldRenderer.func_178970_b();
        worldRenderer.func_178980_d(0.0F, 1.0F, 0.0F);

        // With the 0.2 offsets the corners run from -0.2 to 0.2 on both axes. The bottom two
        // corners take v1 and the top two take v0.
        worldRenderer.func_178985_a(0 - offsetX, 0 - offsetY, 0, u0, v1);
        worldRenderer.func_178985_a(size - offsetX, 0 - offsetY, 0, u1, v1);
        worldRenderer.func_178985_a(size - offsetX, size - offsetY, 0, u1, v0);
        worldRenderer.func_178985_a(0 - offsetX, size - offsetY, 0, u0, v0);

        Tessellator.func_178181_a().func_78381_a();
        GlStateManager.func_179121_F();
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {

        // A fresh Random is seeded from func_145782_y on every call, so the layout comes out the
        // same every frame without storing any state on the entity.
        Random rand = new Random(entity.func_145782_y());
        rand.setSeed(rand.nextLong() * entity.func_145782_y() * -1843781193L);
        int[] pos = new int[30];
        double[] particles = new double[pos.length * 3];
        float colors[] = new float[pos.length];
        for(int i = 0; i < particles.length; i += 3) {
            // The height lies in [-0.5, 1.5), and sf = 0.8 * (height + 1.5) grows with it. For a
            // height of 0.5, sf is 1.6, so x and z fall within ±0.8, which makes the column widen
            // toward the top.
            particles[i + 1] = 2.0 * rand.nextDouble() - 0.5;
            double sf = 0.8 * (particles[i + 1] + 1.5);
            particles[i] = (rand.nextDouble() - 0.5) * sf;
            particles[i + 2] = (rand.nextDouble() - 0.5) * sf;
            if(particles[i] * particles[i] + particles[i + 2] * particles[i + 2] > sf * sf) {
                i -= 3;
            }
            // Picks one of eight texture columns. u0 = pos / 16, so the columns start at 0 through
            // 7/16, and each one is 0.0624375 wide, just under 1/16. v0 is 0, so only the top row
            // of the sheet is used.
            pos[i / 3] = rand.nextInt(8);
            colors[i / 3] = 0.7F + 0.3F * rand.nextFloat();
        }

        float t = partialTicks + entity.field_70173_aa;
        float v0 = 0;
        float v1 = v0 + 0.0624375F;

        WorldRenderer worldRenderer = Tessellator.func_178181_a().func_178180_c();

        this.func_180548_c(entity);

        for(int i = 0; i < particles.length; i += 3) {
            float u0 = pos[i / 3] / 16.0F;
            float u1 = u0 + 0.0624375F;

            // Up to field_70173_aa 70, every quad is drawn. After that, a quad is drawn only when
            // a roll of 0 to 29 beats field_70173_aa - 70. At 80 that leaves 19 of 30 values, and
            // from 99 on nothing is drawn. The rolls continue the seeded sequence, so at a given
            // tick the result does not change between frames.
            if((double)entity.field_70173_aa <= 70 || (double)rand.nextInt(30) > (double)entity.field_70173_aa - 70) {
                renderSingleDust(worldRenderer,
                        x + particles[i] * MathHelper.func_76126_a(t),
                        y + particles[i + 1] + 0.2 * MathHelper.func_76126_a(t / 5),
                        z + particles[i + 2] * MathHelper.func_76134_b(t),
                        u0, u1, v0, v1, colors[i / 3]);
            }
        }

        super.func_76986_a(entity, x, y, z, yaw, partialTicks);
    }

    protected ResourceLocation func_110775_a(Entity entity) {
        return particleTextures;
    }


}
