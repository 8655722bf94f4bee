/*
 * Container for the extended crafting table, laid out as result slot 0, grid slots 1-9, the
 * table's two tool slots 10-11 and the player's 36 slots at 12-47. Every change re-searches
 * ExCraftingRecipe against the grid, the tools and the world, and caches the match in recipe. The
 * result slot's take check, getLevelCost and useIngredients all read that cached match. Taking the
 * result first runs useIngredients, which charges levels, wears or uses up tools and shrinks the
 * grid, and then the normal pickup. On close the grid items go back to the player, while the tools
 * stay in the tile entity.
 */
package me.jalbeno.taoland.container;

import me.jalbeno.taoland.block.TaoLandBlocks;
import me.jalbeno.taoland.recipe.ExCraftingRecipe;
import me.jalbeno.taoland.tileentity.TileEntityExCraftingTable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * A 3x3 grid whose ExCraftingRecipe also needs tools in the table's two tool slots and XP levels;
 * taking the result uses the grid, the tools and the levels.
 */
public class ContainerExCraftingTable extends Container {

    private final World world;
    private final BlockPos pos;
    private final TileEntityExCraftingTable table;
    private final InventoryCrafting craftMatrix = new InventoryCrafting(this, 3, 3);
    private final InventoryBasic craftResult = new InventoryBasic("exCraftingResult", false, 1);
    /**
     * Null when nothing matches; then the result slot is empty and getLevelCost returns 0.
     */
    private ExCraftingRecipe recipe;

    public ContainerExCraftingTable(InventoryPlayer inventory, World world, int x, int y, int z) {
        this.world = world;
        this.pos = new BlockPos(x, y, z);
        // The block entity at pos must be a TileEntityExCraftingTable or this cast fails; the
        // handler added here is removed in func_75134_a, so the two calls must stay paired.
        this.table = (TileEntityExCraftingTable) world.func_175625_s(pos);
        table.addCraftEventHandler(this);

        func_75146_a(new Slot(craftResult, 0, 124, 35) {
            @Override
            public boolean func_75214_a(ItemStack stack) {
                return false;
            }

            @Override
            public boolean func_82869_a(EntityPlayer player) {
                // Creative players always take the result; for others the level is checked with
                // >=, so a level 2 player can't take a result costing 3.
                return player.field_71075_bZ.field_75098_d || player.field_71068_ca >= getLevelCost();
            }

            @Override
            public void func_82870_a(EntityPlayer player, ItemStack stack) {
                // Ingredients are used before the normal pickup, while recipe still holds the
                // match for the current grid and tools.
                useIngredients(player);
                super.func_82870_a(player, stack);
            }
        });
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 3; ++col) {
                func_75146_a(new Slot(craftMatrix, col + row * 3, 30 + col * 18, 17 + row * 18));
            }
        }
        func_75146_a(new Slot(table, 0, 8, 17));
        func_75146_a(new Slot(table, 1, 8, 53));

        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                func_75146_a(new Slot(inventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int col = 0; col < 9; ++col) {
            func_75146_a(new Slot(inventory, col, 8 + col * 18, 142));
        }
        // The new grid is empty, so this first search sees only the tools already in the table.
        func_75130_a(craftMatrix);
    }

    public int getLevelCost() {
        return recipe == null ? 0 : recipe.getLevelCost();
    }

    @Override
    public void func_75130_a(IInventory inventory) {
        // The argument is ignored; any change re-matches the whole grid together with the table's
        // tools.
        recipe = ExCraftingRecipe.findResult(craftMatrix, table, world);
        craftResult.func_70299_a(0, recipe == null ? null : recipe.getResult(craftMatrix));
    }

    private void useIngredients(EntityPlayer player) {
        // The match is copied to a local because shrinking the grid below can trigger func_75130_a
        // and replace recipe.
        ExCraftingRecipe used = recipe;
        if (used == null) {
            return;
        }
        if (!player.field_71075_bZ.field_75098_d) {
            // Levels are removed by adding a negative amount, and creative players skip this.
            player.func_82242_a(-used.getLevelCost());
        }
        // Stackable requirements are used up by count; tools lose that much durability.
        for (int j = 0; j < used.getRequireSize(); j++) {
            ItemStack require = used.getRequire(j);
            // For each requirement the break stops at the first slot holding the same item, so a
            // second matching tool slot is never touched.
            for (int i = 0; i < table.func_70302_i_(); i++) {
                ItemStack tool = table.func_70301_a(i);
                if (tool == null || tool.func_77973_b() != require.func_77973_b()) {
                    continue;
                }
                // Example: a requirement with count 2 removes two items from a stackable slot, but
                // costs a tool 2 durability; a tool whose stack size drops to 0 from this damage
                // is cleared from its slot.
                if (require.func_77985_e()) {
                    table.func_70298_a(i, used.getRequireCount(j));
                } else {
                    tool.func_77972_a(used.getRequireCount(j), player);
                    table.func_70299_a(i, tool.field_77994_a <= 0 ? null : tool);
                }
                break;
            }
        }
        // Each filled cell loses one item; a remaining item is placed only into a cell that this
        // step left empty.
        ItemStack[] remaining = used.getRemainingItems(craftMatrix);
        for (int i = 0; i < remaining.length; i++) {
            if (craftMatrix.func_70301_a(i) != null) {
                craftMatrix.func_70298_a(i, 1);
            }
            if (remaining[i] != null && craftMatrix.func_70301_a(i) == null) {
                craftMatrix.func_70299_a(i, remaining[i]);
            }
        }
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        // The screen stays open only while the block is still the extended crafting table and the
        // player is within 8 blocks of its centre, since 64 is the squared distance.
        return world.func_180495_p(pos).func_177230_c() == TaoLandBlocks.exCraftingTable
                && player.func_70092_e(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D) <= 64.0D;
    }

    @Override
    public void func_75134_a(EntityPlayer player) {
        super.func_75134_a(player);
        table.removeCraftEventHandler(this);
        // Only the server hands the grid items back; the tool slots belong to the tile entity and
        // keep their contents.
        if (!world.field_72995_K) {
            for (int i = 0; i < craftMatrix.func_70302_i_(); i++) {
                ItemStack stack = craftMatrix.func_70304_b(i);
                if (stack != null) {
                    player.func_71019_a(stack, false);
                }
            }
        }
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        Slot slot = (Slot) field_75151_b.get(index);
        // Shift-clicking the result is refused outright when the player can't pay the level cost.
        if (slot == null || !slot.func_75216_d() || index == 0 && !slot.func_82869_a(player)) {
            return null;
        }
        ItemStack stack = slot.func_75211_c();
        ItemStack copy = stack.func_77946_l();
        // Slots 0-11 move into the player's slots 12-47, filled from the end; player stacks move
        // only into grid slots 1-9, never into the tool slots.
        if (index < 12) {
            if (!func_75135_a(stack, 12, 48, true)) {
                return null;
            }
            if (index == 0) {
                // The whole result was merged, so the pickup hook runs once with the copy,
                // charging the levels and using the ingredients.
                slot.func_82870_a(player, copy);
                return copy;
            }
        } else if (!func_75135_a(stack, 1, 10, false)) {
            return null;
        }
        if (stack.field_77994_a == 0) {
            slot.func_75215_d(null);
        } else {
            slot.func_75218_e();
        }
        return copy;
    }
}
