// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.util.BlockPos;

/** Places an entity arriving in a world. */
public class Teleporter {

    protected final WorldServer field_85192_a;

    public Teleporter(WorldServer world) {
        this.field_85192_a = world;
    }

    /** Puts the entity on the ground at its x and z. */
    public void func_180266_a(Entity entity, float yaw) {
        // The host looks for or builds a portal instead.
        BlockPos ground = field_85192_a.func_175672_r(new BlockPos(entity));
        entity.func_70012_b(entity.field_70165_t, ground.func_177956_o(), entity.field_70161_v, entity.field_70177_z, entity.field_70125_A);
    }
}
