/*
 * Steers a flying entity by adding a small velocity toward the move helper's stored point every 2
 * to 6 calls while field_75643_f is set. Before each push, notCollided sweeps the entity's box
 * along the straight line to that point. A blocked line clears field_75643_f, so no further pushes
 * happen until it is set again.
 */
package me.jalbeno.taoland.entity.ai;

import net.minecraft.entity.EntityFlying;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;

public class EntityFlyingMoveHelper extends EntityMoveHelper {

    private EntityFlying entityFlying;
    private int counter;

    public EntityFlyingMoveHelper(EntityFlying entity) {
        super(entity);
        entityFlying = entity;
    }

    @Override
    public void func_75641_c() {
        if (field_75643_f && counter-- <= 0) {
            double x = field_75646_b - entityFlying.field_70165_t;
            double y = field_75647_c - entityFlying.field_70163_u;
            double z = field_75644_d - entityFlying.field_70161_v;
            double d = x * x + y * y + z * z;
            // counter only decreases while field_75643_f is true, and 2 to 6 is added to it after
            // each attempt.
            counter += entityFlying.func_70681_au().nextInt(5) + 2;
            d = MathHelper.func_76133_a(d);
            if (notCollided(field_75646_b, field_75647_c, field_75644_d, d)) {
                // Adds 0.1 along the unit direction. A point straight up raises field_70181_x by
                // 0.1.
                entityFlying.field_70159_w += (x / d) * 0.1D;
                entityFlying.field_70181_x += (y / d) * 0.1D;
                entityFlying.field_70179_y += (z / d) * 0.1D;
            } else {
                field_75643_f = false;
            }
        }
    }

    private boolean notCollided(double x, double y, double z, double distance) {
        double stepX = (x - this.entityFlying.field_70165_t) / distance;
        double stepY = (y - this.entityFlying.field_70163_u) / distance;
        double stepZ = (z - this.entityFlying.field_70161_v) / distance;
        AxisAlignedBB axisalignedbb = entityFlying.func_174813_aQ();

        // The box moves one unit per step while i is below distance. For a distance of 5.3 it is
        // tested at 1 to 5 units out; within 1 block nothing is tested and the line counts as
        // free.
        for (int i = 1; i < distance; ++i) {
            axisalignedbb = axisalignedbb.func_72317_d(stepX, stepY, stepZ);
            if (!entityFlying.field_70170_p.func_72945_a(entityFlying, axisalignedbb).isEmpty()) {
                return false;
            }
        }
        return true;
    }
}
