/*
 * Draws a grappling hook entity as a small textured head that follows its interpolated yaw, pitch
 * and roll, then a black line from the thrower's hand to the hook. The public render entry calls
 * doRenderGrapnelHook and then the base class. Inside, the head is drawn in its own scaled and
 * rotated state, which is closed before the line is drawn. The line's hand end is worked out one
 * of two ways: from the camera-relative arm offset for the local player in first person, and from
 * the body yaw otherwise.
 */
package me.jalbeno.taoland.client.render.entity;

import me.jalbeno.taoland.entity.EntityGrapnelHook;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.WorldRenderer;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderGrapnelHook extends Render {

    /**
     * The side quads take u from 0 to 0.5 and the horizontal quads take u from 0.5 to 1, so the
     * image holds two halves side by side.
     */
    private static final ResourceLocation texture = new ResourceLocation("taoland:textures/entity/grapnel_head.png");

    public RenderGrapnelHook(RenderManager renderManager) {
        super(renderManager);
    }

    /**
     * x, y and z are the hook's render origin; partialTicks, from 0 to 1, blends the previous
     * tick's values with the current ones in every position and angle below.
     */
    public void doRenderGrapnelHook(EntityGrapnelHook entity, double x, double y, double z, float entityYaw, float partialTicks) {
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b((float)x, (float)y, (float)z);
        GlStateManager.func_179091_B();
        // Halves the size, so the unit-wide quads below come out half a block across.
        GlStateManager.func_179152_a(0.5F, 0.5F, 0.5F);
        // Interpolated yaw, negated: with a previous yaw of 10, a current yaw of 20 and
        // partialTicks 0.5 the angle is -(10 + 10 * 0.5) = -15.
        GlStateManager.func_179114_b(-(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks), 0.0F, 1.0F, 0.0F);
        // The interpolated pitch plus 90 degrees tips the quads, which are built upright along y,
        // onto the hook's pitch.
        GlStateManager.func_179114_b(90.0F + (entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks), 1.0F, 0.0F, 0.0F);
        // Roll is applied last, about y, and is not interpolated.
        GlStateManager.func_179114_b(entity.rotationRoll, 0.0F, 1.0F, 0.0F);
        Tessellator tessellator = Tessellator.func_178181_a();
        WorldRenderer worldRenderer = tessellator.func_178180_c();

        // After the hook has hit an entity the head is not drawn; only the line below still
        // appears.
        if (!entity.hitEntity()) {
            this.func_180548_c(entity);
            // Each face is drawn twice, once per normal and with the vertex order reversed, so the
            // plane shows from both sides. This pair is the plane z = 0 and spans y from -0.1 to
            // 0.9.
            worldRenderer.func_178970_b();
            worldRenderer.func_178980_d(0.0F, 0.0F, 1.0F);
            worldRenderer.func_178985_a(-0.5, -0.1, 0.0, 0.0, 1.0);
            worldRenderer.func_178985_a(0.5, -0.1, 0.0, 0.5, 1.0);
            worldRenderer.func_178985_a(0.5, 0.9, 0.0, 0.5, 0.0);
            worldRenderer.func_178985_a(-0.5, 0.9, 0.0, 0.0, 0.0);
            tessellator.func_78381_a();
            worldRenderer.func_178970_b();
            worldRenderer.func_178980_d(0.0F, 0.0F, -1.0F);
            worldRenderer.func_178985_a(-0.5, -0.1, 0.0, 0.0, 1.0);
            worldRenderer.func_178985_a(-0.5, 0.9, 0.0, 0.0, 0.0);
            worldRenderer.func_178985_a(0.5, 0.9, 0.0, 0.5, 0.0);
            worldRenderer.func_178985_a(0.5, -0.1, 0.0, 0.5, 1.0);
            tessellator.func_78381_a();
            // The second upright pair lies in the plane x = 0, crossing the first pair to make an
            // X when seen from above.
            worldRenderer.func_178970_b();
            worldRenderer.func_178980_d(1.0F, 0.0F, 0.0F);
            worldRenderer.func_178985_a(0.0, -0.1, -0.5, 0.0, 1.0);
            worldRenderer.func_178985_a(0.0, -0.1, 0.5, 0.5, 1.0);
            worldRenderer.func_178985_a(0.0, 0.9, 0.5, 0.5, 0.0);
            worldRenderer.func_178985_a(0.0, 0.9, -0.5, 0.0, 0.0);
            tessellator.func_78381_a();
            worldRenderer.func_178970_b();
            worldRenderer.func_178980_d(-1.0F, 0.0F, 0.0F);
            worldRenderer.func_178985_a(0.0, -0.1, -0.5, 0.0, 1.0);
            worldRenderer.func_178985_a(0.0, 0.9, -0.5, 0.0, 0.0);
            worldRenderer.func_178985_a(0.0, 0.9, 0.5, 0.5, 0.0);
            worldRenderer.func_178985_a(0.0, -0.1, 0.5, 0.5, 1.0);
            tessellator.func_78381_a();
            // The last pair is a horizontal plane at y = 0.7 and uses the right half of the
            // texture.
            worldRenderer.func_178970_b();
            worldRenderer.func_178980_d(0.0F, 1.0F, 0.0F);
            worldRenderer.func_178985_a(-0.5, 0.7, -0.5, 0.5, 1.0);
            worldRenderer.func_178985_a(-0.5, 0.7, 0.5, 1.0, 1.0);
            worldRenderer.func_178985_a(0.5, 0.7, 0.5, 1.0, 0.0);
            worldRenderer.func_178985_a(0.5, 0.7, -0.5, 0.5, 0.0);
            tessellator.func_78381_a();
            worldRenderer.func_178970_b();
            worldRenderer.func_178980_d(0.0F, -1.0F, 0.0F);
            worldRenderer.func_178985_a(-0.5, 0.7, -0.5, 0.5, 1.0);
            worldRenderer.func_178985_a(0.5, 0.7, -0.5, 0.5, 0.0);
            worldRenderer.func_178985_a(0.5, 0.7, 0.5, 1.0, 0.0);
            worldRenderer.func_178985_a(-0.5, 0.7, 0.5, 1.0, 1.0);
            tessellator.func_78381_a();
        }

        // Closed before the line, so the line's coordinates are neither scaled nor rotated.
        GlStateManager.func_179101_C();
        GlStateManager.func_179121_F();
        EntityLivingBase thrower = entity.thrower;

        // With no thrower no line is drawn; the head has already been drawn above.
        if (thrower != null) {
            GlStateManager.func_179094_E();
            // These state changes let the line draw untextured and unlit; they are undone in
            // reverse order just before the final pop.
            GlStateManager.func_179090_x();
            GlStateManager.func_179140_f();
            // OpenGL mode 3 is a line strip, and colour 0 is black; the two vertices added later
            // make a single segment.
            worldRenderer.func_178964_a(3);
            worldRenderer.func_178991_c(0);

            float swingProgress = thrower.func_70678_g(partialTicks);
            // Computes sin(sqrt(p) * π), which is 0 at p = 0 and at p = 1 and peaks mid-swing: p =
            // 0.25 gives sqrt 0.5, then sin(π/2) = 1.
            float swingSin = MathHelper.func_76126_a(MathHelper.func_76129_c(swingProgress) * (float)Math.PI);
            Vec3 vec3;

            // The left hook of a double grapnel mirrors the hand offset to +0.64 on x; every other
            // type uses -0.64.
            if (entity.type == EntityGrapnelHook.TYPE_DOUBLE_GRAPNEL_LEFT) {
                vec3 = new Vec3(0.64, -0.25, 0.76);
            } else {
                vec3 = new Vec3(-0.64, -0.25, 0.76);
            }

            // The hand offset is turned by the thrower's interpolated pitch and then yaw,
            // converted from degrees to radians (90 degrees becomes π/2), nudged by the swing
            // value and raised by eye height.
            vec3 = vec3.func_178789_a(-(thrower.field_70127_C + (thrower.field_70125_A - thrower.field_70127_C) * partialTicks) * (float)Math.PI / 180.0F);
            vec3 = vec3.func_178785_b(-(thrower.field_70126_B + (thrower.field_70177_z - thrower.field_70126_B) * partialTicks) * (float)Math.PI / 180.0F);
            vec3 = vec3.func_178785_b(swingSin * 0.5F);
            vec3 = vec3.func_178789_a(-swingSin * 0.7F);
            vec3 = vec3.func_72441_c(0.0, thrower.func_70047_e(), 0.0);
            double throwerX;
            double throwerY;
            double throwerZ;

            // A third-person view setting above 0, or a thrower other than the local player, uses
            // the body-based estimate; only the local player in first person uses the offset
            // computed above.
            if (this.field_76990_c.field_78733_k.field_74320_O > 0 || thrower != Minecraft.func_71410_x().field_71439_g) {
                float bodyYawRad = (thrower.field_70760_ar + (thrower.field_70761_aq - thrower.field_70760_ar) * partialTicks) * (float)Math.PI / 180.0F;
                double eyeHeight = thrower.func_70047_e();
                double sinBody = MathHelper.func_76126_a(bodyYawRad);
                double cosBody = MathHelper.func_76134_b(bodyYawRad);
                // Starts at the interpolated position, then moves 0.35 sideways and 0.8 forward
                // along the body yaw; y sits 0.45 below eye height.
                throwerX = thrower.field_70169_q + (thrower.field_70165_t - thrower.field_70169_q) * partialTicks - cosBody * 0.35 - sinBody * 0.8;
                throwerY = thrower.field_70167_r + eyeHeight + (thrower.field_70163_u - thrower.field_70167_r) * partialTicks - 0.45;
                throwerZ = thrower.field_70166_s + (thrower.field_70161_v - thrower.field_70166_s) * partialTicks - sinBody * 0.35 + cosBody * 0.8;
            } else {
                throwerX = thrower.field_70169_q + (thrower.field_70165_t - thrower.field_70169_q) * partialTicks + vec3.field_72450_a;
                throwerY = thrower.field_70167_r + (thrower.field_70163_u - thrower.field_70167_r) * partialTicks + vec3.field_72448_b;
                throwerZ = thrower.field_70166_s + (thrower.field_70161_v - thrower.field_70166_s) * partialTicks + vec3.field_72449_c;
            }

            // The hook end is interpolated the same way and raised 0.25.
            double hookX = entity.field_70169_q + (entity.field_70165_t - entity.field_70169_q) * partialTicks;
            double hookY = entity.field_70167_r + (entity.field_70163_u - entity.field_70167_r) * partialTicks + 0.25;
            double hookZ = entity.field_70166_s + (entity.field_70161_v - entity.field_70166_s) * partialTicks;
            double offsetX = (float)(throwerX - hookX);
            double offsetY = (float)(throwerY - hookY);
            double offsetZ = (float)(throwerZ - hookZ);
            // The world-space difference is added to the hook's camera-relative origin, so both
            // ends of the line share the frame of x, y and z.
            worldRenderer.func_178984_b(x + offsetX, y + offsetY + 0.25, z + offsetZ);
            worldRenderer.func_178984_b(x, y, z);
            tessellator.func_78381_a();
            GlStateManager.func_179145_e();
            GlStateManager.func_179098_w();
            GlStateManager.func_179121_F();
        }
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {
        // The hook and line are drawn first, and the base-class render runs after them.
        this.doRenderGrapnelHook((EntityGrapnelHook)entity, x, y, z, entityYaw, partialTicks);
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    protected ResourceLocation func_110775_a(Entity entity) {
        return texture;
    }
}
