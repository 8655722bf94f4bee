/*
 * Registers every recipe of the mod in one pass. init adds the custom recipe objects first, then
 * the ex-crafting and yinyang transforms through the two private helpers, then smelting, shaped
 * grid and shapeless recipes. Both WoodType loops use each type's metadata as the damage value of
 * the mod's planks, logs, slabs, fences, saplings and leaves, so those blocks' variants must be
 * numbered the same way as WoodType. The class holds no state, and init reads the item and block
 * fields directly, so they must be set before it runs.
 */
package me.jalbeno.taoland.recipe;

import me.jalbeno.taoland.block.TaoLandBlocks;
import me.jalbeno.taoland.block.enums.WoodType;
import me.jalbeno.taoland.item.ItemBlueprint;
import me.jalbeno.taoland.item.ItemBowl;
import me.jalbeno.taoland.item.TaoLandItems;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * Registers the mod's own recipe classes, the table recipes and the grid and furnace recipes of
 * the items and blocks that nothing else gives.
 */
public class TaoLandRecipes {

    // Damage 32767 matches any metadata.
    private static final int ANY = 32767;

    public static void init() {
        GameRegistry.addRecipe(PoisonSwordRecipe.instance);
        GameRegistry.addRecipe(new FireChargeCasterFillGunpowderRecipe());
        for (ItemBowl.BowlType type : ItemBowl.BowlType.values()) {
            // Only bowl types that name an item get a recipe from this loop; the four
            // registrations after it are added regardless of this check.
            if (type.item != null) {
                GameRegistry.addRecipe(new BowlCraftingRecipe(type, type.item));
            }
        }
        GameRegistry.addRecipe(new BowlCraftingRecipe(ItemBowl.BowlType.OIL, TaoLandItems.cottonSeeds));
        // These three recipes each have a second bowl type as their second argument, so they chain
        // from a bowl type already made (oil or water) rather than from an empty bowl.
        GameRegistry.addRecipe(new BowlCraftingRecipe(ItemBowl.BowlType.ROTTEN_OIL, ItemBowl.BowlType.OIL, Items.field_151078_bh));
        GameRegistry.addRecipe(new BowlCraftingRecipe(ItemBowl.BowlType.POISON, ItemBowl.BowlType.WATER, TaoLandItems.scorpionSting));
        GameRegistry.addRecipe(new BowlCraftingRecipe(ItemBowl.BowlType.OIL_LAMP, ItemBowl.BowlType.OIL, TaoLandItems.cotton));

        // The helpers fill the ExCraftingRecipe and YinyangTransformRecipe registries rather than
        // GameRegistry.
        initExCrafting();
        initYinyang();

        // The float is the experience a furnace grants per item: 0.7 for the ingot and 0.3 for
        // each fired clay piece. The clay tile and clay bowl themselves come from the grid recipes
        // further down.
        GameRegistry.addSmelting(TaoLandItems.scrapUjin, new ItemStack(TaoLandItems.ujinIngot), 0.7F);
        GameRegistry.addSmelting(TaoLandItems.clayTile, new ItemStack(TaoLandItems.tile), 0.3F);
        GameRegistry.addSmelting(TaoLandItems.clayBowl, new ItemStack(TaoLandItems.bowl), 0.3F);

        ItemStack ujin = new ItemStack(TaoLandItems.ujinIngot);
        // With ANY as its damage, this stack lets planks of every WoodType fill the table recipes
        // that use it.
        ItemStack planks = new ItemStack(TaoLandBlocks.planks, 1, ANY);
        ItemStack tile = new ItemStack(TaoLandItems.tile);

        // tables
        GameRegistry.addRecipe(new ItemStack(TaoLandBlocks.fuDrawingTable), " B ", "PPP", "P P", 'B', TaoLandItems.writingBrush, 'P', planks);
        GameRegistry.addRecipe(new ItemStack(TaoLandBlocks.yinyangTable), " Y ", "SSS", 'Y', TaoLandItems.yinyangBall, 'S', Blocks.field_150348_b);
        GameRegistry.addRecipe(new ItemStack(TaoLandBlocks.exCraftingTable), "UUU", "PPP", "PPP", 'U', ujin, 'P', planks);

        // tools, weapons and armour
        GameRegistry.addRecipe(new ItemStack(TaoLandItems.grapnel), " U ", " S ", "T  ", 'U', ujin, 'S', Items.field_151055_y, 'T', Items.field_151007_F);
        // Two grapnels anywhere in the grid make one double grapnel; their damage is not checked.
        GameRegistry.addShapelessRecipe(new ItemStack(TaoLandItems.doubleGrapnel), TaoLandItems.grapnel, TaoLandItems.grapnel);
        GameRegistry.addRecipe(new ItemStack(TaoLandItems.liannu), "UUU", "STS", " S ", 'U', ujin, 'S', Items.field_151055_y, 'T', Items.field_151007_F);
        GameRegistry.addRecipe(new ItemStack(TaoLandItems.fireChargeLauncher), "UUU", " FS", 'U', ujin, 'F', Items.field_151059_bz, 'S', Items.field_151055_y);
        // A pattern narrower or shorter than 3x3 matches in any position where it fits in the
        // grid, so this two-cell column works in any column.
        GameRegistry.addRecipe(new ItemStack(TaoLandItems.trigger), "U", "S", 'U', ujin, 'S', Items.field_151055_y);
        GameRegistry.addRecipe(new ItemStack(TaoLandItems.ujinPickaxe), "UUU", " S ", " S ", 'U', ujin, 'S', Items.field_151055_y);
        GameRegistry.addRecipe(new ItemStack(TaoLandItems.ujinAxe), "UU", "US", " S", 'U', ujin, 'S', Items.field_151055_y);
        GameRegistry.addRecipe(new ItemStack(TaoLandItems.ujinShovel), "U", "S", "S", 'U', ujin, 'S', Items.field_151055_y);
        GameRegistry.addRecipe(new ItemStack(TaoLandItems.ujinHoe), "UU", " S", " S", 'U', ujin, 'S', Items.field_151055_y);
        GameRegistry.addRecipe(new ItemStack(TaoLandItems.ujinSword), "U", "U", "S", 'U', ujin, 'S', Items.field_151055_y);
        GameRegistry.addRecipe(new ItemStack(TaoLandItems.ujinHammer), "UUU", "UUU", " S ", 'U', ujin, 'S', Items.field_151055_y);
        GameRegistry.addRecipe(new ItemStack(TaoLandItems.ujinHelmet), "UUU", "U U", 'U', ujin);
        GameRegistry.addRecipe(new ItemStack(TaoLandItems.ujinChestplate), "U U", "UUU", "UUU", 'U', ujin);
        GameRegistry.addRecipe(new ItemStack(TaoLandItems.ujinLeggings), "UUU", "U U", "U U", 'U', ujin);
        GameRegistry.addRecipe(new ItemStack(TaoLandItems.ujinBoots), "U U", "U U", 'U', ujin);
        // The trowel is the tool the carved-stone ex-crafting recipes below ask for.
        GameRegistry.addRecipe(new ItemStack(TaoLandItems.trowel), " U", "S ", 'U', ujin, 'S', Items.field_151055_y);
        GameRegistry.addRecipe(new ItemStack(TaoLandItems.brush), "HHH", " S ", 'H', TaoLandItems.goatHairs, 'S', Items.field_151055_y);
        // The writing brush is an ingredient of both the fu drawing table and the blueprint.
        GameRegistry.addRecipe(new ItemStack(TaoLandItems.writingBrush), "H", "S", 'H', TaoLandItems.goatHairs, 'S', Items.field_151055_y);
        GameRegistry.addRecipe(new ItemStack(TaoLandItems.featherFan), "FFF", "FFF", " S ", 'F', Items.field_151008_G, 'S', Items.field_151055_y);
        // Shaped matching also accepts the mirror image of a pattern, so reeds on the other
        // diagonal give the same result.
        GameRegistry.addRecipe(new ItemStack(TaoLandItems.dizi), "  R", " R ", "R  ", 'R', TaoLandBlocks.reed);

        // materials
        GameRegistry.addShapelessRecipe(new ItemStack(TaoLandItems.yinyangBall), Items.field_151044_h, Items.field_151103_aS, Items.field_151137_ax);
        // Three cotton in one row give three fu paper.
        GameRegistry.addRecipe(new ItemStack(TaoLandItems.fuPaper, 3), "CCC", 'C', TaoLandItems.cotton);
        // The result carries damage 0, whereas the ex-crafting recipe asks for a blueprint whose
        // damage is the YUJU ordinal.
        GameRegistry.addShapelessRecipe(new ItemStack(TaoLandItems.blueprint), TaoLandItems.fuPaper, TaoLandItems.fuPaper, TaoLandItems.writingBrush);
        GameRegistry.addShapelessRecipe(new ItemStack(TaoLandItems.nitre), TaoLandBlocks.gebiSand, Items.field_151044_h);
        GameRegistry.addShapelessRecipe(new ItemStack(Items.field_151016_H, 2), TaoLandItems.sulfur, TaoLandItems.nitre, Items.field_151044_h);
        GameRegistry.addShapelessRecipe(new ItemStack(TaoLandItems.floatingSand), TaoLandBlocks.gebiSand, TaoLandItems.windyHairs);
        // Two of the same item side by side, in either row, make one dry pancake.
        GameRegistry.addRecipe(new ItemStack(TaoLandItems.dryPancake), "WW", 'W', Items.field_151015_O);
        GameRegistry.addRecipe(new ItemStack(TaoLandItems.clayTile, 4), "CC", 'C', Items.field_151119_aD);
        GameRegistry.addRecipe(new ItemStack(TaoLandItems.clayBowl), "C C", " C ", 'C', Items.field_151119_aD);

        // wood of each type
        for (WoodType type : WoodType.values()) {
            // The same metadata number is used as the damage for the log, planks, slab and fence
            // of a type, so a log of one type only ever turns into planks of that type.
            int meta = type.getMetadata();
            ItemStack plank = new ItemStack(TaoLandBlocks.planks, 1, meta);
            GameRegistry.addShapelessRecipe(new ItemStack(TaoLandBlocks.planks, 4, meta), new ItemStack(TaoLandBlocks.log, 1, meta));
            GameRegistry.addRecipe(new ItemStack(TaoLandBlocks.woodenSlab, 6, meta), "PPP", 'P', plank);
            // Stairs, fence gates and doors are separate blocks or items for each type, fetched
            // from the WoodType, so their outputs carry no damage value.
            GameRegistry.addRecipe(new ItemStack(type.getStairsBlock(), 4), "P  ", "PP ", "PPP", 'P', plank);
            GameRegistry.addRecipe(new ItemStack(TaoLandBlocks.woodenFence, 3, meta), "PSP", "PSP", 'P', plank, 'S', Items.field_151055_y);
            GameRegistry.addRecipe(new ItemStack(type.getFenceGateBlock()), "SPS", "SPS", 'P', plank, 'S', Items.field_151055_y);
            GameRegistry.addRecipe(new ItemStack(type.getDoorItem(), 3), "PP", "PP", "PP", 'P', plank);
        }
        // ANY lets a log of any type become the one painted log.
        GameRegistry.addShapelessRecipe(new ItemStack(TaoLandBlocks.paintedLog), new ItemStack(TaoLandBlocks.log, 1, ANY), Items.field_151137_ax);

        // stone
        GameRegistry.addRecipe(new ItemStack(TaoLandBlocks.gebiBricks, 4), "RR", "RR", 'R', TaoLandBlocks.gebiRock);
        // The slab and stairs both take gebi bricks, which themselves come four from four gebi
        // rocks.
        GameRegistry.addRecipe(new ItemStack(TaoLandBlocks.rockSlab, 6), "BBB", 'B', TaoLandBlocks.gebiBricks);
        GameRegistry.addRecipe(new ItemStack(TaoLandBlocks.gebiBrickStairs, 4), "B  ", "BB ", "BBB", 'B', TaoLandBlocks.gebiBricks);

        // tiles: metadata 0-3 of tiles, then 0-2 of tiles2
        GameRegistry.addRecipe(new ItemStack(TaoLandBlocks.tiles, 6, 0), "T  ", "TT ", "TTT", 'T', tile);
        // One row of three tiles gives six of variant 1, the same count as the staircase shape for
        // variant 0.
        GameRegistry.addRecipe(new ItemStack(TaoLandBlocks.tiles, 6, 1), "TTT", 'T', tile);
        // Variant 2 comes only from one block of variant 1, one for one; the same holds for tiles2
        // variant 2 below.
        GameRegistry.addShapelessRecipe(new ItemStack(TaoLandBlocks.tiles, 1, 2), new ItemStack(TaoLandBlocks.tiles, 1, 1));
        GameRegistry.addRecipe(new ItemStack(TaoLandBlocks.tiles, 1, 3), "TT", "TT", 'T', tile);
        // Five tiles in an X give five tiles2 of variant 0.
        GameRegistry.addRecipe(new ItemStack(TaoLandBlocks.tiles2, 5, 0), "T T", " T ", "T T", 'T', tile);
        GameRegistry.addRecipe(new ItemStack(TaoLandBlocks.tiles2, 4, 1), "TT", 'T', tile);
        GameRegistry.addShapelessRecipe(new ItemStack(TaoLandBlocks.tiles2, 1, 2), new ItemStack(TaoLandBlocks.tiles2, 1, 1));
    }

