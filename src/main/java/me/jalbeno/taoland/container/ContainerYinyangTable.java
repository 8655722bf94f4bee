/*
 * Container for the yinyang table, with two SlotTransform slots and the player's 36 slots at 2-37.
 * The table inventory is created with the container rather than kept in a block, so it lasts only
 * while the screen is open. On close the server gives back the stack from one side only.
 * Shift-clicks choose a side from YinyangTransformRecipe and only fill a side when the other is
 * empty.
 */
package me.jalbeno.taoland.container;

import me.jalbeno.taoland.block.TaoLandBlocks;
import me.jalbeno.taoland.inventory.InventoryYinyangTable;
import me.jalbeno.taoland.recipe.YinyangTransformRecipe;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * A vanilla item in the left slot shows its tao counterpart in the right one and back; taking
 * either side uses the other.
 */
public class ContainerYinyangTable extends Container {

    private final World world;
    private final BlockPos pos;
    /**
     * A fresh inventory per opened screen, so nothing stays in the table once the screen is
     * closed.
     */
    private final InventoryYinyangTable table = new InventoryYinyangTable();

    public ContainerYinyangTable(InventoryPlayer inventory, World world, int x, int y, int z) {
        this.world = world;
        this.pos = new BlockPos(x, y, z);

        func_75146_a(new InventoryYinyangTable.SlotTransform(table, 0, 44, 35));
        func_75146_a(new InventoryYinyangTable.SlotTransform(table, 1, 116, 35));

        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                func_75146_a(new Slot(inventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int col = 0; col < 9; ++col) {
            func_75146_a(new Slot(inventory, col, 8 + col * 18, 142));
        }
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        // Stays open only while the block is still the yinyang table and the player is within 8
        // blocks, since 64 is the squared distance.
        return world.func_180495_p(pos).func_177230_c() == TaoLandBlocks.yinyangTable
                && player.func_70092_e(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D) <= 64.0D;
    }

    /**
     * Both slots show the same items, so only one side goes back to the player.
     */
    @Override
    public void func_75134_a(EntityPlayer player) {
        super.func_75134_a(player);
        if (!world.field_72995_K) {
            // Slot 0 is emptied first; slot 1 is read only when slot 0 held nothing, so a single
            // stack is returned.
            ItemStack stack = table.func_70304_b(0);
            if (stack == null) {
                stack = table.func_70304_b(1);
            }
            if (stack != null) {
                player.func_71019_a(stack, false);
            }
        }
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        Slot slot = (Slot) field_75151_b.get(index);
        if (slot == null || !slot.func_75216_d()) {
            return null;
        }
        ItemStack stack = slot.func_75211_c();
        ItemStack copy = stack.func_77946_l();
        // Slots 0-1 move into the player's slots 2-37, filled from the end.
        if (index < 2) {
            if (!func_75135_a(stack, 2, 38, true)) {
                return null;
            }
        } else if (YinyangTransformRecipe.hasMinecraftItemOf(stack) && table.func_70301_a(1) == null) {
            if (!func_75135_a(stack, 0, 1, false)) {
                return null;
            }
        } else if (YinyangTransformRecipe.hasTaoItemOf(stack) && table.func_70301_a(0) == null) {
            if (!func_75135_a(stack, 1, 2, false)) {
                return null;
            }
        } else {
            return null;
        }
        // A fully moved stack empties its slot; a partial move keeps the rest and marks the slot
        // changed.
        if (stack.field_77994_a == 0) {
            slot.func_75215_d(null);
        } else {
            slot.func_75218_e();
        }
        return copy;
    }
}
