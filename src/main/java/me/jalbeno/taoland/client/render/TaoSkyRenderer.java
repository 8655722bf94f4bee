package me.jalbeno.taoland.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.WorldRenderer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.client.IRenderHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Draws the Tao Land sky: a plane in the biome's sky colour, darkened by the time of day, and the
 * sun and moon turned by the dimension's celestial angle.
 */
@SideOnly(Side.CLIENT)
public class TaoSkyRenderer extends IRenderHandler {

    private static final ResourceLocation sunTexture = new ResourceLocation("textures/environment/sun.png");
    private static final ResourceLocation moonPhasesTexture = new ResourceLocation("textures/environment/moon_phases.png");

    @Override
    public void render(float partialTicks, WorldClient world, Minecraft mc) {
        // The same world time drives both the celestial angle and the moon phase.
        long time = world.func_72820_D();
        // WorldProviderTao shifts the angle by half a day, so the sun is down at world time 0.
        float angle = world.field_73011_w.func_76563_a(time, partialTicks);

        // Brightness is cos(2π·angle)·2 + 0.5, clamped to 0..1: full around noon, dark at night.
        float light = MathHelper.func_76134_b(angle * (float)Math.PI * 2.0F) * 2.0F + 0.5F;
        // For example, angle 0 gives 2.5 and is clamped to 1, angle 0.25 gives 0.5, and angle 0.5
        // gives -1.5 and is clamped to 0.
        light = light < 0.0F ? 0.0F : (light > 1.0F ? 1.0F : light);
        int color = ForgeHooksClient.getSkyBlendColour(world, new BlockPos(mc.field_71439_g));
        // color packs three 8-bit channels. With 127 in the red byte and light 0.5, red is 127 /
        // 255 · 0.5 ≈ 0.25.
        float red = (color >> 16 & 255) / 255.0F * light;
        float green = (color >> 8 & 255) / 255.0F * light;
        float blue = (color & 255) / 255.0F * light;

        Tessellator tessellator = Tessellator.func_178181_a();
        WorldRenderer worldRenderer = tessellator.func_178180_c();

        // The sky is one untextured plane 16 blocks above the viewer. WorldProviderTao gives no
        // sunrise colours, so no glow is drawn at dawn or dusk.
        GlStateManager.func_179090_x();
        GlStateManager.func_179124_c(red, green, blue);
        // A half-size of 384 makes the plane 768 blocks square around the viewer.
        drawQuad(tessellator, worldRenderer, 384.0, 384.0, 16.0, 0.0, 0.0, 1.0, 1.0);
        GlStateManager.func_179098_w();

        // The sun is overhead at angle 0 and the moon opposite it; both turn about the x axis.
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179094_E();
        GlStateManager.func_179114_b(-90.0F, 0.0F, 1.0F, 0.0F);
        // Both following quads turn with these rotations, so the sun at height 100 and the moon at
        // -100 stay opposite each other.
        GlStateManager.func_179114_b(angle * 360.0F, 1.0F, 0.0F, 0.0F);
        mc.func_110434_K().func_110577_a(sunTexture);
        drawQuad(tessellator, worldRenderer, 30.0, 30.0, 100.0, 0.0, 0.0, 1.0, 1.0);

        // The moon texture holds eight phases in a 4x2 grid, one phase per day. The quad below the
        // viewer is wound the other way so it faces up.
        int phase = (int)(time / 24000L % 8L + 8L) % 8;
        // phase / 4 is integer division first, so phase 5 gives u = 0.25 and v = 0.5.
        double u = phase % 4 / 4.0;
        double v = phase / 4 / 2.0;
        mc.func_110434_K().func_110577_a(moonPhasesTexture);
        drawQuad(tessellator, worldRenderer, 20.0, -20.0, -100.0, u + 0.25, v + 0.5, u, v);
        GlStateManager.func_179121_F();
    }

    /**
     * A horizontal quad at height y from (-sizeX, -sizeZ) to (sizeX, sizeZ), textured from (u0, v0)
     * to (u1, v1).
     */
    private void drawQuad(Tessellator tessellator, WorldRenderer worldRenderer, double sizeX, double sizeZ, double y, double u0, double v0, double u1, double v1) {
        worldRenderer.func_178970_b();
        worldRenderer.func_178985_a(-sizeX, y, -sizeZ, u0, v0);
        worldRenderer.func_178985_a(sizeX, y, -sizeZ, u1, v0);
        worldRenderer.func_178985_a(sizeX, y, sizeZ, u1, v1);
        worldRenderer.func_178985_a(-sizeX, y, sizeZ, u0, v1);
        tessellator.func_78381_a();
    }
}
