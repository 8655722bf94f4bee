// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Flies with drag and gravity; an entity it hits takes its speed times 2 as arrow damage, and a
 * block stops it where it lies until it goes after 1200 ticks.
 */
public class EntityArrow extends Entity {

    private EntityLivingBase shootingEntity;
    private boolean inGround;
    private int ticksInAir;
    private int ticksInGround;

    public EntityArrow(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.5F, 0.5F);
    }

    public EntityArrow(World worldIn, EntityLivingBase shooter, float velocity) {
        this(worldIn);
        this.shootingEntity = shooter;
        this.func_70012_b(shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e(), shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
        float yaw = field_70177_z / 180.0F * (float) Math.PI, pitch = field_70125_A / 180.0F * (float) Math.PI;
        // Vanilla also shifts the arrow 0.16 sideways and 0.1 down from the eyes before aiming;
        // this stub starts it at the eyes.
        this.func_70186_c(-MathHelper.func_76126_a(yaw) * MathHelper.func_76134_b(pitch), -MathHelper.func_76126_a(pitch),
                MathHelper.func_76134_b(yaw) * MathHelper.func_76134_b(pitch), velocity * 1.5F, 1.0F);
    }

    public EntityArrow(World worldIn, EntityLivingBase shooter, EntityLivingBase target, float velocity, float inaccuracy) {
        this(worldIn);
        this.shootingEntity = shooter;
        this.func_70107_b(shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e() - 0.1D, shooter.field_70161_v);
        double dx = target.field_70165_t - field_70165_t;
        double dy = target.func_174813_aQ().field_72338_b + target.field_70131_O / 3.0F - field_70163_u;
        double dz = target.field_70161_v - field_70161_v;
        double flat = MathHelper.func_76133_a(dx * dx + dz * dz);
        this.func_70186_c(dx, dy + flat * 0.2D, dz, velocity, inaccuracy);
    }

    protected void func_70088_a() {
    }

    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        double len = MathHelper.func_76133_a(x * x + y * y + z * z);
        this.field_70159_w = (x / len + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
        this.field_70181_x = (y / len + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
        this.field_70179_y = (z / len + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
        // Only yaw is set here, where vanilla also sets pitch and the previous rotation.
        this.field_70177_z = (float) (Math.atan2(field_70159_w, field_70179_y) * 180.0D / Math.PI);
    }

    public void func_70071_h_() {
        super.func_70071_h_();
        if (inGround) {
            if (++ticksInGround >= 1200) {
                this.func_70106_y();
            }
            return;
        }
        ++ticksInAir;
        MovingObjectPosition hit = EntityThrowable.findHit(this, shootingEntity, ticksInAir >= 5);
        if (hit != null) {
            if (hit.field_72308_g != null) {
                double speed = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
                // The factor is fixed at 2 with no critical bonus, knockback or fire, all of which
                // vanilla arrows can add.
                int damage = (int) Math.ceil(speed * 2.0D);
                if (!field_70170_p.field_72995_K) {
                    hit.field_72308_g.func_70097_a(DamageSource.func_76353_a(this, shootingEntity), (float) damage);
                }
                // The arrow is removed even when the attack fails, where vanilla bounces it back.
                this.func_70106_y();
                return;
            }
            this.func_70107_b(hit.field_72307_f.field_72450_a, hit.field_72307_f.field_72448_b, hit.field_72307_f.field_72449_c);
            this.field_70159_w = field_70181_x = field_70179_y = 0.0D;
            this.inGround = true;
            return;
        }
        this.func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
        double drag = this.func_70090_H() ? 0.6D : 0.99D;
        this.field_70159_w *= drag;
        this.field_70181_x = field_70181_x * drag - 0.05D;
        this.field_70179_y *= drag;
    }

    protected void func_70014_b(NBTTagCompound tag) {
        // Only inGround is saved, where vanilla also saves the stuck block, its life, shake,
        // pickup and damage.
        tag.func_74757_a("inGround", inGround);
    }

    protected void func_70037_a(NBTTagCompound tag) {
        this.inGround = tag.func_74767_n("inGround");
    }
}
