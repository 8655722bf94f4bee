// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MathHelper;

/**
 * Turns the head (and pitch) toward the position set this tick, by at most the given speeds.
 */
public class EntityLookHelper {

    private final EntityLiving entity;
    private float deltaLookYaw;
    private float deltaLookPitch;
    private boolean isLooking;
    private double posX;
    private double posY;
    private double posZ;

    public EntityLookHelper(EntityLiving entity) {
        this.entity = entity;
    }

    public void func_75651_a(Entity target, float yawSpeed, float pitchSpeed) {
        double y = target instanceof EntityLivingBase ? target.field_70163_u + target.func_70047_e()
                : (target.func_174813_aQ().field_72338_b + target.func_174813_aQ().field_72337_e) / 2.0D;
        this.func_75650_a(target.field_70165_t, y, target.field_70161_v, yawSpeed, pitchSpeed);
    }

    public void func_75650_a(double x, double y, double z, float yawSpeed, float pitchSpeed) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        this.deltaLookYaw = yawSpeed;
        this.deltaLookPitch = pitchSpeed;
        this.isLooking = true;
    }

    public void func_75649_a() {
        // Unlike the game, this stub leaves pitch and head alone on idle ticks and never limits
        // how far the head turns; the game zeroes pitch each tick and turns an idle head back
        // toward the body.
        if (!isLooking) {
            return;
        }
        this.isLooking = false;
        double dx = posX - entity.field_70165_t;
        double dy = posY - (entity.field_70163_u + entity.func_70047_e());
        double dz = posZ - entity.field_70161_v;
        float yaw = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
        float pitch = (float) -(Math.atan2(dy, MathHelper.func_76133_a(dx * dx + dz * dz)) * 180.0D / Math.PI);
        entity.field_70125_A = step(entity.field_70125_A, pitch, deltaLookPitch);
        entity.field_70759_as = step(entity.field_70759_as, yaw, deltaLookYaw);
    }

    private static float step(float from, float to, float maxStep) {
        float diff = MathHelper.func_76142_g(to - from);
        return from + Math.max(-maxStep, Math.min(maxStep, diff));
    }
}
