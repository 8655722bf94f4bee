// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.block.properties;

import com.google.common.collect.ImmutableList;

import java.util.Collection;

public class PropertyInteger extends PropertyHelper {

    /**
     * An ascending list here; the game keeps these allowed values in a set.
     */
    private final ImmutableList<Integer> values;

    protected PropertyInteger(String name, int min, int max) {
        super(name, Integer.class);
        if (min < 0 || max <= min) {
            throw new IllegalArgumentException("Bad range for property " + name + ": " + min + ".." + max);
        }
        ImmutableList.Builder<Integer> builder = ImmutableList.builder();
        for (int i = min; i <= max; i++) {
            builder.add(i);
        }
        values = builder.build();
    }

    public static PropertyInteger func_177719_a(String name, int min, int max) {
        return new PropertyInteger(name, min, max);
    }

    @Override
    public Collection func_177700_c() {
        return values;
    }
}
