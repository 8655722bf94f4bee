/*
 * ItemColored for a block whose subtype flag is passed straight through; a null flag fails when it
 * is unboxed.
 */
package me.jalbeno.taoland.item;

import net.minecraft.block.Block;
import net.minecraft.item.ItemColored;

public class ItemTaoColored extends ItemColored {
    public ItemTaoColored(Block block, Boolean hasSubType) {
        super(block, hasSubType);
    }
}
