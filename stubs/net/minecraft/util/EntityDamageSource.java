// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

/**
 * Damage dealt by an entity.
 */
public class EntityDamageSource extends DamageSource {

    protected Entity field_76386_o;

    public EntityDamageSource(String damageType, Entity source) {
        super(damageType);
        this.field_76386_o = source;
    }

    public boolean func_180139_w() {
        // Always false here; the host reports thorns damage.
        return false;
    }

    public Entity func_76346_g() {
        return field_76386_o;
    }

    public IChatComponent func_151519_b(EntityLivingBase target) {
        return new ChatComponentTranslation("death.attack." + field_76373_n,
                new Object[] {target.func_145748_c_(), field_76386_o.func_145748_c_()});
    }
}
