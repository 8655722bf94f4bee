/*
 * Crafts with the game's own crafting manager and furnace recipes, on a server started once for
 * the class, and checks what the mod's recipes give back. grid fills a 3x3 crafting inventory cell
 * by cell, craft asks the manager for a match, and bowl builds a bowl stack whose damage value is
 * the BowlType ordinal. Null results are checked as well, to show that near-miss layouts find no
 * recipe.
 */
package me.jalbeno.taoland.recipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import me.jalbeno.taoland.TaoLandTestBase;
import me.jalbeno.taoland.block.TaoLandBlocks;
import me.jalbeno.taoland.item.ItemBowl.BowlType;
import me.jalbeno.taoland.item.TaoLandItems;

import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;

import org.junit.BeforeClass;
import org.junit.Test;

/** The vanilla crafting grid and furnace find the recipes the mod registered at init. */
public class RecipesTest extends TaoLandTestBase {

    @BeforeClass
    public static void start() throws Exception {
        startServer();
    }

    /** A 3x3 grid holding the stacks row by row (null: empty cell). */
    private static InventoryCrafting grid(ItemStack... stacks) {
        InventoryCrafting grid = new InventoryCrafting(null, 3, 3);
        // Cells fill row by row: index 1 is top middle, 4 the centre and 6 bottom left; cells past
        // the given stacks stay empty.
        for (int i = 0; i < stacks.length; i++) {
            grid.func_70299_a(i, stacks[i]);
        }
        return grid;
    }

    private static ItemStack craft(InventoryCrafting grid) {
        // Returns the result of the matching recipe, or null when nothing matches, which the
        // assertNull checks below rely on.
        return CraftingManager.func_77594_a().func_82787_a(grid, overworld);
    }

    private static ItemStack bowl(BowlType type) {
        // The type sits in the damage value as its ordinal, which getType reads back from the
        // stack.
        return new ItemStack(TaoLandItems.bowl, 1, type.ordinal());
    }

    @Test
    public void poisonSwordCoatingGivesTheBowlBack() {
        // The damage of 7 on the sword must carry over to the coated result.
        ItemStack sword = new ItemStack(TaoLandItems.ujinSword, 1, 7);
        // The sword in the top middle and the poison bowl in the bottom left still match with
        // empty cells between them.
        InventoryCrafting grid = grid(null, sword, null, null, null, null, bowl(BowlType.POISON));
        ItemStack coated = craft(grid);
        assertEquals(TaoLandItems.ujinSword, coated.func_77973_b());
        assertEquals(7, coated.func_77952_i());
        // Coating sets PoisonCounter to 16 charges, the counter the sword uses up one per
        // poisoning hit.
        assertEquals(16, coated.func_77978_p().func_74762_e("PoisonCounter"));
        // Index 6 of the remaining items is the bowl's cell, and it comes back as an empty bowl
        // instead of being used up.
        ItemStack left = CraftingManager.func_77594_a().func_180303_b(grid, overworld)[6];
        assertEquals(BowlType.EMPTY, TaoLandItems.bowl.getType(left));

        // Each grid here must match nothing: one with two swords, one with a water bowl, and one
        // with an extra stick.
        assertNull("a second sword", craft(grid(sword, sword.func_77946_l(), bowl(BowlType.POISON))));
        assertNull("a water bowl", craft(grid(sword, bowl(BowlType.WATER))));
        assertNull("an unrelated item", craft(grid(sword, bowl(BowlType.POISON), new ItemStack(Items.field_151055_y))));
    }

    @Test
    public void launcherRefillWithGunpowder() {
        ItemStack used = new ItemStack(TaoLandItems.fireChargeLauncher, 1, 9);
        // A launcher at damage 9 comes back at damage 0 when crafted with gunpowder, while one
        // already at damage 0 finds no recipe.
        ItemStack refilled = craft(grid(used, null, new ItemStack(Items.field_151016_H)));
        assertEquals(TaoLandItems.fireChargeLauncher, refilled.func_77973_b());
        assertEquals(0, refilled.func_77952_i());
        assertNull("a full launcher", craft(grid(new ItemStack(TaoLandItems.fireChargeLauncher), new ItemStack(Items.field_151016_H))));
    }

    @Test
    public void bowlFillingTakesTheItemAboveTheBowl() {
        ItemStack beef = new ItemStack(Items.field_151082_bd);
        // The beef at index 1 sits straight above the empty bowl at index 4, in the middle column,
        // so the bowl is filled.
        assertEquals(BowlType.RAW_BEEF, TaoLandItems.bowl.getType(craft(grid(null, beef, null, null, bowl(BowlType.EMPTY)))));
        // The dye bits (10 and up) of the oil bowl stay.
        ItemStack dyedOil = new ItemStack(TaoLandItems.bowl, 1, 1 << 10 | BowlType.OIL.ordinal());
        // Rotten flesh at index 0 is above the oil bowl at index 3; bit 10 stays set, and only the
        // low type part changes from OIL to ROTTEN_OIL.
        ItemStack rotten = craft(grid(new ItemStack(Items.field_151078_bh), null, null, dyedOil));
        assertEquals(1 << 10 | BowlType.ROTTEN_OIL.ordinal(), rotten.func_77952_i());

        // The item has to be directly above the bowl: beside it at indices 0 and 1, or below it
        // with the bowl at 0 and the beef at 3, finds no recipe.
        assertNull("beside, not above", craft(grid(beef, bowl(BowlType.EMPTY))));
        assertNull("below", craft(grid(bowl(BowlType.EMPTY), null, null, beef)));
    }

    @Test
    public void gridRecipesAndFurnace() {
        ItemStack planks = new ItemStack(TaoLandBlocks.planks, 1, 2);
        // The brush in the top middle, with damage-2 planks filling the middle row and both bottom
        // corners, makes the drawing table, compared here as the table block's item.
        ItemStack table = craft(grid(null, new ItemStack(TaoLandItems.writingBrush), null, planks, planks, planks, planks, null, planks));
        assertEquals(Item.func_150898_a(TaoLandBlocks.fuDrawingTable), table.func_77973_b());
        // Redstone at index 0, bone at 2 and coal at 3 make the yinyang ball.
        ItemStack ball = craft(grid(new ItemStack(Items.field_151137_ax), null, new ItemStack(Items.field_151103_aS), new ItemStack(Items.field_151044_h)));
        assertEquals(TaoLandItems.yinyangBall, ball.func_77973_b());

        ItemStack ingot = FurnaceRecipes.func_77602_a().func_151395_a(new ItemStack(TaoLandItems.scrapUjin));
        assertEquals(TaoLandItems.ujinIngot, ingot.func_77973_b());
        // The experience is looked up by the smelted ingot, not by the scrap, and must be exactly
        // 0.7.
        assertEquals(0.7F, FurnaceRecipes.func_77602_a().func_151398_b(ingot), 0.0F);
    }
}
