/*
 * Has the skeleton general throw a ring of 18 tornadoes at its target. All methods share cooldown.
 * func_75250_a counts it down while a target exists and passes once it is below 0. func_75246_d
 * keeps counting during the throw and fires at -15. func_75253_b ends the throw at -20, and
 * func_75251_c refills cooldown with 20 to 29.
 */
package me.jalbeno.taoland.entity.ai;

import me.jalbeno.taoland.entity.EntityTornado;
import me.jalbeno.taoland.entity.boss.EntitySkeletonGeneral;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MathHelper;

public class EntityAISkeletonGeneralThrowTornado extends EntityAIBase {

    private EntitySkeletonGeneral general;
    private int cooldown = 30;
    private int cooldownMax = 30;

    public EntityAISkeletonGeneralThrowTornado(EntitySkeletonGeneral general) {
        this.general = general;
        this.func_75248_a(3);
        cooldown = cooldownMax = 30;
    }

    @Override
    public boolean func_75250_a() {
        // Passes when the value before the decrement is below 0. Starting from 30, the 32nd check
        // with a target passes and leaves -2, and thirteen calls of func_75246_d then bring it to
        // -15.
        return general.func_70638_az() != null && cooldown-- < 0;
    }

    @Override
    public void func_75249_e() {
        general.func_70661_as().func_75499_g();
        general.throwTornadoTimer = 20;
        general.field_70170_p.func_72960_a(general, (byte) 4);
    }

    @Override
    public boolean func_75253_b() {
        return general.func_70638_az() != null && cooldown > -20;
    }

    @Override
    public void func_75246_d() {
        --cooldown;
        if (cooldown == -15) {
            general.field_70170_p.func_180498_a(null, 1009, new BlockPos((int) general.field_70165_t,
                    (int) general.field_70163_u, (int) general.field_70161_v), 0);
            Entity atkTarget = general.func_70638_az();
            double dxzsq =
                    (atkTarget.field_70165_t - general.field_70165_t) * (atkTarget.field_70165_t - general.field_70165_t)
                            + (atkTarget.field_70161_v - general.field_70161_v)
                            * (atkTarget.field_70161_v - general.field_70161_v);
            double dy = atkTarget.field_70163_u - general.field_70163_u;
            double d = MathHelper.func_76133_a(dxzsq + dy * dy);
            // A speed of 0.2 is split along the line to the target. For a target 3 blocks across
            // and 4 up, d is 5, motion is 0.12 and motionY is 0.16.
            double motion = 0.2 * MathHelper.func_76133_a(dxzsq) / d;
            double motionY = 0.2 * dy / d;
            float direction =
                    (float) (Math.atan2(general.field_70165_t - atkTarget.field_70165_t,
                            atkTarget.field_70161_v - general.field_70161_v) / Math.PI * 180);
            // The tornadoes are spaced 20 degrees apart from direction, so all 18 cover the full
            // 360 degrees. They are only spawned while field_72995_K is false.
            for (int i = 0; i < 18; ++i) {
                if (!general.field_70170_p.field_72995_K) {
                    general.field_70170_p.func_72838_d(new EntityTornado(general.field_70170_p, general,
                            i * 20 + direction, motion, motionY, true));
                }
            }
        }
    }

    @Override
    public void func_75251_c() {
        cooldown = cooldownMax - 10 + general.field_70170_p.field_73012_v.nextInt(10);
    }
}
