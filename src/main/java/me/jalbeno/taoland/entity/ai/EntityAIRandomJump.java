/*
 * Makes a living entity hop in a random horizontal direction. The chance is one in possibility per
 * func_75250_a check, and only while func_70090_H is false and field_70122_E is true.
 */
package me.jalbeno.taoland.entity.ai;

import java.util.Random;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.MathHelper;

public class EntityAIRandomJump extends EntityAIBase {

    private EntityLiving taskOwner;
    private double speed;
    private int possibility;

    public EntityAIRandomJump(EntityLiving entity, double speed, int possibility) {
        taskOwner = entity;
        this.speed = speed;
        this.possibility = possibility;
        func_75248_a(5);
    }

    @Override
    public boolean func_75250_a() {
        // possibility must be positive, since nextInt throws otherwise.
        return !taskOwner.func_70090_H() && taskOwner.field_70122_E
                && taskOwner.func_70681_au().nextInt(possibility) == 0;
    }

    @Override
    public void func_75249_e() {
        Random rand = taskOwner.func_70681_au();
        double realSpeed = speed * taskOwner.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();
        double mx = rand.nextDouble() - 0.5;
        double mz = rand.nextDouble() - 0.5;
        // r scales the random direction so its horizontal length equals realSpeed. For example, mx
        // 0.3 and mz 0.4 have length 0.5, so with realSpeed 0.5 r is 1. field_70177_z is then set,
        // in degrees, to face that direction.
        double r = realSpeed / MathHelper.func_76133_a(mx * mx + mz * mz);
        taskOwner.field_70159_w = (mx *= r);
        taskOwner.field_70179_y = (mz *= r);
        taskOwner.field_70177_z = -(float) (Math.atan2(mx, mz) * 180 / Math.PI);
        taskOwner.func_70683_ar().func_75660_a();
    }

}
