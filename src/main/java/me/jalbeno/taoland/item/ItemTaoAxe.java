/*
 * Axe built from any given tool material; it adds nothing to ItemAxe beyond a public constructor.
 */
package me.jalbeno.taoland.item;

import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;

public class ItemTaoAxe extends ItemAxe {
    public ItemTaoAxe(Item.ToolMaterial material) {
        super(material);
    }
}
