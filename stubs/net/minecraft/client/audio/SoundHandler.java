// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.client.audio;

/** Sounds are ignored. */
public class SoundHandler {
}
