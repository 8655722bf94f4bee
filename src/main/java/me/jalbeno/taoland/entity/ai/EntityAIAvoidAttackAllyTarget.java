/*
 * Target task that undoes a switch onto an ally: it starts only when the owner's current target
 * passes the ally selector, then restores the last non-ally target it saw, which may be null.
 */
package me.jalbeno.taoland.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAITarget;

public class EntityAIAvoidAttackAllyTarget extends EntityAITarget {

	public interface IAllySelector {
		boolean isAlly(Entity entity);
	}

	private IAllySelector allySelector;
	/**
	 * Overwritten on every check that finds a non-ally or null target.
	 */
	private EntityLivingBase oldTarget;

	public EntityAIAvoidAttackAllyTarget(EntityCreature taskOwner, IAllySelector allySelector) {
		super(taskOwner, false);
		this.allySelector = allySelector;
		this.func_75248_a(1);
	}

	public boolean func_75250_a() {

		EntityLivingBase target = this.field_75299_d.func_70638_az();
		if (target != null && allySelector.isAlly(target)) {
			return true;
		}
		else {
			oldTarget = target;
			return false;
		}
	}

	public void func_75249_e() {
		this.field_75299_d.func_70624_b(oldTarget);
	}

}
