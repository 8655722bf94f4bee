// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * A width x height pattern that matches anywhere in the grid, also mirrored; an input of damage
 * 32767 matches any damage.
 */
public class ShapedRecipes implements IRecipe {

    public final int field_77576_b;
    public final int field_77577_c;
    public final ItemStack[] field_77574_d;
    private final ItemStack field_77575_e;

    public ShapedRecipes(int width, int height, ItemStack[] input, ItemStack output) {
        this.field_77576_b = width;
        this.field_77577_c = height;
        this.field_77574_d = input;
        this.field_77575_e = output;
    }

    @Override
    public boolean func_77569_a(InventoryCrafting inv, World world) {
        for (int x = 0; x <= inv.func_174922_i() - field_77576_b; ++x) {
            for (int y = 0; y <= inv.func_174923_h() - field_77577_c; ++y) {
                if (matchesAt(inv, x, y, true) || matchesAt(inv, x, y, false)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean matchesAt(InventoryCrafting inv, int left, int top, boolean mirror) {
        for (int x = 0; x < inv.func_174922_i(); ++x) {
            for (int y = 0; y < inv.func_174923_h(); ++y) {
                int px = x - left;
                int py = y - top;
                ItemStack want = null;
                if (px >= 0 && py >= 0 && px < field_77576_b && py < field_77577_c) {
                    want = field_77574_d[(mirror ? field_77576_b - px - 1 : px) + py * field_77576_b];
                }
                if (!CraftingManager.matches(want, inv.func_70463_b(x, y))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Always a plain copy of the output; the host's ShapedRecipes can be set to copy an
     * ingredient's tag onto the result, and this stub has no such option.
     */
    @Override
    public ItemStack func_77572_b(InventoryCrafting inv) {
        return field_77575_e.func_77946_l();
    }

    @Override
    public int func_77570_a() {
        return field_77576_b * field_77577_c;
    }

    @Override
    public ItemStack func_77571_b() {
        return field_77575_e;
    }

    @Override
    public ItemStack[] func_179532_b(InventoryCrafting inv) {
        return CraftingManager.containerItems(inv);
    }
}
