/*
 * Matches a grid holding exactly one fireChargeLauncher whose func_77952_i value is above 0, plus
 * exactly one gunpowder item, in any slots. The output is built from the static result stack.
 */
package me.jalbeno.taoland.recipe;

import me.jalbeno.taoland.item.TaoLandItems;

import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public class FireChargeCasterFillGunpowderRecipe implements IRecipe {

    private static final ItemStack result = new ItemStack(TaoLandItems.fireChargeLauncher, 1);

    public boolean func_77569_a(InventoryCrafting inventory, World world) {
        boolean hasCaster = false;
        boolean hasGunpowder = false;

        for (int i = 0; i < inventory.func_70302_i_(); ++i) {
            ItemStack stack = inventory.func_70301_a(i);

            if (stack != null) {
                // A launcher with a func_77952_i value of 0 counts as neither ingredient, so it
                // makes the match fail.
                boolean isCaster = stack.func_77973_b() == TaoLandItems.fireChargeLauncher && stack.func_77952_i() > 0;
                boolean isGunpowder = stack.func_77973_b() == Items.field_151016_H;

                // Any other item fails the match, as does a second launcher or a second gunpowder.
                if ((!isCaster && !isGunpowder) || (isCaster && hasCaster) || (isGunpowder && hasGunpowder))
                    return false;

                hasCaster |= isCaster;
                hasGunpowder |= isGunpowder;
            }
        }

        // An empty grid, or either ingredient alone, gives false.
        return hasCaster && hasGunpowder;
    }

    public ItemStack func_77572_b(InventoryCrafting inventory) {
        return result.func_77946_l();
    }

    public int func_77570_a() {
        return 2;
    }

    public ItemStack func_77571_b() {
        return result;
    }

    @Override
    public ItemStack[] func_179532_b(InventoryCrafting inventoryCrafting) {
        ItemStack[] containerItems = new ItemStack[inventoryCrafting.func_70302_i_()];

        for (int i = 0; i < containerItems.length; i++) {
            ItemStack stack = inventoryCrafting.func_70301_a(i);
            // Each entry is ForgeHooks.getContainerItem of the stack in the same slot.
            containerItems[i] = ForgeHooks.getContainerItem(stack);
        }

        return containerItems;
    }
}
