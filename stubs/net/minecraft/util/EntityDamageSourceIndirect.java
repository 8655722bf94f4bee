// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

/**
 * Damage by a projectile (the direct source) credited to whoever shot it.
 */
public class EntityDamageSourceIndirect extends EntityDamageSource {

    private final Entity indirectEntity;

    public EntityDamageSourceIndirect(String damageType, Entity direct, Entity indirect) {
        super(damageType, direct);
        this.indirectEntity = indirect;
    }

    public Entity func_76364_f() {
        return field_76386_o;
    }

    public Entity func_76346_g() {
        return indirectEntity;
    }

    public IChatComponent func_151519_b(EntityLivingBase target) {
        Entity credited = indirectEntity == null ? field_76386_o : indirectEntity;
        // The host may name the killer's held item; not here.
        return new ChatComponentTranslation("death.attack." + field_76373_n,
                new Object[] {target.func_145748_c_(), credited.func_145748_c_()});
    }
}
