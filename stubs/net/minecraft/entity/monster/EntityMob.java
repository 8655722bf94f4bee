// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * A hostile creature: it has attack damage and hits with it.
 */
public abstract class EntityMob extends EntityCreature implements IMob {

    public EntityMob(World worldIn) {
        super(worldIn);
        this.field_70728_aV = 5;
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
    }

    public boolean func_70652_k(Entity target) {
        float damage = (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        // Minecraft also adds enchantment damage, knockback and fire aspect here.
        boolean hit = target.func_70097_a(DamageSource.func_76358_a(this), damage);
        if (hit && this.func_70027_ad() && field_70146_Z.nextFloat() < 0.3F) {
            target.func_70015_d(2);
        }
        return hit;
    }
}
