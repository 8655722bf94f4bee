/*
 * Gives a flying entity a random nearby destination through its move helper whenever func_75640_a
 * is false, or when the stored point is within 1 block or more than 60 blocks away.
 */
package me.jalbeno.taoland.entity.ai;

import java.util.Random;

import net.minecraft.entity.EntityFlying;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityMoveHelper;

public class EntityAIRandomFly extends EntityAIBase {

    private EntityFlying entityFlying;
    private double distance;

    public EntityAIRandomFly(EntityFlying entity, double distance) {
        this.entityFlying = entity;
        this.distance = distance;
        this.func_75248_a(1);
    }

    @Override
    public boolean func_75250_a() {
        EntityMoveHelper entitymovehelper = this.entityFlying.func_70605_aq();

        if (!entitymovehelper.func_75640_a()) {
            return true;
        } else {
            double d0 = entitymovehelper.func_179917_d() - this.entityFlying.field_70165_t;
            double d1 = entitymovehelper.func_179919_e() - this.entityFlying.field_70163_u;
            double d2 = entitymovehelper.func_179918_f() - this.entityFlying.field_70161_v;
            double d3 = d0 * d0 + d1 * d1 + d2 * d2;
            // d3 is squared, so 1 means 1 block and 3600 means 60 blocks. A point 30 blocks away
            // (900) keeps the current course.
            return d3 < 1.0D || d3 > 3600.0D;
        }
    }

    @Override
    public boolean func_75253_b() {
        // Always false, because all the work is done in the single call to func_75249_e.
        return false;
    }

    @Override
    public void func_75249_e() {
        Random random = this.entityFlying.func_70681_au();
        // Each axis moves by a uniform amount in [-distance, distance). With distance 8 and
        // nextFloat 0.75, the offset is (1.5 - 1) * 8 = 4.
        double d0 = this.entityFlying.field_70165_t + ((random.nextFloat() * 2.0f - 1.0f) * distance);
        double d1 = this.entityFlying.field_70163_u + ((random.nextFloat() * 2.0f - 1.0f) * distance);
        double d2 = this.entityFlying.field_70161_v + ((random.nextFloat() * 2.0f - 1.0f) * distance);
        this.entityFlying.func_70605_aq().func_75642_a(d0, d1, d2, 1D);
    }
}
