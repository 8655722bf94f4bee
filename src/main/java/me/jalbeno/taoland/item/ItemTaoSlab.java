/*
 * Slab item that takes either the wood or the rock slab pair and passes the base block, the single
 * slab and the double slab straight to ItemSlab.
 */
package me.jalbeno.taoland.item;

import me.jalbeno.taoland.block.BlockRockSlabDouble;
import me.jalbeno.taoland.block.BlockRockSlabSingle;
import me.jalbeno.taoland.block.BlockWoodSlabDouble;
import me.jalbeno.taoland.block.BlockWoodSlabSingle;

import net.minecraft.block.Block;
import net.minecraft.item.ItemSlab;

public class ItemTaoSlab extends ItemSlab {
    public ItemTaoSlab(Block block, BlockWoodSlabSingle slabSingle, BlockWoodSlabDouble slabDouble) {
        super(block, slabSingle, slabDouble);
    }

    /**
     * Java picks this overload over the wood one from the static types of the two slab arguments.
     */
    public ItemTaoSlab(Block block, BlockRockSlabSingle slabSingle, BlockRockSlabDouble slabDouble) {
        super(block, slabSingle, slabDouble);
    }
}
