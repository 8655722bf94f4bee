// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.util.MathHelper;

/**
 * Keeps the target in range and sight and fires the ranged attack every maxAttackTime ticks.
 */
public class EntityAIArrowAttack extends EntityAIBase {

    private final EntityLiving entityHost;
    private final IRangedAttackMob rangedAttackEntityHost;
    private final double speed;
    private final int maxRangedAttackTime;
    private final float maxAttackDistance;
    private EntityLivingBase attackTarget;
    private int rangedAttackTime = -1;
    private int seeTime;

    public EntityAIArrowAttack(IRangedAttackMob attacker, double speed, int maxAttackTime, float maxAttackDistance) {
        if (!(attacker instanceof EntityLiving)) {
            throw new IllegalArgumentException("ArrowAttackGoal requires Mob implements RangedAttackMob");
        }
        this.entityHost = (EntityLiving) attacker;
        this.rangedAttackEntityHost = attacker;
        this.speed = speed;
        this.maxRangedAttackTime = maxAttackTime;
        this.maxAttackDistance = maxAttackDistance;
        this.func_75248_a(3);
    }

    public boolean func_75250_a() {
        EntityLivingBase target = entityHost.func_70638_az();
        if (target == null || !target.func_70089_S()) {
            return false;
        }
        this.attackTarget = target;
        return true;
    }

    public boolean func_75253_b() {
        return this.func_75250_a() || !entityHost.func_70661_as().func_75500_f();
    }

    public void func_75251_c() {
        this.attackTarget = null;
        this.seeTime = 0;
        this.rangedAttackTime = -1;
    }

    public void func_75246_d() {
        double distance = entityHost.func_70092_e(attackTarget.field_70165_t, attackTarget.func_174813_aQ().field_72338_b, attackTarget.field_70161_v);
        boolean canSee = entityHost.func_70635_at().func_75522_a(attackTarget);
        this.seeTime = canSee ? seeTime + 1 : 0;
        if (distance <= maxAttackDistance * maxAttackDistance && seeTime >= 20) {
            entityHost.func_70661_as().func_75499_g();
        } else {
            entityHost.func_70661_as().func_75497_a(attackTarget, speed);
        }
        entityHost.func_70671_ap().func_75651_a(attackTarget, 30.0F, 30.0F);
        float f = MathHelper.func_76133_a(distance) / maxAttackDistance;
        if (--rangedAttackTime == 0) {
            if (distance > maxAttackDistance * maxAttackDistance || !canSee) {
                return;
            }
            rangedAttackEntityHost.func_82196_d(attackTarget, Math.max(0.1F, Math.min(1.0F, f)));
            // The delay is always maxAttackTime, unlike Minecraft, which scales it by the distance
            // factor between a minimum and a maximum time.
            this.rangedAttackTime = maxRangedAttackTime;
        } else if (rangedAttackTime < 0) {
            this.rangedAttackTime = maxRangedAttackTime;
        }
    }
}
