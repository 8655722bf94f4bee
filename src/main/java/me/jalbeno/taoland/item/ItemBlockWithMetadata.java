/*
 * Block item set up for subtypes; func_77647_b returns each damage value unchanged, so the item's
 * damage passes straight through.
 */
package me.jalbeno.taoland.item;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;

public class ItemBlockWithMetadata extends ItemBlock {

    public ItemBlockWithMetadata(Block block) {
        super(block);
        func_77656_e(0);
        func_77627_a(true);
    }

    public int func_77647_b(int damage) {
        return damage;
    }
}
