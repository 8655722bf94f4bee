// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * A burning ball that speeds up along its acceleration; it sets what it hits alight for 5 damage.
 */
public class EntitySmallFireball extends net.minecraft.entity.Entity {

    public EntityLivingBase field_70235_a;
    public double field_70232_b;
    public double field_70233_c;
    public double field_70230_d;
    private int ticksInAir;

    public EntitySmallFireball(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.3125F, 0.3125F);
    }

    public EntitySmallFireball(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ) {
        this(worldIn);
        this.field_70235_a = shooter;
        this.func_70012_b(shooter.field_70165_t, shooter.field_70163_u, shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
        accelX += field_70146_Z.nextGaussian() * 0.4D;
        accelY += field_70146_Z.nextGaussian() * 0.4D;
        accelZ += field_70146_Z.nextGaussian() * 0.4D;
        double len = MathHelper.func_76133_a(accelX * accelX + accelY * accelY + accelZ * accelZ);
        this.field_70232_b = accelX / len * 0.1D;
        this.field_70233_c = accelY / len * 0.1D;
        this.field_70230_d = accelZ / len * 0.1D;
    }

    protected void func_70088_a() {
    }

    public boolean func_70045_F() {
        return true;
    }

    public void func_70071_h_() {
        if (!field_70170_p.field_72995_K && field_70235_a != null && field_70235_a.field_70128_L) {
            this.func_70106_y();
            return;
        }
        super.func_70071_h_();
        ++ticksInAir;
        MovingObjectPosition hit = EntityThrowable.findHit(this, field_70235_a, ticksInAir >= 25);
        if (hit != null) {
            this.func_70227_a(hit);
        }
        this.field_70165_t += field_70159_w;
        this.field_70163_u += field_70181_x;
        this.field_70161_v += field_70179_y;
        double drag = this.func_70090_H() ? 0.8D : 0.95D;
        this.field_70159_w = (field_70159_w + field_70232_b) * drag;
        this.field_70181_x = (field_70181_x + field_70233_c) * drag;
        this.field_70179_y = (field_70179_y + field_70230_d) * drag;
        this.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
    }

    protected void func_70227_a(MovingObjectPosition hit) {
        if (!field_70170_p.field_72995_K) {
            if (hit.field_72308_g != null && !hit.field_72308_g.func_70045_F()
                    && hit.field_72308_g.func_70097_a(DamageSource.func_76362_a(this, field_70235_a), 5.0F)) {
                hit.field_72308_g.func_70015_d(5);
            }
            this.func_70106_y();
        }
    }

    /**
     * Nothing is saved here, where vanilla fireballs also save their block position, inGround and
     * flight direction.
     */
    protected void func_70014_b(NBTTagCompound tag) {
    }

    protected void func_70037_a(NBTTagCompound tag) {
    }
}
