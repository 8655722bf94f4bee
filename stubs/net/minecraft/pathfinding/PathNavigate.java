// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Follows the current path by giving its end to the move helper each tick, until the entity is
 * there or has spent too long on it. Paths reach only as far as the follow range.
 */
public abstract class PathNavigate {

    protected EntityLiving field_75515_a;
    private PathEntity currentPath;
    private double speed;
    private int ticksOnPath;

    public PathNavigate(EntityLiving entity, World world) {
        this.field_75515_a = entity;
    }

    public void func_75489_a(double speed) {
        this.speed = speed;
    }

    public PathEntity func_75488_a(double x, double y, double z) {
        double range = field_75515_a.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111126_e();
        // Any target farther than the follow range gives null in this stub, with no search;
        // Minecraft runs its pathfinder within that range.
        if (field_75515_a.func_70092_e(x, y, z) > range * range) {
            return null;
        }
        return new PathEntity(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
    }

    public PathEntity func_75494_a(Entity target) {
        return this.func_75488_a(target.field_70165_t, target.func_174813_aQ().field_72338_b, target.field_70161_v);
    }

    public boolean func_75492_a(double x, double y, double z, double speed) {
        return this.func_75484_a(this.func_75488_a(x, y, z), speed);
    }

    public boolean func_75497_a(Entity target, double speed) {
        return this.func_75484_a(this.func_75494_a(target), speed);
    }

    public boolean func_75484_a(PathEntity path, double speed) {
        if (path == null) {
            this.currentPath = null;
            return false;
        }
        this.currentPath = path;
        this.speed = speed;
        this.ticksOnPath = 0;
        return true;
    }

    public void func_75501_e() {
        if (this.func_75500_f()) {
            return;
        }
        double tx = currentPath.x + 0.5D, tz = currentPath.z + 0.5D;
        double dx = tx - field_75515_a.field_70165_t, dz = tz - field_75515_a.field_70161_v;
        double reach = Math.max(0.5D, field_75515_a.field_70130_N / 2.0D);
        // Ends on arrival within max(0.5, half width) across and 1.5 up, or after 400 ticks;
        // Minecraft instead drops a stalled path.
        if (dx * dx + dz * dz < reach * reach && Math.abs(currentPath.y - field_75515_a.field_70163_u) < 1.5D
                || ++ticksOnPath > 400) {
            currentPath.finished = true;
            return;
        }
        field_75515_a.func_70605_aq().func_75642_a(tx, currentPath.y, tz, speed);
    }

    public boolean func_75500_f() {
        return currentPath == null || currentPath.func_75879_b();
    }

    public void func_75499_g() {
        this.currentPath = null;
    }
}
