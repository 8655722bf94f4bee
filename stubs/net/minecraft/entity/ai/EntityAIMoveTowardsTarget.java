// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

/**
 * Walks toward the attack target while it is within the given distance.
 */
public class EntityAIMoveTowardsTarget extends EntityAIBase {

    private final EntityCreature creature;
    private final double speed;
    private final float maxTargetDistance;
    private EntityLivingBase target;

    public EntityAIMoveTowardsTarget(EntityCreature creature, double speed, float maxDistance) {
        this.creature = creature;
        this.speed = speed;
        this.maxTargetDistance = maxDistance;
        this.func_75248_a(1);
    }

    public boolean func_75250_a() {
        this.target = creature.func_70638_az();
        return target != null && target.func_70068_e(creature) <= maxTargetDistance * maxTargetDistance;
    }

    public boolean func_75253_b() {
        return !creature.func_70661_as().func_75500_f() && target.func_70089_S()
                && target.func_70068_e(creature) < maxTargetDistance * maxTargetDistance;
    }

    public void func_75251_c() {
        this.target = null;
    }

    public void func_75249_e() {
        // Goes straight to the target; the game aims at a random spot toward it.
        creature.func_70661_as().func_75492_a(target.field_70165_t, target.field_70163_u, target.field_70161_v, speed);
    }
}
