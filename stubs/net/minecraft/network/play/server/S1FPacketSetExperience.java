// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;

public class S1FPacketSetExperience implements Packet {

    private final float experience;
    private final int totalExperience;
    private final int level;

    public S1FPacketSetExperience(float experience, int totalExperience, int level) {
        this.experience = experience;
        this.totalExperience = totalExperience;
        this.level = level;
    }
}
