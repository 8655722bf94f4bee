/*
 * Swimming for water mobs: while the owner is in water, it keeps its current motion and picks a
 * new random heading only when it has collided, has stopped completely, or wins a 1 in possibility
 * chance that tick. The new motion is scaled to the owner's movement speed attribute, with a
 * reduced vertical part, and both yaw and look point along it. With avoidGround set, vertical
 * motion is reversed when the next step would reach air.
 */
package me.jalbeno.taoland.entity.ai;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MathHelper;

public class EntityAIFishSwimInWater extends EntityAIBase {

	private EntityLiving taskOwner;
	/**
	 * Must be positive, because it is the bound passed to Random.nextInt.
	 */
	private int possibility;
	private boolean avoidGround;

	public EntityAIFishSwimInWater(EntityLiving entity, int possibility, boolean avoidGround) {
		taskOwner = entity;
		this.possibility = possibility;
		this.avoidGround = avoidGround;
		this.func_75248_a(5);
	}

	@Override
	public boolean func_75250_a() {
		return this.taskOwner.func_70090_H();
	}

	@Override
	public void func_75246_d() {
		Random rand = taskOwner.func_70681_au();

		if (taskOwner.field_70132_H || (taskOwner.field_70159_w == 0 && taskOwner.field_70181_x == 0 && taskOwner.field_70179_y == 0) || rand.nextInt(possibility) == 0) {
			double speed = taskOwner.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();
			double mx = rand.nextDouble() - 0.5;
			// The vertical part is normally divided by 3, but after a vertical collision it is
			// divided by 0.5 and so doubled, which moves the fish away more steeply.
			double my = (rand.nextDouble() - 0.5) / (taskOwner.field_70124_G?0.5:3);
			double mz = rand.nextDouble() - 0.5;
			// Scaling to the speed: a random (0.3, 0, 0.4) has length 0.5, so with speed 0.25 the
			// factor is 0.5 and the motion becomes (0.15, 0, 0.2).
			double r = speed / MathHelper.func_76133_a(mx * mx + my * my + mz * mz);
			mx *= r;
			my *= r;
			mz *= r;
			taskOwner.field_70159_w = mx;
			taskOwner.field_70181_x = my;
			taskOwner.field_70179_y = mz;
			taskOwner.field_70177_z = (float)-(Math.atan2(mx, mz) * 180D / Math.PI);
		}

		if (avoidGround) {
			// The tested point is one tick of motion ahead, raised by 0.1.
			Block nextBlock = taskOwner.field_70170_p.func_180495_p(new BlockPos(MathHelper.func_76128_c(taskOwner.field_70165_t + taskOwner.field_70159_w), MathHelper.func_76128_c(taskOwner.field_70163_u + taskOwner.field_70181_x + 0.1), MathHelper.func_76128_c(taskOwner.field_70161_v + taskOwner.field_70179_y))).func_177230_c();
			if (nextBlock == Blocks.field_150350_a) {
				taskOwner.field_70181_x = -taskOwner.field_70181_x;
			}
		}

		taskOwner.func_70637_d(false);
		taskOwner.func_70671_ap().func_75650_a(taskOwner.field_70165_t + taskOwner.field_70159_w, taskOwner.field_70163_u + (double)taskOwner.func_70047_e() + taskOwner.field_70181_x, taskOwner.field_70161_v + taskOwner.field_70179_y, 30.0f, 50.0f);
	}
}
