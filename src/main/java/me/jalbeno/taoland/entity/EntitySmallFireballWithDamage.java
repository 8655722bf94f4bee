/*
 * Fires a small fireball whose hit damage is set at construction instead of fixed. On the server
 * an entity hit deals that damage and may set the target alight, while other hits use the parent's
 * handling. The fireball expires after 600 ticks, and its damage and acceleration persist through
 * NBT.
 */
package me.jalbeno.taoland.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntitySmallFireball;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntitySmallFireballWithDamage extends EntitySmallFireball {

    /**
     * Stays 0 for world-built instances until NBT is read.
     */
    private float damage;

    public EntitySmallFireballWithDamage(World world) {
        super(world);
    }

    public EntitySmallFireballWithDamage(World world, EntityLivingBase shooter, double x, double y, double z, float damage) {
        super(world, shooter, x, y, z);
        this.damage = damage;
    }

    @Override
    protected void func_70227_a(MovingObjectPosition movingObjectPosition) {
        if (!this.field_70170_p.field_72995_K && movingObjectPosition.field_72308_g != null)
        {
            // The target is ignited for 5 only if it is not fire-immune and the damage landed. The
            // fireball is removed either way.
            if (!movingObjectPosition.field_72308_g.func_70045_F() && movingObjectPosition.field_72308_g.func_70097_a(DamageSource.func_76362_a(this, this.field_70235_a), damage))
            {
                movingObjectPosition.field_72308_g.func_70015_d(5);
            }
            this.func_70106_y();
        }
        else
        {
            // Block hits, and every hit on the client, go to the parent handler.
            super.func_70227_a(movingObjectPosition);
        }
    }

    @Override
    public void func_70030_z() {
        super.func_70030_z();
        // 600 ticks is 30 seconds at 20 ticks per second.
        if (field_70173_aa >= 600) {
            this.func_70106_y();
        }
    }

    @Override
    public void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        // Keys match func_70037_a below, so a reload restores damage and acceleration.
        nbt.func_74776_a("FireballDamage", damage);
        nbt.func_74780_a("AccelerationX", this.field_70232_b);
        nbt.func_74780_a("AccelerationY", this.field_70233_c);
        nbt.func_74780_a("AccelerationZ", this.field_70230_d);
    }

    @Override
    public void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        damage = nbt.func_74760_g("FireballDamage");
        this.field_70232_b = nbt.func_74769_h("AccelerationX");
        this.field_70233_c = nbt.func_74769_h("AccelerationY");
        this.field_70230_d = nbt.func_74769_h("AccelerationZ");
    }
}
