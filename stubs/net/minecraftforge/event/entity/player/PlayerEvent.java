// Stand-in for the host (Forge), written for this project: not the host's own code.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerEvent extends LivingEvent {

    /**
     * Forge also keeps the player in an entityPlayer field; this stub does not.
     */
    public PlayerEvent(EntityPlayer player) {
        super(player);
    }
}
