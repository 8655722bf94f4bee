// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.MathHelper;

/**
 * Walks toward the position set last: turns the body toward it, asks for the walking speed, and
 * jumps when the goal is a step up right ahead.
 */
public class EntityMoveHelper {

    protected EntityLiving field_75648_a;
    protected double field_75646_b;
    protected double field_75647_c;
    protected double field_75644_d;
    protected double field_75645_e;
    protected boolean field_75643_f;

    public EntityMoveHelper(EntityLiving entity) {
        this.field_75648_a = entity;
        this.field_75646_b = entity.field_70165_t;
        this.field_75647_c = entity.field_70163_u;
        this.field_75644_d = entity.field_70161_v;
    }

    public boolean func_75640_a() {
        return field_75643_f;
    }

    public void func_75642_a(double x, double y, double z, double speed) {
        this.field_75646_b = x;
        this.field_75647_c = y;
        this.field_75644_d = z;
        this.field_75645_e = speed;
        this.field_75643_f = true;
    }

    public void func_75641_c() {
        field_75648_a.field_70701_bs = 0.0F;
        if (!field_75643_f) {
            return;
        }
        this.field_75643_f = false;
        double dx = field_75646_b - field_75648_a.field_70165_t;
        double dy = field_75647_c - field_75648_a.field_70163_u;
        double dz = field_75644_d - field_75648_a.field_70161_v;
        if (dx * dx + dy * dy + dz * dz >= 2.5E-7D) {
            float yaw = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
            field_75648_a.field_70177_z = limitAngle(field_75648_a.field_70177_z, yaw, 30.0F);
            double attribute = field_75648_a.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();
            field_75648_a.func_70659_e((float) (field_75645_e * attribute));
            if (dy > 0.0D && dx * dx + dz * dz < 1.0D) {
                field_75648_a.func_70683_ar().func_75660_a();
            }
        }
    }

    /**
     * Unlike the game's version, the result is not brought back into 0 to 360 degrees, so yaw can
     * drift outside that range.
     */
    protected float limitAngle(float from, float to, float maxStep) {
        float diff = MathHelper.func_76142_g(to - from);
        diff = Math.max(-maxStep, Math.min(maxStep, diff));
        return from + diff;
    }

    public double func_179917_d() {
        return field_75646_b;
    }

    public double func_179919_e() {
        return field_75647_c;
    }

    public double func_179918_f() {
        return field_75644_d;
    }
}
