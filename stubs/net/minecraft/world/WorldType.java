// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.world;

/** A kind of world by name; only the default kind is made here. */
public class WorldType {

    public static final WorldType field_77137_b = new WorldType("default");

    private final String name;

    public WorldType(String name) {
        this.name = name;
    }

    public String func_77127_a() {
        return name;
    }
}
