/*
 * Item form of the mod's multi-variant blocks. Each of the six constructors differs only in the
 * type of its second parameter and hands block, that object and nameList unchanged to the
 * ItemMultiTexture constructor, so any of the six block classes can be passed without a cast.
 */
package me.jalbeno.taoland.item;

import me.jalbeno.taoland.block.BlockCarvedStone;
import me.jalbeno.taoland.block.BlockSapling;
import me.jalbeno.taoland.block.BlockTaoLeaves;
import me.jalbeno.taoland.block.BlockTaoLog;
import me.jalbeno.taoland.block.BlockWood;
import me.jalbeno.taoland.block.BlockWoodFence;

import net.minecraft.block.Block;
import net.minecraft.item.ItemMultiTexture;

public class ItemBlockMultiTexture extends ItemMultiTexture {

    public ItemBlockMultiTexture(Block block, BlockTaoLog taoLog, String[] nameList) {
        super(block, taoLog, nameList);
    }

    public ItemBlockMultiTexture(Block block, BlockTaoLeaves taoLeaves, String[] nameList) {
        super(block, taoLeaves, nameList);
    }

    public ItemBlockMultiTexture(Block block, BlockSapling sapling, String[] nameList) {
        super(block, sapling, nameList);
    }

    public ItemBlockMultiTexture(Block block, BlockWood wood, String[] nameList) {
        super(block, wood, nameList);
    }

    public ItemBlockMultiTexture(Block block, BlockCarvedStone carvedStone, String[] nameList) {
        super(block, carvedStone, nameList);
    }

    public ItemBlockMultiTexture(Block block, BlockWoodFence woodFence, String[] nameList) {
        super(block, woodFence, nameList);
    }
}
