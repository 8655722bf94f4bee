// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.block;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public interface ITileEntityProvider {

    /** The tile entity the world keeps at a newly set block of this kind. */
    TileEntity func_149915_a(World world, int meta);
}
