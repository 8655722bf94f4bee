// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity;

import net.minecraft.world.World;

/**
 * Flies: no gravity and no fall damage; the heading is pushed into the motion with air drag.
 */
public abstract class EntityFlying extends EntityLiving {

    public EntityFlying(World worldIn) {
        super(worldIn);
    }

    public void func_180430_e(float distance, float damageMultiplier) {
    }

    /**
     * Ignores strafe and forward, unlike Minecraft.
     */
    public void func_70612_e(float strafe, float forward) {
        this.func_70091_d(field_70159_w, field_70181_x, field_70179_y);
        this.field_70159_w *= 0.91D;
        this.field_70181_x *= 0.91D;
        this.field_70179_y *= 0.91D;
    }
}
