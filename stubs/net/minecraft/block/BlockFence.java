// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockFence extends Block {

    public BlockFence(Material material) {
        // No side connections or tall collision box, unlike Minecraft's fence.
        super(material);
    }

    @Override
    public boolean func_149662_c() {
        return false;
    }

    @Override
    public boolean func_149686_d() {
        return false;
    }
}
