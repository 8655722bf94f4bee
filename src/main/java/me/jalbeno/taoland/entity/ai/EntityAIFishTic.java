/*
 * When the owner is out of water and off the ground, it looks toward a point one tick ahead with
 * its vertical motion magnified ten times, so a leaping or falling fish points mostly along its
 * vertical travel.
 */
package me.jalbeno.taoland.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAIBase;

public class EntityAIFishTic extends EntityAIBase {

	private EntityLiving taskOwner;

	public EntityAIFishTic(EntityLiving entity) {
		taskOwner = entity;
		this.func_75248_a(2);
	}

	@Override
	public boolean func_75250_a() {
		return !this.taskOwner.func_70090_H() && !this.taskOwner.field_70122_E;
	}

	@Override
	public void func_75246_d() {
		taskOwner.func_70671_ap().func_75650_a(taskOwner.field_70165_t + taskOwner.field_70159_w, taskOwner.field_70163_u + taskOwner.field_70181_x * 10, taskOwner.field_70161_v + taskOwner.field_70179_y, 30.0f, 30.0f);
	}
}
