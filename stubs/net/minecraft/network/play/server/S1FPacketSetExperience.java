// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.network.play.server;

public class S1FPacketSetExperience implements net.minecraft.network.Packet {
}
