// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

/**
 * Targets whatever last hurt the owner.
 */
public class EntityAIHurtByTarget extends EntityAITarget {

    private int revengeTimerOld;

    public EntityAIHurtByTarget(EntityCreature creature, boolean callsForHelp, Class... targetClasses) {
        super(creature, false);
        // callsForHelp is ignored; the game alerts nearby kin.
        this.func_75248_a(1);
    }

    public boolean func_75250_a() {
        return field_75299_d.func_142015_aE() != revengeTimerOld && this.func_75296_a(field_75299_d.func_70643_av(), false);
    }

    public void func_75249_e() {
        field_75299_d.func_70624_b(field_75299_d.func_70643_av());
        this.revengeTimerOld = field_75299_d.func_142015_aE();
    }
}
