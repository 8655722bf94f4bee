// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.block;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.block.material.Material;

public class BlockFire extends Block {

    private final Map<Block, Integer> encouragements = new IdentityHashMap<Block, Integer>();
    private final Map<Block, Integer> flammabilities = new IdentityHashMap<Block, Integer>();

    public BlockFire() {
        super(Material.field_151581_o);
    }

    /** Chance to catch fire and chance to burn away, kept per block. */
    public void func_180686_a(Block block, int encouragement, int flammability) {
        // Stored only; this stub never spreads fire.
        encouragements.put(block, encouragement);
        flammabilities.put(block, flammability);
    }
}
