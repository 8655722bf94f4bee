// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;

public class S06PacketUpdateHealth implements Packet {

    /**
     * Ignores its arguments; the host's packet stores them to send.
     */
    public S06PacketUpdateHealth(float health, int foodLevel, float saturationLevel) {
    }
}
