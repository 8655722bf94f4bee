// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.util.Vec3;

/**
 * Runs to a random spot after being hurt or while burning.
 */
public class EntityAIPanic extends EntityAIBase {

    private final EntityCreature theEntityCreature;
    private final double speed;
    private Vec3 target;

    public EntityAIPanic(EntityCreature creature, double speed) {
        this.theEntityCreature = creature;
        this.speed = speed;
        this.func_75248_a(1);
    }

    public boolean func_75250_a() {
        if (theEntityCreature.func_70643_av() == null && !theEntityCreature.func_70027_ad()) {
            return false;
        }
        this.target = RandomPositionGenerator.func_75463_a(theEntityCreature, 5, 4);
        return target != null;
    }

    public void func_75249_e() {
        theEntityCreature.func_70661_as().func_75492_a(target.field_72450_a, target.field_72448_b, target.field_72449_c, speed);
    }

    public boolean func_75253_b() {
        return !theEntityCreature.func_70661_as().func_75500_f();
    }
}
