/*
 * Two-slot inventory that keeps each slot as a translation of the other: a stack in slot 0 puts
 * YinyangTransformRecipe.getTaoResult of it into slot 1, a stack in slot 1 puts getMinecraftResult
 * into slot 0, and emptying either slot empties the other. The stack-changing overrides and
 * SlotTransform all route through changeSlot.
 */
package me.jalbeno.taoland.inventory;

import me.jalbeno.taoland.recipe.YinyangTransformRecipe;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class InventoryYinyangTable extends InventoryBasic {
    public InventoryYinyangTable() {
        super("yinyangTable", false, 2);
    }

    public ItemStack func_70298_a(int slot, int num) {
        ItemStack itemstack = super.func_70298_a(slot, num);
        changeSlot(slot);
        return itemstack;
    }

    public void func_70299_a(int slot, ItemStack content) {
        super.func_70299_a(slot, content);
        changeSlot(slot);
    }

    public void changeSlot(int slot) {
        if(slot == 0) {
            ItemStack stack = func_70301_a(0);
            if(stack != null) {
                // Writes via super so this class's override doesn't fire changeSlot for the other
                // slot and overwrite the stack just placed.
                super.func_70299_a(1, YinyangTransformRecipe.getTaoResult(stack));
            } else {
                super.func_70299_a(1, null);
            }
        } else {
            ItemStack stack = func_70301_a(1);
            if(stack != null) {
                super.func_70299_a(0, YinyangTransformRecipe.getMinecraftResult(stack));
            } else {
                super.func_70299_a(0, null);
            }
        }
    }

    public static class SlotTransform extends Slot {

        private final int slotIndex;

        public SlotTransform(IInventory inventory, int slotIndex, int posX, int posY) {
            super(inventory, slotIndex, posX, posY);
            this.slotIndex = slotIndex;
        }

        public boolean func_75214_a(ItemStack par1ItemStack) {
            // Rejects a stack only when this slot is empty and the opposite slot already holds
            // something.
            return field_75224_c.func_70301_a(1 - slotIndex) == null || field_75224_c.func_70301_a(slotIndex) != null;
        }

        @Override
        public void func_75218_e() {
            // Afterwards the opposite slot is rebuilt from this one via changeSlot.
            super.func_75218_e();
            ((InventoryYinyangTable) field_75224_c).changeSlot(slotIndex);
        }
    }
}
