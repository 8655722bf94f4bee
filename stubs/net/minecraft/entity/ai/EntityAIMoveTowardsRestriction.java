// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.util.BlockPos;

/**
 * Walks back home when the creature is outside its home range.
 */
public class EntityAIMoveTowardsRestriction extends EntityAIBase {

    private final EntityCreature creature;
    private final double speed;

    public EntityAIMoveTowardsRestriction(EntityCreature creature, double speed) {
        this.creature = creature;
        this.speed = speed;
        this.func_75248_a(1);
    }

    public boolean func_75250_a() {
        return !creature.func_110173_bK();
    }

    public boolean func_75253_b() {
        return !creature.func_70661_as().func_75500_f();
    }

    public void func_75249_e() {
        BlockPos home = creature.func_180486_cf();
        // Heads for home itself; the game aims at a random spot toward home.
        creature.func_70661_as().func_75492_a(home.func_177958_n() + 0.5D, home.func_177956_o(), home.func_177952_p() + 0.5D, speed);
    }
}
