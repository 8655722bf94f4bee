// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.world;

/** A kind of world by name; only the default kind is made here. */
public class WorldType {

    public static final WorldType field_77137_b = new WorldType("default");

    /**
     * Name dropped; Forge registers it.
     */
    public WorldType(String name) {
    }
}
