/*
 * Falling, spinning leaf particle drawn with its own texture. The constructor picks one of four
 * texture columns, a random tint, random spin and a size. Each tick applies a weak downward pull,
 * heavy vertical damping and a slow turn of the horizontal drift, then advances the three angles.
 * Rendering blends position and angles by the partial tick and draws a small two-sided square.
 */
package me.jalbeno.taoland.client.particle;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.EntityFX;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.WorldRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class EntityMapleLeafFX extends EntityFX {

	private static final ResourceLocation MAPLE_LEAF_TEXTURE = new ResourceLocation("taoland:textures/particle/maple_leaf.png");

	private int type;
	private float rotX, rotY, rotZ;
	private float rotXV, rotYV, rotZV;
	private float scale;

	public EntityMapleLeafFX(World world, double x, double y, double z, double dx, double dy, double dz, Random rand) {
		super(world, x, y, z, dx, dy, dz);
		// field_70545_g scales the 0.04 taken from vertical velocity each tick, so the pull is
		// 0.012 per tick.
		field_70545_g = 0.3F;
		// type is in 0..3 and picks a quarter-width column of the texture when rendering.
		type = rand.nextInt(4);
		field_70552_h = 1;
		// Tint: the first value is 1, the second runs from 0 to 127/255, and the third is 0.
		field_70553_i = rand.nextInt(128) / 255.0F;
		field_70551_j = 0;
		rotX = rand.nextFloat() * 360;
		rotY = rand.nextFloat() * 360;
		rotZ = rand.nextFloat() * 360;
		// Spin rates are Gaussian with standard deviation 2; they are added to the 0 to 360 angles
		// each tick.
		rotXV = (float) (rand.nextGaussian() * 2);
		rotYV = (float) (rand.nextGaussian() * 2);
		rotZV = (float) (rand.nextGaussian() * 2);
		// scale lies in [0.8, 1.2).
		scale = 1 + rand.nextFloat() * 0.4F - 0.2F;
	}

	@Override
	public int func_70537_b() {
		return 3;
	}

	@Override
	public void func_70071_h_() {
		// The previous position is saved before moving, so rendering can blend between the two
		// positions.
		field_70169_q = field_70165_t;
		field_70167_r = field_70163_u;
		field_70166_s = field_70161_v;
		// The particle is flagged dead once y leaves 0..256 or field_70122_E is set.
		if (this.field_70163_u < 0 || this.field_70163_u > 256 || this.field_70122_E) {
			func_70106_y();
		}

		field_70181_x -= 0.04 * field_70545_g;
		func_70091_d(field_70159_w, field_70181_x, field_70179_y);
		field_70159_w *= 0.98;
		// Vertical velocity settles where v = 0.6 × (v − 0.012), which is −0.018 stored, so each
		// move step then drops 0.03.
		field_70181_x *= 0.6;
		field_70179_y *= 0.98;

		// Turns the horizontal velocity (x, z) by a fixed 0.1 radian per tick without changing its
		// length, so the drift curves around.
		double dx = field_70159_w * MathHelper.func_76134_b(0.1F) + field_70179_y * MathHelper.func_76126_a(0.1F);
		double dz = field_70179_y * MathHelper.func_76134_b(0.1F) - field_70159_w * MathHelper.func_76126_a(0.1F);
		field_70159_w = dx;
		field_70179_y = dz;

		rotX += rotXV;
		rotY += rotYV;
		rotZ += rotZV;
	}

	@Override
	public void func_180434_a(WorldRenderer worldRenderer, Entity entity, float time, float cos0, float sin0, float cos1, float p1, float p2) {
		TextureManager textureManager = Minecraft.func_71410_x().field_71446_o;
		// Position is blended between the previous and current values by time, then shifted by
		// field_70556_an, field_70554_ao and field_70555_ap.
		final float offX = (float) (field_70169_q + (field_70165_t - field_70169_q) * time - field_70556_an);
		final float offY = (float) (field_70167_r + (field_70163_u - field_70167_r) * time - field_70554_ao);
		final float offZ = (float) (field_70166_s + (field_70161_v - field_70166_s) * time - field_70555_ap);

		textureManager.func_110577_a(MAPLE_LEAF_TEXTURE);

		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b(offX, offY, offZ);
		// Each angle gets time times its rate added, so the spin moves smoothly between ticks.
		GlStateManager.func_179114_b(rotX + time * rotXV, 1, 0, 0);
		GlStateManager.func_179114_b(rotY + time * rotYV, 0, 1, 0);
		GlStateManager.func_179114_b(rotZ + time * rotZV, 0, 0, 1);
		GlStateManager.func_179152_a(scale, scale, scale);

		worldRenderer.func_178970_b();
		worldRenderer.func_178963_b(func_70070_b(0));
		worldRenderer.func_178986_b(field_70552_h, field_70553_i, field_70551_j);

		// For example, type 2 gives u from 0.5 to 0.75, while v covers the full height.
		final float u0 = type * 0.25F;
		final float u1 = u0 + 0.25F;

		// A 0.25 by 0.25 square in the XZ plane, centred on the origin; the translate, rotations
		// and scale above place it.
		worldRenderer.func_178985_a(-0.125F, 0, 0.125F, u0, 1);
		worldRenderer.func_178985_a(0.125F, 0, 0.125F, u1, 1);
		worldRenderer.func_178985_a(0.125F, 0, -0.125F, u1, 0);
		worldRenderer.func_178985_a(-0.125F, 0, -0.125F, u0, 0);

		// The same square with its vertex order reversed, so it shows from either side.
		worldRenderer.func_178985_a(-0.125F, 0, 0.125F, u0, 1);
		worldRenderer.func_178985_a(-0.125F, 0, -0.125F, u0, 0);
		worldRenderer.func_178985_a(0.125F, 0, -0.125F, u1, 0);
		worldRenderer.func_178985_a(0.125F, 0, 0.125F, u1, 1);

		Tessellator.func_178181_a().func_78381_a();
		GlStateManager.func_179121_F();
	}

}
