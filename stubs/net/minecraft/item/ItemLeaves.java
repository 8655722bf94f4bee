// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.item;

import net.minecraft.block.BlockLeaves;

public class ItemLeaves extends ItemBlock {

    public ItemLeaves(BlockLeaves block) {
        super(block);
        func_77656_e(0);
        func_77627_a(true);
    }

    /** Placed leaves get the no-decay bit (4). */
    @Override
    public int func_77647_b(int damage) {
        return damage | 4;
    }
}
