// Stand-in for the host (Forge), written for this project: not the host's own code.
package net.minecraftforge.common.property;

import net.minecraft.block.state.IBlockState;

public interface IExtendedBlockState extends IBlockState {

    /** The value set for the unlisted property, or null when none was set. */
    <V> V getValue(IUnlistedProperty<V> property);

    <V> IExtendedBlockState withProperty(IUnlistedProperty<V> property, V value);
}
