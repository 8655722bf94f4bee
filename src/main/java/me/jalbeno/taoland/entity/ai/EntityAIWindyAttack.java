package me.jalbeno.taoland.entity.ai;

import me.jalbeno.taoland.entity.monster.EntityWindy;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.MathHelper;

/**
 * Ranged attack task of the windy: flies toward a live target with the move helper and throws a
 * tornado at it every minInterval to maxInterval ticks while it is seen within range.
 */
public class EntityAIWindyAttack extends EntityAIBase {

    private EntityWindy windy;
    private EntityLivingBase attackTarget;
    private double moveSpeed;
    private int minInterval;
    private int maxInterval;
    private float range;
    private float rangeSq;
    /**
     * Ticks until the next throw; -1 means no throw is scheduled yet.
     */
    private int attackTime = -1;

    public EntityAIWindyAttack(EntityWindy windy, double moveSpeed, int minInterval, int maxInterval, float range) {
        this.windy = windy;
        this.moveSpeed = moveSpeed;
        this.minInterval = minInterval;
        this.maxInterval = maxInterval;
        this.range = range;
        this.rangeSq = range * range;
        // Mutex bits 3, as in the follow task: other tasks sharing either bit wait.
        this.func_75248_a(3);
    }

    @Override
    public boolean func_75250_a() {
        EntityLivingBase target = windy.func_70638_az();

        if (target == null || !target.func_70089_S()) {
            return false;
        }
        attackTarget = target;
        return true;
    }

    @Override
    public boolean func_75253_b() {
        // The same test as starting, so it runs until the target is gone or dead.
        return func_75250_a();
    }

    @Override
    public void func_75251_c() {
        attackTarget = null;
        // Back to -1, so the next start schedules a fresh wait.
        attackTime = -1;
    }

    @Override
    public void func_75246_d() {
        double distanceSq = windy.func_70092_e(attackTarget.field_70165_t, attackTarget.func_174813_aQ().field_72338_b, attackTarget.field_70161_v);
        boolean canSee = windy.func_70635_at().func_75522_a(attackTarget);

        // Closes in until the target is seen within half the range (a quarter of the squared
        // range), then hovers and throws from there.
        if (!canSee || distanceSq > rangeSq / 4) {
            windy.func_70605_aq().func_75642_a(attackTarget.field_70165_t, attackTarget.field_70163_u + attackTarget.func_70047_e(), attackTarget.field_70161_v, moveSpeed);
        }
        windy.func_70671_ap().func_75651_a(attackTarget, 30.0F, 30.0F);

        // The farther the target, the longer the wait: about 30 ticks next to it, 60 at the full
        // range and beyond.
        float f = MathHelper.func_76131_a(MathHelper.func_76133_a(distanceSq) / range, 0.1F, 1.0F);
        if (--attackTime == 0) {
            // A missed throw leaves attackTime at 0. The next tick takes it to -1, and a new wait
            // is scheduled.
            if (distanceSq > rangeSq || !canSee) {
                return;
            }
            windy.startAttack();
            windy.func_82196_d(attackTarget, f);
            attackTime = MathHelper.func_76141_d(f * (maxInterval - minInterval) + minInterval);
        } else if (attackTime < 0) {
            // Only after a start or a missed throw, when the count has gone below zero.
            attackTime = MathHelper.func_76141_d(f * (maxInterval - minInterval) + minInterval);
        }
    }
}
