// Stand-in for the host (Forge), written for this project: not the host's own code.
package net.minecraftforge.event.entity.living;

public class LivingAttackEvent extends LivingEvent {
}
