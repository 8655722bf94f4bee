/*
 * Portal-style particle that flies out from its spawn point. When built with suck set, it instead
 * starts where the outward flight would end and flies back in. Its velocity gets random direction
 * jitter and is normalized to a random speed, and its lifetime, scale and one of eight texture
 * cells are random. Each tick copies two angle fields from the local player before the parent
 * update, and rendering draws one quad with its own texture from the axis values passed in.
 */
package me.jalbeno.taoland.client.particle;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.particle.EntityFX;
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
public class EntityPortalFX extends EntityFX {

	private static final ResourceLocation PORTAL_TEXTURE = new ResourceLocation("taoland:textures/particle/portal.png");

	private int type;
	private float scale;

	public EntityPortalFX(World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn, boolean suck) {
		super(worldIn, xCoordIn, yCoordIn, zCoordIn);
		// Each axis gets jitter in [−0.4, 0.4) added to the given speed; only the direction of the
		// sum survives the rescale below.
		this.field_70159_w = xSpeedIn + (Math.random() * 2.0D - 1.0D) * 0.4000000059604645D;
		this.field_70181_x = ySpeedIn + (Math.random() * 2.0D - 1.0D) * 0.4000000059604645D;
		this.field_70179_y = zSpeedIn + (Math.random() * 2.0D - 1.0D) * 0.4000000059604645D;
		float f = (float)(Math.random() + Math.random() + 1.0D) * 0.04F;
		float f1 = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x + this.field_70179_y * this.field_70179_y);
		// Velocity is rescaled to length f × 0.4, where f = (r1 + r2 + 1) × 0.04 lies in [0.04,
		// 0.12), so speed lies in [0.016, 0.048).
		this.field_70159_w = this.field_70159_w / f1 * f * 0.4000000059604645D;
		this.field_70181_x = this.field_70181_x / f1 * f * 0.4000000059604645D;
		this.field_70179_y = this.field_70179_y / f1 * f * 0.4000000059604645D;
		// Lifetime is 12 / (r × 0.9 + 0.1): 120 ticks for r = 0, falling toward 12 as r nears 1.
		this.field_70547_e = (int)(12.0F / (this.field_70146_Z.nextFloat() * 0.9F + 0.1F));
		// scale lies in [0.065, 0.125).
		this.scale = this.field_70146_Z.nextFloat() * 0.06F + 0.065F;

		if(suck) {
			// Start at the end of the outward path and fly back in
			double suckFactor = (Math.pow((1 - 0.02), field_70547_e) - 1) / Math.log(0.98F);
			// suckFactor is the integral of 0.98^t from 0 to the lifetime, which is the distance
			// in units of the starting speed when speed shrinks 2% per tick. For a lifetime of 12
			// it is (0.98^12 − 1) / ln 0.98 ≈ 10.66.
			field_70165_t += field_70159_w * suckFactor;
			field_70163_u += field_70181_x * suckFactor;
			field_70161_v += field_70179_y * suckFactor;
			// Velocity is reversed after the shift, so the particle heads back toward the spawn
			// point.
			field_70159_w = -field_70159_w;
			field_70181_x = -field_70181_x;
			field_70179_y = -field_70179_y;

			// Previous-tick position (the last-tick fields and the ones rendering blends from) is
			// set one step back so the first interpolated frame doesn't jump.
			field_70169_q = field_70142_S = field_70165_t - field_70159_w;
			field_70167_r = field_70137_T = field_70163_u - field_70181_x;
			field_70166_s = field_70136_U = field_70161_v - field_70179_y;
			func_70107_b(field_70165_t, field_70163_u, field_70161_v);
		}

		// type is in 0..7 and comes from the world's random generator.
		this.type = worldIn.field_73012_v.nextInt(8);
	}

	public int func_70537_b() {
		return 3;
	}

	public void func_70071_h_() {
		EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
		// field_70125_A and field_70177_z are copied from the local player each tick, before the
		// parent update runs.
		field_70125_A = player.field_70125_A;
		field_70177_z = player.field_70177_z;
		super.func_70071_h_();
	}

	public void func_180434_a(WorldRenderer worldRenderer, Entity entity, float time, float par3, float par4, float par5, float cosync, float cossr) {
		TextureManager textureManager = Minecraft.func_71410_x().field_71446_o;
		final float offX = (float)(this.field_70169_q + (this.field_70165_t - this.field_70169_q) * time - field_70556_an);
		final float offY = (float)(this.field_70167_r + (this.field_70163_u - this.field_70167_r) * time - field_70554_ao);
		final float offZ = (float)(this.field_70166_s + (this.field_70161_v - this.field_70166_s) * time - field_70555_ap);

		textureManager.func_110577_a(PORTAL_TEXTURE);

		worldRenderer.func_178970_b();
		worldRenderer.func_178963_b(func_70070_b(0));
		worldRenderer.func_178986_b(this.field_70552_h, this.field_70553_i, this.field_70551_j);

		// type picks a cell of a 4 by 2 grid, with column type % 4 and row type / 4. For example,
		// type 6 gives u from 0.5 to 0.75 and v from 0.5 to 1.
		final float u0 = type % 4 * 0.25F;
		final float u1 = u0 + 0.25F;
		final float v0 = type / 4 * 0.5F;
		final float v1 = v0 + 0.5F;

		// Each corner is the blended position plus or minus the passed axis values (par3, par4,
		// par5 and cosync, cossr) times scale, so scale sets the quad's half-size.
		worldRenderer.func_178985_a(offX - par3 * scale - cosync * scale, offY - par4 * scale, offZ - par5 * scale - cossr * scale, u1, v1);
		worldRenderer.func_178985_a(offX - par3 * scale + cosync * scale, offY + par4 * scale, offZ - par5 * scale + cossr * scale, u1, v0);
		worldRenderer.func_178985_a(offX + par3 * scale + cosync * scale, offY + par4 * scale, offZ + par5 * scale + cossr * scale, u0, v0);
		worldRenderer.func_178985_a(offX + par3 * scale - cosync * scale, offY - par4 * scale, offZ + par5 * scale - cossr * scale, u0, v1);

		// Drawing finishes here while the portal texture is bound.
		Tessellator.func_178181_a().func_78381_a();
	}

}
