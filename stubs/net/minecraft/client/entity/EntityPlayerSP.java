// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.client.entity;

public class EntityPlayerSP extends net.minecraft.entity.player.EntityPlayer {
}
