/*
 * Item for BlockTaoLeaves whose unlocalized name appends the wood type chosen from the stack's
 * metadata.
 */
package me.jalbeno.taoland.item;

import me.jalbeno.taoland.block.BlockTaoLeaves;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLeaves;
import net.minecraft.item.ItemLeaves;
import net.minecraft.item.ItemStack;

public class ItemTaoLeaves extends ItemLeaves {
    private BlockTaoLeaves leaves;
    public ItemTaoLeaves(Block block) {
        super((BlockLeaves) block);
        // The casts throw ClassCastException unless the block is a BlockTaoLeaves.
        leaves = (BlockTaoLeaves) block;
    }
    public String func_77667_c(ItemStack stack) {
        // The result is the base name, a dot, then the name of the metadata's wood type.
        return super.func_77658_a() + "." + leaves.getTaoWoodType(stack.func_77960_j()).func_176610_l();
    }
}
