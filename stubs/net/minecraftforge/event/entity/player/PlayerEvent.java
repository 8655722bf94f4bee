// Stand-in for the host (Forge), written for this project: not the host's own code.
package net.minecraftforge.event.entity.player;

public class PlayerEvent extends net.minecraftforge.event.entity.living.LivingEvent {
}
