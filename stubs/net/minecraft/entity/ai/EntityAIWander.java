// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.util.Vec3;

/**
 * Now and then (1 in 120 ticks) walks to a random spot nearby.
 */
public class EntityAIWander extends EntityAIBase {

    private final EntityCreature entity;
    private final double speed;
    private Vec3 target;

    public EntityAIWander(EntityCreature creature, double speed) {
        this.entity = creature;
        this.speed = speed;
        this.func_75248_a(1);
    }

    public boolean func_75250_a() {
        // Unlike the game, this is not skipped once the creature's age reaches 100.
        if (entity.func_70681_au().nextInt(120) != 0) {
            return false;
        }
        this.target = RandomPositionGenerator.func_75463_a(entity, 10, 7);
        return target != null;
    }

    public boolean func_75253_b() {
        return !entity.func_70661_as().func_75500_f();
    }

    public void func_75249_e() {
        entity.func_70661_as().func_75492_a(target.field_72450_a, target.field_72448_b, target.field_72449_c, speed);
    }
}