    /**
     * Each ex-crafting recipe wraps a vanilla ShapedRecipes grid with an array of tool stacks and
     * an int array that has one entry per tool.
     */
    private static void initExCrafting() {
        ItemStack ujin = new ItemStack(TaoLandItems.ujinIngot);
        ItemStack stone = new ItemStack(Blocks.field_150348_b);
        // The damage is the YUJU constant's ordinal, so the recipe matches only a blueprint of
        // that type.
        ItemStack blueprint = new ItemStack(TaoLandItems.blueprint, 1, ItemBlueprint.BlueprintType.YUJU.ordinal());

        // The blueprint and two ingots, worked with the hammer, give the blueprint's craft result.
        ExCraftingRecipe.addRecipe(new ExCraftingRecipe(new ShapedRecipes(1, 3, new ItemStack[] { ujin, ujin, blueprint },
                ItemBlueprint.BlueprintType.YUJU.getCraftResult().func_77946_l()),
                new ItemStack[] { new ItemStack(TaoLandItems.ujinHammer) }, new int[] { 10 }, 10));

        // Carved stone of each variant is cut with the trowel.
        ItemStack[][] shapes = {
                { stone },
                { stone, stone },
                { stone, null, stone },
                { stone, stone, stone, stone },
                { stone, stone, stone } };
        // Each pair is the width and height for the same index of shapes, and the width times the
        // height equals that entry's length. ShapedRecipes reads its array row by row, so {1, 3}
        // with {stone, null, stone} is a column with an empty middle cell.
        int[][] sizes = { { 1, 1 }, { 2, 1 }, { 1, 3 }, { 2, 2 }, { 3, 1 } };
        // The loop index is also the carved-stone metadata, so the order of shapes decides the
        // variant: a single stone gives variant 0, and a row of three gives variant 4.
        for (int i = 0; i < shapes.length; i++) {
            // Unlike the blueprint recipe, this one uses the constructor without the trailing int
            // argument, with the trowel as its only tool.
            ExCraftingRecipe.addRecipe(new ExCraftingRecipe(new ShapedRecipes(sizes[i][0], sizes[i][1], shapes[i],
                    new ItemStack(TaoLandBlocks.carvedStone, 1, i)),
                    new ItemStack[] { new ItemStack(TaoLandItems.trowel) }, new int[] { 1 }));
        }
    }

