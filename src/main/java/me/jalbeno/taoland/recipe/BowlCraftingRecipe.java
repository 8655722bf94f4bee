/*
 * Matches a grid holding only an item stack placed directly above a bowl of fromType. The result
 * is one bowl of toType that keeps the bits above the low ten of the source bowl's func_77952_i
 * value.
 */
package me.jalbeno.taoland.recipe;

import me.jalbeno.taoland.item.ItemBowl;
import me.jalbeno.taoland.item.TaoLandItems;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

public class BowlCraftingRecipe implements IRecipe {

    private ItemBowl.BowlType toType;
    private ItemBowl.BowlType fromType;
    private ItemStack itemStack;

    public BowlCraftingRecipe(ItemBowl.BowlType toType, Item item) {
        this(toType, ItemBowl.BowlType.EMPTY, item);
    }

    public BowlCraftingRecipe(ItemBowl.BowlType toType, ItemBowl.BowlType fromType, Item item) {
        this.toType = toType;
        this.fromType = fromType;
        this.itemStack = new ItemStack(item);
    }

    public boolean func_77569_a(InventoryCrafting inventoryCrafting, World world) {
        // find tracks progress: 0 before the item, 1 once the item is found with a fromType bowl
        // directly below it, and 2 after one more stack. A first stack that is not the item fails,
        // as does any stack seen at 2, so the grid must hold exactly these two stacks.
        int find = 0;
        // While find is 0, the last row is skipped, since an item there has no row below. On a 3x3
        // grid, an item at column 1 row 0 sets find to 1, the bowl at column 1 row 1 sets it to 2,
        // and row 2 is empty, so the result is true.
        for(int i = 0; i < inventoryCrafting.func_174923_h() && (find != 0 || i != inventoryCrafting.func_174923_h() - 1); ++i) {
            for(int j = 0; j < inventoryCrafting.func_174922_i(); ++j) {
                ItemStack stack = inventoryCrafting.func_70463_b(j, i);
                if(stack != null) {
                    if(find == 0 && !ItemStack.func_179545_c(stack, itemStack)) {
                        return false;
                    } else if(find == 2) {
                        return false;
                    } else {
                        if (find == 1) {
                            find++;
                        }

                        if(find == 0) {
                            ItemStack stack2 = inventoryCrafting.func_70463_b(j, i + 1);
                            if(stack2 == null
                                    || stack2.func_77973_b() != TaoLandItems.bowl
                                    || TaoLandItems.bowl.getType(stack2) != fromType) {
                                return false;
                            } else {
                                find = 1;
                            }
                        }
                    }
                }
            }
        }

        return find == 2;
    }

    public ItemStack func_77572_b(InventoryCrafting inventoryCrafting) {
        // stack stays null when the grid has no fromType bowl.
        ItemStack stack = null;
        for(int i = 0; i < inventoryCrafting.func_70302_i_(); i++) {
            ItemStack stack2 = inventoryCrafting.func_70301_a(i);
            if (stack2 != null && stack2.func_77973_b() == TaoLandItems.bowl && TaoLandItems.bowl.getType(stack2) == fromType) {
                stack = stack2.func_77946_l();
                // The mask 0xfc00 keeps the upper bits and the low bits take toType's ordinal; for
                // example, 0x0403 with ordinal 5 becomes 0x0405.
                stack.func_77964_b(stack.func_77952_i() & 0xfc00 | toType.ordinal());
                stack.field_77994_a = 1;
                break;
            }
        }
        return stack;
    }

    public int func_77570_a() {
        return 2;
    }

    public ItemStack func_77571_b() {
        return new ItemStack(TaoLandItems.bowl, 1, toType.ordinal());
    }

    @Override
    public ItemStack[] func_179532_b(InventoryCrafting inventoryCrafting) {
        return new ItemStack[inventoryCrafting.func_70302_i_()];
    }
}
