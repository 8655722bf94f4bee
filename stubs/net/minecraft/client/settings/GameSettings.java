// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.client.settings;

public class GameSettings {

    /** 0 is first person. */
    public int field_74320_O;
}
