// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.block;

import net.minecraft.block.material.Material;

/** A block with a tile entity; the world asks func_149915_a for it when the block is set. */
public abstract class BlockContainer extends Block implements ITileEntityProvider {

    protected BlockContainer(Material material) {
        super(material);
    }

    @Override
    public int func_149645_b() {
        return -1;
    }
}
