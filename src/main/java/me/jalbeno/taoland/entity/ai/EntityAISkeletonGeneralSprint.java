/*
 * Lets the skeleton general sprint to its attack target and strike it on contact. sprintCooldown
 * carries both phases: while positive it counts down the sprint in func_75253_b, and func_75249_e
 * refills a negative value with 55 to 69. func_75246_d lands a hit at most once every 20 calls.
 */
package me.jalbeno.taoland.entity.ai;

import me.jalbeno.taoland.entity.boss.EntitySkeletonGeneral;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.util.MathHelper;

public class EntityAISkeletonGeneralSprint extends EntityAIBase {

    private EntitySkeletonGeneral attacker;
    private double speed;
    private int sprintCooldown = 0;
    private PathEntity entityPathEntity;
    private int attackTick;

    public EntityAISkeletonGeneralSprint(EntitySkeletonGeneral attacker, double speed) {
        this.attacker = attacker;
        this.speed = speed;
        this.func_75248_a(3);
    }

    @Override
    public boolean func_75250_a() {
        EntityLivingBase entitylivingbase = attacker.func_70638_az();
        if (entitylivingbase == null) {
            return false;
        } else if (!entitylivingbase.func_70089_S()) {
            return false;
        } else if (sprintCooldown <= 0 && sprintCooldown-- >= -50
                && !(attacker.func_70681_au().nextInt(20) == 0 && attacker.func_70068_e(entitylivingbase) > 16 * 16)) {
            // while cooling down, only sprint on a random roll at a far target
            return false;
        } else {
            // The path is requested while func_70105_a has 1.8 as its second argument, and 2.1 is
            // restored right after.
            attacker.func_70105_a(0.75f, 1.8f);
            entityPathEntity = attacker.func_70661_as().func_75494_a(entitylivingbase);
            attacker.func_70105_a(0.75f, 2.1f);
            return entityPathEntity != null;
        }
    }

    @Override
    public boolean func_75253_b() {
        final EntityLivingBase attackTarget = attacker.func_70638_az();

        // On every multiple of 10, while field_70122_E is true, the path to the target is rebuilt.
        // If no path is found, the cooldown is zeroed and the sprint ends.
        if (sprintCooldown % 10 == 0 && attackTarget != null && attacker.field_70122_E) {
            entityPathEntity = attacker.func_70661_as().func_75494_a(attackTarget);
            if (entityPathEntity != null) {
                attacker.func_70661_as().func_75484_a(entityPathEntity, speed);
                return attackTarget != null && sprintCooldown-- > 0;
            } else {
                sprintCooldown = 0;
                return false;
            }
        } else {
            return attackTarget != null && sprintCooldown-- > 0;
        }
    }

    @Override
    public void func_75249_e() {
        if (sprintCooldown < 0) {
            // A positive value left from before is kept rather than refilled.
            sprintCooldown = attacker.field_70170_p.field_73012_v.nextInt(15) + 55;
        }
        attacker.func_70031_b(true);
        attacker.func_70661_as().func_75484_a(entityPathEntity, speed);
    }

    @Override
    public void func_75246_d() {
        EntityLivingBase attackTarget = attacker.func_70638_az();
        double distanceSq =
                attacker.func_70092_e(
                        attackTarget.field_70165_t,
                        attackTarget.func_174813_aQ().field_72338_b,
                        attackTarget.field_70161_v);
        // Reach is (2 times own width) squared plus the target's width, which is not squared.
        // Widths of 0.75 and 0.6 give 2.25 + 0.6 = 2.85, compared with the squared distance to the
        // target's field_70165_t, field_72338_b, field_70161_v point.
        double attackRange = attacker.field_70130_N * 2.0F * attacker.field_70130_N * 2.0F + attackTarget.field_70130_N;
        attackTick = Math.max(attackTick - 1, 0);

        if (distanceSq <= attackRange && attackTick == 0) {
            attackTick = 20;

            if (attacker.func_70694_bm() != null) {
                attacker.func_71038_i();
            }

            attacker.func_70652_k(attackTarget);
            int i = 1;
            // Pushes the target 0.5 horizontally along the attacker's field_70177_z angle and 0.1
            // upward. i is a fixed multiplier of 1.
            attackTarget.func_70024_g(-MathHelper.func_76126_a(attacker.field_70177_z * (float) Math.PI / 180.0F)
                    * i * 0.5F, 0.1D, MathHelper.func_76134_b(attacker.field_70177_z * (float) Math.PI / 180.0F) * i
                    * 0.5F);
        }
    }

    @Override
    public void func_75251_c() {
        attacker.func_70031_b(false);
        attacker.func_70661_as().func_75499_g();
    }
}
