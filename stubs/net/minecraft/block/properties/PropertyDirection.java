// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.block.properties;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;

import java.util.Arrays;
import java.util.Collection;

import net.minecraft.util.EnumFacing;

public class PropertyDirection extends PropertyEnum {

    protected PropertyDirection(String name, Collection allowed) {
        super(name, EnumFacing.class, allowed);
    }

    /** A facing property holding the facings the filter accepts. */
    public static PropertyDirection func_177712_a(String name, Predicate filter) {
        return new PropertyDirection(name, Collections2.filter(Arrays.asList(EnumFacing.values()), filter));
    }
}
