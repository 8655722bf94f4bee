// Stand-in for the host (Forge), written for this project: not the host's own code.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

/** Posted when a living entity is attacked; canceling it stops the damage. */
@Cancelable
public class LivingAttackEvent extends LivingEvent {

    public final DamageSource source;

    /**
     * Forge keeps the amount in an ammount field; this stub drops it.
     */
    public LivingAttackEvent(EntityLivingBase entity, DamageSource source, float ammount) {
        super(entity);
        this.source = source;
    }
}
