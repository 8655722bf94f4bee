// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.block.state;

import com.google.common.collect.ImmutableMap;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public interface IBlockState {

    /** The value of the property; IllegalArgumentException when the block has no such property. */
    Comparable func_177229_b(IProperty property);

    /** The interned state of the same block with the property set to the value. */
    IBlockState func_177226_a(IProperty property, Comparable value);

    /** Property to value, in the order the block state lists its properties. */
    ImmutableMap func_177228_b();

    Block func_177230_c();
}
