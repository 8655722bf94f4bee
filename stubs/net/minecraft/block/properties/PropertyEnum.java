// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.block.properties;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.Collection;

import net.minecraft.util.IStringSerializable;

public class PropertyEnum extends PropertyHelper {

    private final ImmutableList values;

    protected PropertyEnum(String name, Class valueClass, Collection allowed) {
        super(name, valueClass);
        // Unlike the game, values sharing a name are not rejected here.
        values = ImmutableList.copyOf(allowed);
    }

    public static PropertyEnum func_177709_a(String name, Class valueClass) {
        return new PropertyEnum(name, valueClass, Arrays.asList(valueClass.getEnumConstants()));
    }

    /** Only the constants of the enum that the filter accepts. */
    public static PropertyEnum func_177708_a(String name, Class valueClass, Predicate filter) {
        return new PropertyEnum(name, valueClass, Collections2.filter(Arrays.asList(valueClass.getEnumConstants()), filter));
    }

    @Override
    public Collection func_177700_c() {
        return values;
    }

    @Override
    public String func_177702_a(Comparable value) {
        return ((IStringSerializable) value).func_176610_l();
    }
}
