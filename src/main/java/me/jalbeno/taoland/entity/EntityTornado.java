/*
 * A thrown projectile that flies in a straight line from its thrower, rises slowly, sprays dust
 * particles on the client and is removed after 100 ticks. If it hits a living entity other than
 * its thrower, it disappears and pushes that entity upward, unless the entity wears the dewind
 * item as a helmet. On other impacts it may first break up to three weak blocks in a column, then
 * disappears. The destroyBlock flag is stored in NBT under "DestroyBlock", so a reloaded tornado
 * keeps it.
 */
package me.jalbeno.taoland.entity;

import me.jalbeno.taoland.TaoLandMod;
import me.jalbeno.taoland.client.ParticleHandler;
import me.jalbeno.taoland.item.TaoLandItems;
import me.jalbeno.taoland.packet.PacketAddVelocity;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityTornado extends EntityThrowable {

	/**
	 * When true, an impact within the first 10 ticks, with the mobGriefing rule on, breaks the hit
	 * block and the two blocks above it.
	 */
	private boolean destroyBlock;

	/**
	 * This constructor is used for entities created from saved or network data, so destroyBlock
	 * stays false until the NBT is read.
	 */
	public EntityTornado(World worldIn) {
		super(worldIn);
		func_70105_a(1f, 1f);
	}

	public EntityTornado(World worldIn, EntityLivingBase throwerIn, float aim, double speed, double motionY, boolean destroyBlock) {
		super(worldIn, throwerIn);
		func_70105_a(1f, 1f);
		field_70165_t = throwerIn.field_70165_t;
		field_70163_u = throwerIn.field_70163_u + 0.7;
		field_70161_v = throwerIn.field_70161_v;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
		this.field_70181_x = motionY;
		// aim is a yaw in degrees turned into a horizontal heading: for aim 90 the sine is 1 and
		// the cosine about 0, so the motion is (-speed, motionY, about 0).
		this.field_70159_w = -MathHelper.func_76126_a((float) (aim / 360f * 2f * Math.PI)) * speed;
		this.field_70179_y = MathHelper.func_76134_b((float) (aim / 360f * 2f * Math.PI)) * speed;
		this.destroyBlock = destroyBlock;
	}

	@Override
	public void func_70071_h_() {

		if (field_70170_p.field_72995_K) {
			AxisAlignedBB aabb = func_174813_aQ();
			double x = aabb.field_72340_a + (aabb.field_72336_d - aabb.field_72340_a) * field_70146_Z.nextDouble();
			// The area sampled for particles is stretched one block below and one block above the
			// bounding box.
			double y = aabb.field_72338_b - 1 + (aabb.field_72337_e - aabb.field_72338_b + 2) * field_70146_Z.nextDouble();
			double z = aabb.field_72339_c + (aabb.field_72334_f - aabb.field_72339_c) * field_70146_Z.nextDouble();
			TaoLandMod.proxy.spawnParticleInWorld(ParticleHandler.ParticleType.DUST, field_70170_p, x, y, z);
		}

		// Motion is saved before the superclass tick and written back after it, which undoes any
		// drag or gravity that tick applies; the only change kept is 0.001 upward per tick.
		double mx = field_70159_w, my = field_70181_x, mz = field_70179_y;

		super.func_70071_h_();

		field_70159_w = mx;
		field_70181_x = my + 0.001;
		field_70179_y = mz;

		if (this.field_70173_aa >= 100) {
			func_70106_y();
		}
	}

	@Override
	public void func_70037_a(NBTTagCompound tagCompund) {
		super.func_70037_a(tagCompund);
		destroyBlock = tagCompund.func_74767_n("DestroyBlock");
	}

	@Override
	public void func_70014_b(NBTTagCompound tagCompound) {
		super.func_70014_b(tagCompound);
		tagCompound.func_74757_a("DestroyBlock", destroyBlock);
	}

	@Override
	protected void func_70184_a(MovingObjectPosition movingObject) {

		if (field_70170_p.field_72995_K) {
			return;
		}

		Entity hit = movingObject.field_72308_g;
		if (hit != null && movingObject.field_72313_a != MovingObjectPosition.MovingObjectType.BLOCK) {
			// Hitting the thrower or a non-living entity returns without removing the tornado, so
			// it keeps flying.
			if (hit instanceof EntityLivingBase && hit != this.func_85052_h()) {
				func_70106_y();
				field_70170_p.func_180498_a(null, 1009, new BlockPos((int) field_70165_t, (int) field_70163_u, (int) field_70161_v), 0);
				ItemStack helmet = ((EntityLivingBase) hit).func_82169_q(3);
				if (helmet == null || helmet.func_77973_b() != TaoLandItems.dewind) {
					// Players get the upward push through a packet sent to their own client, while
					// other entities are pushed directly on the server.
					if (hit instanceof EntityPlayerMP) {
						PacketAddVelocity packet = new PacketAddVelocity(0.0, 1.0, 0.0);
						TaoLandMod.packetPipe.sendTo(packet, (EntityPlayerMP) hit);
					} else {
						hit.func_70024_g(0.0, 1.0, 0.0);
					}
				}
			}
			return;
		}

		if (destroyBlock && field_70173_aa < 10 && field_70170_p.func_82736_K().func_82766_b("mobGriefing")) {
			BlockPos bp = movingObject.func_178782_a();
			destroyBlock(bp);
			destroyBlock(bp.func_177984_a());
			destroyBlock(bp.func_177981_b(2));
		}
		func_70106_y();
	}

	private void destroyBlock(BlockPos pos) {
		IBlockState b = field_70170_p.func_180495_p(pos);
		// Only blocks whose resistance against this entity is below 20 are turned to air; their
		// drops are then spawned from the saved state with fortune 0.
		if (b.func_177230_c().func_149638_a(this) < 20) {
			field_70170_p.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
			b.func_177230_c().func_176226_b(field_70170_p, pos, b, 0);
		}
	}

	/**
	 * On the client, a received position and rotation take effect at once, with no interpolation
	 * steps.
	 */
	@SideOnly(Side.CLIENT)
	public void func_180426_a(double x, double y, double z, float yaw, float pitch, int posRotationIncrements, boolean isTeleport) {
		this.func_70107_b(x, y, z);
		this.func_70101_b(yaw, pitch);
	}
}
