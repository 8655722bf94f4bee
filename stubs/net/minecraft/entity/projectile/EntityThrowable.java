// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.projectile;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * Thrown from the thrower's eyes along its look; each tick it flies, with drag and gravity, and
 * calls its impact on the first block or entity in its path.
 */
public abstract class EntityThrowable extends Entity {

    private EntityLivingBase thrower;
    private int ticksInAir;

    public EntityThrowable(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.25F, 0.25F);
    }

    public EntityThrowable(World worldIn, EntityLivingBase throwerIn) {
        this(worldIn);
        this.thrower = throwerIn;
        this.func_70012_b(throwerIn.field_70165_t, throwerIn.field_70163_u + throwerIn.func_70047_e(), throwerIn.field_70161_v,
                throwerIn.field_70177_z, throwerIn.field_70125_A);
        float yaw = field_70177_z / 180.0F * (float) Math.PI, pitch = field_70125_A / 180.0F * (float) Math.PI;
        this.func_70107_b(field_70165_t - MathHelper.func_76134_b(yaw) * 0.16F, field_70163_u - 0.1D, field_70161_v - MathHelper.func_76126_a(yaw) * 0.16F);
        this.field_70159_w = -MathHelper.func_76126_a(yaw) * MathHelper.func_76134_b(pitch) * 0.4F;
        this.field_70179_y = MathHelper.func_76134_b(yaw) * MathHelper.func_76134_b(pitch) * 0.4F;
        this.field_70181_x = -MathHelper.func_76126_a(pitch) * 0.4F;
        this.func_70186_c(field_70159_w, field_70181_x, field_70179_y, 1.5F, 1.0F);
    }

    protected void func_70088_a() {
    }

    public EntityLivingBase func_85052_h() {
        // Vanilla can look the thrower up again by name after a reload; here only the
        // constructor's thrower is known, and a reloaded throwable has none.
        return thrower;
    }

    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        double len = MathHelper.func_76133_a(x * x + y * y + z * z);
        x = x / len + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
        y = y / len + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
        z = z / len + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
        this.field_70159_w = x * velocity;
        this.field_70181_x = y * velocity;
        this.field_70179_y = z * velocity;
        this.field_70126_B = this.field_70177_z = (float) (Math.atan2(x, z) * 180.0D / Math.PI);
        this.field_70127_C = this.field_70125_A = (float) (Math.atan2(y, MathHelper.func_76133_a(x * x + z * z)) * 180.0D / Math.PI);
    }

    protected abstract void func_70184_a(MovingObjectPosition hit);

    public void func_70071_h_() {
        super.func_70071_h_();
        ++ticksInAir;
        MovingObjectPosition hit = findHit(this, thrower, ticksInAir >= 5);
        if (hit != null) {
            // Vanilla sends a throwable that hits a portal block into the portal instead of
            // calling its impact; this stub always calls the impact.
            this.func_70184_a(hit);
        }
        this.field_70165_t += field_70159_w;
        this.field_70163_u += field_70181_x;
        this.field_70161_v += field_70179_y;
        double drag = this.func_70090_H() ? 0.8D : 0.99D;
        this.field_70159_w *= drag;
        this.field_70181_x = field_70181_x * drag - 0.03D;
        this.field_70179_y *= drag;
        this.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
    }

    /** The first block or collidable entity (other than the shooter while it is still near) on this tick's path. */
    static MovingObjectPosition findHit(Entity self, Entity shooter, boolean shooterHittable) {
        World world = self.field_70170_p;
        Vec3 from = new Vec3(self.field_70165_t, self.field_70163_u, self.field_70161_v);
        Vec3 to = new Vec3(self.field_70165_t + self.field_70159_w, self.field_70163_u + self.field_70181_x, self.field_70161_v + self.field_70179_y);
        MovingObjectPosition hit = world.func_147447_a(from, to, false, true, false);
        if (hit != null) {
            to = hit.field_72307_f;
        }
        Entity best = null;
        double bestDistance = Double.MAX_VALUE;
        List<?> list = world.func_72839_b(self, self.func_174813_aQ().func_72321_a(self.field_70159_w, self.field_70181_x, self.field_70179_y).func_72314_b(1.0D, 1.0D, 1.0D));
        for (Object o : list) {
            Entity e = (Entity) o;
            if (e.func_70067_L() && (e != shooter || shooterHittable)) {
                MovingObjectPosition m = e.func_174813_aQ().func_72314_b(0.3D, 0.3D, 0.3D).func_72327_a(from, to);
                if (m != null && from.func_72438_d(m.field_72307_f) < bestDistance) {
                    best = e;
                    bestDistance = from.func_72438_d(m.field_72307_f);
                }
            }
        }
        return best != null ? new MovingObjectPosition(best) : hit;
    }

    /**
     * Nothing is saved here, where vanilla saves the stuck block, shake, inGround and the
     * thrower's name.
     */
    protected void func_70014_b(NBTTagCompound tag) {
    }

    protected void func_70037_a(NBTTagCompound tag) {
    }
}
