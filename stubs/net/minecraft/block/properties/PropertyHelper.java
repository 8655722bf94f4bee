// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.block.properties;

public abstract class PropertyHelper implements IProperty {

    private final String name;

    protected PropertyHelper(String name, Class valueClass) {
        // Unlike the game, valueClass is dropped.
        this.name = name;
    }

    @Override
    public String func_177701_a() {
        return name;
    }

    /** The value's own text; enum properties give the value's name instead. */
    @Override
    public String func_177702_a(Comparable value) {
        return value.toString();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{name=" + name + ", values=" + func_177700_c() + "}";
    }
}
