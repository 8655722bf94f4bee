// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.block.properties;

public abstract class PropertyHelper implements IProperty {

    private final String name;
    private final Class valueClass;

    protected PropertyHelper(String name, Class valueClass) {
        this.name = name;
        this.valueClass = valueClass;
    }

    @Override
    public String func_177701_a() {
        return name;
    }

    @Override
    public Class func_177699_b() {
        return valueClass;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{name=" + name + ", values=" + func_177700_c() + "}";
    }
}
