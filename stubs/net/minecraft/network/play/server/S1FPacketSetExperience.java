// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;

public class S1FPacketSetExperience implements Packet {

    /**
     * Ignores its arguments; the host's packet stores them to send.
     */
    public S1FPacketSetExperience(float experience, int totalExperience, int level) {
    }
}
