/*
 * Pickaxe built from a tool material; the protected constructor limits creation to this package
 * and to subclasses.
 */
package me.jalbeno.taoland.item;

import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;

public class ItemTaoPickaxe extends ItemPickaxe {
    protected ItemTaoPickaxe(Item.ToolMaterial material) {
        super(material);
    }
}
