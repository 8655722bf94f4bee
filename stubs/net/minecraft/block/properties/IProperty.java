// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.block.properties;

import java.util.Collection;

public interface IProperty {

    String func_177701_a();

    Collection func_177700_c();

    String func_177702_a(Comparable value);
}
