/*
 * Ranged attack in bursts: the owner walks toward its target until the target is in range and in
 * sight. It then stands still, faces the target and fires shootCount shots, shootTickDiff ticks
 * apart, followed by a pause of about shootCooldown ticks, and repeats. rangedAttackTime counts
 * down on each tick in range and is reset to zero when range or sight is lost, so the next burst
 * starts from the beginning.
 */
package me.jalbeno.taoland.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.ai.EntityAIBase;

public class EntityAILiannuAttack extends EntityAIBase {
	private EntityLiving entityHost;
	private IRangedAttackMob rangeMob;

	private double moveSpeed;

	private int shootTickDiff;
	private int shootCount;
	private int shootCooldown;

	private EntityLivingBase attackTarget;
	private int rangedAttackTime;

	private double rangeSq;

	public EntityAILiannuAttack(EntityLiving entity, IRangedAttackMob rangeMob, double moveSpeed, int shootTickDiff, int shootCount, int shootCooldown, double range) {
		entityHost = entity;
		this.rangeMob = rangeMob;
		this.moveSpeed = moveSpeed;
		this.shootTickDiff = shootTickDiff;
		this.shootCount = shootCount;
		this.shootCooldown = shootCooldown;
		// The range is stored squared so it can be compared with squared distances without taking
		// a square root.
		this.rangeSq = range * range;
		this.func_75248_a(3);
	}

	@Override
	public boolean func_75250_a() {
		EntityLivingBase entitylivingbase = this.entityHost.func_70638_az();

		if (entitylivingbase != null && entitylivingbase.func_70089_S()) {
			this.attackTarget = entitylivingbase;
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean func_75253_b() {
		// The task keeps running after the target is gone until the current path is finished.
		return this.func_75250_a() || !this.entityHost.func_70661_as().func_75500_f();
	}

	@Override
	public void func_75251_c() {
		this.attackTarget = null;
		this.rangedAttackTime = -1;
	}

	@Override
	public void func_75246_d() {
		double distanceSq = this.entityHost.func_70092_e(this.attackTarget.field_70165_t, this.attackTarget.func_174813_aQ().field_72338_b, this.attackTarget.field_70161_v);
		boolean canSee = this.entityHost.func_70635_at().func_75522_a(this.attackTarget);

		if (distanceSq <= this.rangeSq && canSee) {
			this.entityHost.func_70661_as().func_75499_g();
		} else {
			this.entityHost.func_70661_as().func_75497_a(this.attackTarget, this.moveSpeed);
		}

		this.entityHost.func_70671_ap().func_75651_a(this.attackTarget, 30.0f, 30.0f);

		if (distanceSq > this.rangeSq || !canSee) {
			this.rangedAttackTime = 0;
			return;
		}

		this.rangedAttackTime--;

		// Trace with cooldown 20, count 3 and diff 5: the timer is refilled to 35, shots fire at
		// 34, 29 and 24 (each leaves remainder 4), nothing fires from 23 down to -1, and then the
		// timer refills; shootTickDiff must be non-zero because it is the divisor.
		if (this.rangedAttackTime - this.shootCooldown > 0 && (this.rangedAttackTime - this.shootCooldown) % this.shootTickDiff == this.shootTickDiff - 1) {
			this.rangeMob.func_82196_d(this.attackTarget, 0.3f);
		} else if (this.rangedAttackTime < 0) {
			this.rangedAttackTime = this.shootCooldown + this.shootCount * this.shootTickDiff;
		}
	}
}
