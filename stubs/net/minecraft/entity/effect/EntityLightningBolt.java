// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.effect;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * Strikes once on its first server tick: entities within 3 blocks take 5 damage and catch fire.
 */
public class EntityLightningBolt extends Entity {

    public EntityLightningBolt(World worldIn, double x, double y, double z) {
        super(worldIn);
        this.func_70012_b(x, y, z, 0.0F, 0.0F);
    }

    protected void func_70088_a() {
    }

    protected void func_70037_a(NBTTagCompound tag) {
    }

    protected void func_70014_b(NBTTagCompound tag) {
    }

    public void func_70071_h_() {
        super.func_70071_h_();
        if (field_70173_aa == 1 && !field_70170_p.field_72995_K) {
            List<?> list = field_70170_p.func_72839_b(this, this.func_174813_aQ().func_72314_b(3.0D, 3.0D, 3.0D));
            for (Object o : list) {
                Entity e = (Entity) o;
                // Hurts directly; Minecraft calls each entity's lightning handler and also sets
                // blocks alight.
                e.func_70097_a(DamageSource.field_180137_b, 5.0F);
                e.func_70015_d(8);
            }
        }
        if (field_70173_aa >= 3) {
            this.func_70106_y();
        }
    }
}
