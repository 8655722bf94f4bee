// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

/**
 * Walks at the attack target and hits it when within reach, at most once every 20 ticks.
 */
public class EntityAIAttackOnCollide extends EntityAIBase {

    private final EntityCreature attacker;
    private final double speed;
    private final boolean longMemory;
    private int attackTick;
    private int repathDelay;

    public EntityAIAttackOnCollide(EntityCreature creature, double speed, boolean longMemory) {
        this.attacker = creature;
        this.speed = speed;
        this.longMemory = longMemory;
        this.func_75248_a(3);
    }

    public boolean func_75250_a() {
        EntityLivingBase target = attacker.func_70638_az();
        return target != null && target.func_70089_S() && attacker.func_70661_as().func_75494_a(target) != null;
    }

    public boolean func_75253_b() {
        EntityLivingBase target = attacker.func_70638_az();
        return target != null && target.func_70089_S() && (longMemory || !attacker.func_70661_as().func_75500_f());
    }

    public void func_75249_e() {
        attacker.func_70661_as().func_75497_a(attacker.func_70638_az(), speed);
        this.repathDelay = 0;
    }

    public void func_75251_c() {
        attacker.func_70661_as().func_75499_g();
    }

    public void func_75246_d() {
        EntityLivingBase target = attacker.func_70638_az();
        attacker.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
        // Repaths every 4 to 10 ticks regardless, unlike Minecraft, which also waits for sight
        // (without longMemory) and for the target to move or a small random chance, and waits
        // longer at range.
        if (--repathDelay <= 0) {
            this.repathDelay = 4 + attacker.func_70681_au().nextInt(7);
            attacker.func_70661_as().func_75497_a(target, speed);
        }
        this.attackTick = Math.max(attackTick - 1, 0);
        double reach = attacker.field_70130_N * 2.0F * attacker.field_70130_N * 2.0F + target.field_70130_N;
        if (attacker.func_70092_e(target.field_70165_t, target.func_174813_aQ().field_72338_b, target.field_70161_v) <= reach && attackTick <= 0) {
            this.attackTick = 20;
            if (attacker.func_70694_bm() != null) {
                attacker.func_71038_i();
            }
            attacker.func_70652_k(target);
        }
    }
}
