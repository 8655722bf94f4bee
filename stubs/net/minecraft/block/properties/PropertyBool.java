// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.block.properties;

import com.google.common.collect.ImmutableList;

import java.util.Collection;

public class PropertyBool extends PropertyHelper {

    private final ImmutableList<Boolean> values = ImmutableList.of(Boolean.TRUE, Boolean.FALSE);

    protected PropertyBool(String name) {
        super(name, Boolean.class);
    }

    public static PropertyBool func_177716_a(String name) {
        return new PropertyBool(name);
    }

    @Override
    public Collection func_177700_c() {
        return values;
    }
}
