// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;

/**
 * A task that picks the owner's attack target; it keeps it while the target lives, stays within
 * the follow range and (if asked) in sight.
 */
public abstract class EntityAITarget extends EntityAIBase {

    protected final EntityCreature field_75299_d;
    protected boolean field_75297_f;

    public EntityAITarget(EntityCreature creature, boolean checkSight) {
        this.field_75299_d = creature;
        this.field_75297_f = checkSight;
    }

    public boolean func_75253_b() {
        EntityLivingBase target = field_75299_d.func_70638_az();
        if (target == null || !target.func_70089_S()) {
            return false;
        }
        double range = this.func_111175_f();
        if (field_75299_d.func_70068_e(target) > range * range) {
            return false;
        }
        // Drops the target on the first unseen tick; the game allows 60 unseen ticks.
        return !field_75297_f || field_75299_d.func_70635_at().func_75522_a(target);
    }

    protected double func_111175_f() {
        return field_75299_d.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111126_e();
    }

    public void func_75251_c() {
        field_75299_d.func_70624_b(null);
    }

    protected boolean func_75296_a(EntityLivingBase target, boolean includeInvincibles) {
        if (target == null || target == field_75299_d || !target.func_70089_S()
                || !field_75299_d.func_70686_a(target.getClass())) {
            return false;
        }
        if (target instanceof EntityPlayer && !includeInvincibles && ((EntityPlayer) target).field_71075_bZ.field_75098_d) {
            return false;
        }
        return !field_75297_f || field_75299_d.func_70635_at().func_75522_a(target);
    }
}
