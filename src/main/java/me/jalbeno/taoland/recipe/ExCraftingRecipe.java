/*
 * Pairs a normal IRecipe for the crafting grid with extra stacks required in a separate input
 * inventory, plus a level cost. Recipes sit in a static list, and findResult returns the first one
 * whose matches accepts both inventories, so registration order decides between overlapping
 * recipes. The result and the func_179532_b array come from the wrapped recipe.
 */
package me.jalbeno.taoland.recipe;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

public class ExCraftingRecipe {

    private static List<ExCraftingRecipe> recipes = new ArrayList<ExCraftingRecipe>();

    public static void addRecipe(ExCraftingRecipe recipe) {
        recipes.add(recipe);
    }

    public static ExCraftingRecipe findResult(InventoryCrafting matrix, IInventory exInput, World world) {
        for (ExCraftingRecipe recipe : recipes) {
            if (recipe.matches(matrix, exInput, world))
                return recipe;
        }

        return null;
    }

    private IRecipe mainRecipe;
    /**
     * requires and requireCounts are parallel arrays; index j of each describes one requirement.
     */
    private ItemStack[] requires;
    private int[] requireCounts;
    private int levelCost;

    public ExCraftingRecipe(IRecipe recipe, ItemStack[] requires, int[] requireCounts) {
        this(recipe, requires, requireCounts, 0);
    }

    public ExCraftingRecipe(IRecipe recipe, ItemStack[] requires, int[] requireCounts, int levelCost) {
        this.mainRecipe = recipe;
        this.requires = requires;
        this.requireCounts = requireCounts;
        this.levelCost = levelCost;
    }

    public boolean matches(InventoryCrafting matrix, IInventory exInput, World world) {
        // The grid must satisfy the wrapped recipe before the extra inventory is checked.
        if (!mainRecipe.func_77569_a(matrix, world))
            return false;

        l1: for (int j = 0; j < requires.length; j++) {
            ItemStack stack = requires[j];

            // When func_77985_e is true, a single slot must match under func_179545_c and hold at
            // least requireCounts[j]. Counts are not summed, so slots of 3 and 3 fail a
            // requirement of 5. Otherwise, any slot with the same item passes and the count is
            // ignored.
            if (stack.func_77985_e()) {
                for (int i = 0; i < exInput.func_70302_i_(); i++) {
                    ItemStack stack2 = exInput.func_70301_a(i);

                    if (stack2 != null && ItemStack.func_179545_c(stack, stack2) && stack2.field_77994_a >= requireCounts[j])
                        continue l1;
                }
                return false;
            } else {
                Item checkItem = stack.func_77973_b();
                for (int i = 0; i < exInput.func_70302_i_(); i++) {
                    ItemStack stack2 = exInput.func_70301_a(i);

                    if (stack2 != null && checkItem == stack2.func_77973_b())
                        continue l1;
                }
                return false;
            }
        }

        return true;
    }

    public ItemStack getResult(InventoryCrafting matrix) {
        return mainRecipe.func_77572_b(matrix);
    }

    public int getRequireSize() {
        return requires.length;
    }

    public ItemStack getRequire(int i) {
        return requires[i];
    }

    public int getRequireCount(int i) {
        return requireCounts[i];
    }

    public int getLevelCost() {
        return levelCost;
    }

    public ItemStack[] getRemainingItems(InventoryCrafting matrix) {
        return mainRecipe.func_179532_b(matrix);
    }
}