    /**
     * Pairs vanilla stacks one to one with the mod's counterparts in the yinyang registry.
     */
    private static void initYinyang() {
        // Peach, populus and maple pair with oak, birch and spruce.
        int[] vanillaWood = { 0, 2, 1 };
        for (WoodType type : WoodType.values()) {
            int meta = type.getMetadata();
            // vanillaWood is indexed by WoodType metadata, so every type's metadata must stay
            // within 0 to 2, or this lookup throws. As an example, metadata 1 maps to vanilla
            // damage 2.
            int vanilla = vanillaWood[meta];
            // In each call, the vanilla stack is the first argument and the mod stack of the same
            // kind is the second.
            YinyangTransformRecipe.addRecipe(new ItemStack(Blocks.field_150345_g, 1, vanilla), new ItemStack(TaoLandBlocks.sapling, 1, meta));
            YinyangTransformRecipe.addRecipe(new ItemStack(Blocks.field_150344_f, 1, vanilla), new ItemStack(TaoLandBlocks.planks, 1, meta));
            YinyangTransformRecipe.addRecipe(new ItemStack(Blocks.field_150362_t, 1, vanilla), new ItemStack(TaoLandBlocks.leaves, 1, meta));
        }
        // Sand and stone pair with undamaged stacks on both sides.
        YinyangTransformRecipe.addRecipe(new ItemStack(Blocks.field_150354_m), new ItemStack(TaoLandBlocks.gebiSand));
        YinyangTransformRecipe.addRecipe(new ItemStack(Blocks.field_150348_b), new ItemStack(TaoLandBlocks.gebiRock));
    }

    /**
     * Everything here is static, so the constructor is private.
     */
    private TaoLandRecipes() {
    }
}
