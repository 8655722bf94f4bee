// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.player;

/**
 * Has one field; Minecraft's class has several.
 */
public class PlayerCapabilities {

    public boolean field_75098_d;
}
