// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.Vec3;

/**
 * Sight: nothing solid between the eyes of the two entities.
 */
public class EntitySenses {

    private final EntityLiving entity;

    public EntitySenses(EntityLiving entity) {
        this.entity = entity;
    }

    /**
     * Traced on every call; Minecraft caches each answer per target until the next tick.
     */
    public boolean func_75522_a(Entity target) {
        Vec3 from = new Vec3(entity.field_70165_t, entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v);
        Vec3 to = new Vec3(target.field_70165_t, target.field_70163_u + target.func_70047_e(), target.field_70161_v);
        return entity.field_70170_p.func_147447_a(from, to, false, true, false) == null;
    }
}
