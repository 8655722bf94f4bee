// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockBreakable extends Block {

    protected BlockBreakable(Material material, boolean ignoreSimilarity) {
        // ignoreSimilarity is dropped here; Minecraft keeps it for deciding which sides render.
        super(material);
    }

    @Override
    public boolean func_149662_c() {
        return false;
    }
}
