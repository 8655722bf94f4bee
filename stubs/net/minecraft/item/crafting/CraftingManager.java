// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

/** The list of grid recipes; the first that matches a grid gives its result. */
public class CraftingManager {

    private static final CraftingManager instance = new CraftingManager();

    /**
     * Starts empty, unlike Minecraft, which adds its own recipes and sorts them when built.
     */
    private final List<IRecipe> recipes = new ArrayList<IRecipe>();

    public static CraftingManager func_77594_a() {
        return instance;
    }

    public List<IRecipe> func_77592_b() {
        return recipes;
    }

    public void func_180302_a(IRecipe recipe) {
        recipes.add(recipe);
    }

    /**
     * A shaped recipe: pattern rows (Strings, or one String[]), then pairs of a Character and the
     * Item, Block or ItemStack it stands for.
     */
    public ShapedRecipes func_92103_a(ItemStack output, Object... params) {
        List<String> rows = new ArrayList<String>();
        int i = 0;
        if (params[i] instanceof String[]) {
            for (String row : (String[]) params[i++]) {
                rows.add(row);
            }
        } else {
            while (params[i] instanceof String) {
                rows.add((String) params[i++]);
            }
        }
        Map<Character, ItemStack> keys = new HashMap<Character, ItemStack>();
        for (; i < params.length; i += 2) {
            keys.put((Character) params[i], toStack(params[i + 1]));
        }
        int width = 0;
        for (String row : rows) {
            width = Math.max(width, row.length());
        }
        ItemStack[] input = new ItemStack[width * rows.size()];
        for (int y = 0; y < rows.size(); ++y) {
            String row = rows.get(y);
            for (int x = 0; x < row.length(); ++x) {
                ItemStack stack = keys.get(row.charAt(x));
                input[x + y * width] = stack == null ? null : stack.func_77946_l();
            }
        }
        ShapedRecipes recipe = new ShapedRecipes(width, rows.size(), input, output);
        recipes.add(recipe);
        return recipe;
    }

    /** A shapeless recipe of Items, Blocks or ItemStacks. */
    public void func_77596_b(ItemStack output, Object... params) {
        List<ItemStack> inputs = new ArrayList<ItemStack>();
        for (Object param : params) {
            inputs.add(toStack(param));
        }
        recipes.add(new ShapelessRecipes(output, inputs));
    }

    /** The result of the first recipe that matches the grid, or null. */
    public ItemStack func_82787_a(InventoryCrafting inv, World world) {
        for (IRecipe recipe : recipes) {
            if (recipe.func_77569_a(inv, world)) {
                return recipe.func_77572_b(inv);
            }
        }
        return null;
    }

    /** What the grid keeps after crafting: the matching recipe's remainder, else container items. */
    public ItemStack[] func_180303_b(InventoryCrafting inv, World world) {
        for (IRecipe recipe : recipes) {
            if (recipe.func_77569_a(inv, world)) {
                return recipe.func_179532_b(inv);
            }
        }
        // With no match Minecraft returns the grid's stacks themselves, not container items.
        return containerItems(inv);
    }

    private static ItemStack toStack(Object o) {
        if (o instanceof ItemStack) {
            return ((ItemStack) o).func_77946_l();
        }
        if (o instanceof Item) {
            // Minecraft gives an Item, and a shapeless Block, damage 0, matching only damage 0.
            return new ItemStack((Item) o, 1, 32767);
        }
        if (o instanceof Block) {
            return new ItemStack((Block) o, 1, 32767);
        }
        throw new IllegalArgumentException("Invalid recipe ingredient: " + o);
    }

    /** Whether the grid stack fits the recipe input (null wants an empty cell; damage 32767 is any). */
    static boolean matches(ItemStack want, ItemStack have) {
        if (want == null || have == null) {
            return want == have;
        }
        return want.func_77973_b() == have.func_77973_b()
                && (want.func_77960_j() == 32767 || want.func_77960_j() == have.func_77960_j());
    }

    static ItemStack[] containerItems(InventoryCrafting inv) {
        ItemStack[] left = new ItemStack[inv.func_70302_i_()];
        for (int i = 0; i < left.length; ++i) {
            left[i] = ForgeHooks.getContainerItem(inv.func_70301_a(i));
        }
        return left;
    }
}
