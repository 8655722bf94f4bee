package me.jalbeno.taoland.entity.ai;

import me.jalbeno.taoland.entity.EntityTornado;
import me.jalbeno.taoland.entity.boss.EntitySkeletonGeneral;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MathHelper;

public class EntityAISkeletonGeneralThrowTornado extends EntityAIBase {

    private EntitySkeletonGeneral target;
    private int cooldown = 30;
    private int cooldownMax = 30;

    public EntityAISkeletonGeneralThrowTornado(EntitySkeletonGeneral target) {
        this.target = target;
        this.func_75248_a(3);
        cooldown = cooldownMax = 30;
    }

    @Override
    public boolean func_75250_a() {
        // The counter also drops on each check, so the first throw waits about 30 checks.
        return target.func_70638_az() != null && cooldown-- < 0;
    }

    @Override
    public void func_75249_e() {
        target.func_70661_as().func_75499_g();
        target.throwTornadoTimer = 20;
        target.field_70170_p.func_72960_a(target, (byte) 4);
    }

    @Override
    public boolean func_75253_b() {
        // Runs until the counter falls to -20, about 20 ticks after start.
        return target.func_70638_az() != null && cooldown > -20;
    }

    @Override
    public void func_75246_d() {
        --cooldown;
        // Throws at tick -15, 5 ticks after the timer set in startExecuting.
        if (cooldown == -15) {
            target.field_70170_p.func_180498_a(null, 1009, new BlockPos((int) target.field_70165_t,
                    (int) target.field_70163_u, (int) target.field_70161_v), 0);
            Entity atkTarget = target.func_70638_az();
            double dxzsq =
                    (atkTarget.field_70165_t - target.field_70165_t) * (atkTarget.field_70165_t - target.field_70165_t)
                            + (atkTarget.field_70161_v - target.field_70161_v)
                            * (atkTarget.field_70161_v - target.field_70161_v);
            double dy = atkTarget.field_70163_u - target.field_70163_u;
            double d = MathHelper.func_76133_a(dxzsq + dy * dy);
            // Splits speed 0.2 into horizontal and vertical parts along the line to the target.
            double motion = 0.2 * MathHelper.func_76133_a(dxzsq) / d;
            double motionY = 0.2 * dy / d;
            float direction =
                    (float) (Math.atan2(target.field_70165_t - atkTarget.field_70165_t,
                            atkTarget.field_70161_v - target.field_70161_v) / Math.PI * 180);
            // 18 tornadoes 20 degrees apart form a full ring, spawned only on the server.
            for (int i = 0; i < 18; ++i) {
                if (!target.field_70170_p.field_72995_K) {
                    target.field_70170_p.func_72838_d(new EntityTornado(target.field_70170_p, target,
                            i * 20 + direction, motion, motionY, true));
                }
            }
        }
    }

    @Override
    public void func_75251_c() {
        // Next cooldown is 20 to 29.
        cooldown = cooldownMax - 10 + target.field_70170_p.field_73012_v.nextInt(10);
    }
}
