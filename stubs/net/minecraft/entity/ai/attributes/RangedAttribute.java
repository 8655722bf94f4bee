// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.ai.attributes;

/**
 * A named attribute with a default value; values are kept between the minimum and maximum.
 */
public class RangedAttribute implements IAttribute {

    private final String name;
    private final double defaultValue;
    final double minimum;
    final double maximum;

    /**
     * Drops the parent and checks nothing; Minecraft throws when the minimum exceeds the maximum
     * or the default lies outside them.
     */
    public RangedAttribute(IAttribute parent, String name, double defaultValue, double minimum, double maximum) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.minimum = minimum;
        this.maximum = maximum;
    }

    public String func_111108_a() {
        return name;
    }

    public double func_111110_b() {
        return defaultValue;
    }
}
