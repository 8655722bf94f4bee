/*
 * Makes a creature target whatever last attacked its owner, taking the owner from the creature's
 * EntityAIFollowOwnerEx.IGetOwner implementation. func_75250_a only passes when the owner's
 * func_142015_aE value differs from the one func_75249_e recorded in field_142051_e, so the same
 * attack never triggers twice.
 */
package me.jalbeno.taoland.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAITarget;

public class EntityAIOwnerHurtByTargetEx extends EntityAITarget {

    EntityAIFollowOwnerEx.IGetOwner pet;
    EntityCreature theDefendingTameable;
    EntityLivingBase theOwnerAttacker;
    private int field_142051_e;

    public EntityAIOwnerHurtByTargetEx(EntityCreature theDefendingTameableIn) {
        super(theDefendingTameableIn, false);
        this.theDefendingTameable = theDefendingTameableIn;
        // The creature must implement IGetOwner, or this cast throws.
        this.pet = (EntityAIFollowOwnerEx.IGetOwner) theDefendingTameableIn;
        this.func_75248_a(1);
    }

    public boolean func_75250_a() {
        EntityLivingBase entitylivingbase = pet.getOwnerEntity();

        if (entitylivingbase == null) {
            return false;
        } else {
            this.theOwnerAttacker = entitylivingbase.func_70643_av();
            int i = entitylivingbase.func_142015_aE();
            // func_75296_a must also accept the attacker before this returns true.
            return i != this.field_142051_e && this.func_75296_a(this.theOwnerAttacker, false);
        }
    }

    @Override
    public void func_75249_e() {
        this.field_75299_d.func_70624_b(this.theOwnerAttacker);
        EntityLivingBase entitylivingbase = pet.getOwnerEntity();

        if (entitylivingbase != null) {
            this.field_142051_e = entitylivingbase.func_142015_aE();
        }

        super.func_75249_e();
    }
}
