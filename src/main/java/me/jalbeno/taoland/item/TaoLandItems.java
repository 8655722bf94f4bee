/*
 * Holds the mod's item instances in static fields and builds and registers them in three steps.
 * init creates every item that needs no block instance. initThen builds the seeds and doors from
 * TaoLandBlocks and sets the ujin repair item. register hands each field to GameRegistry under a
 * snake_case id. The steps must run in that order, and initThen only after TaoLandBlocks is
 * filled, because a field stays null until its step has run; the two ujin materials are created at
 * class load, before any of these methods.
 */
package me.jalbeno.taoland.item;

import me.jalbeno.taoland.TaoLandMod;
import me.jalbeno.taoland.block.TaoLandBlocks;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemDoor;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.potion.Potion;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class TaoLandItems {

    /**
     * Private, because only static members are used.
     */
    private TaoLandItems() {
    }

    /**
     * Each field is null until init or initThen sets it. fu, spawnEgg, generalSword, bowl and
     * blueprint keep their subclass types, so callers reach subclass methods without a cast.
     */
    public static Item grapnel;
    public static Item doubleGrapnel;
    public static Item liannu;
    public static Item trigger;
    public static Item yinyangBall;
    public static Item writingBrush;
    public static Item fuPaper;
    public static ItemFu fu;
    public static Item fireChargeLauncher;
    public static Item peach;
    public static Item sulfur;
    public static Item nitre;
    public static Item cotton;
    public static Item cottonSeeds;
    public static ItemTaoSpawnEgg spawnEgg;
    public static Item dizi;
    public static Item scrapUjin;
    public static Item ujinIngot;
    public static Item ujinPickaxe;
    public static Item ujinAxe;
    public static Item ujinShovel;
    public static Item ujinHoe;
    public static Item ujinSword;
    public static Item ujinHelmet;
    public static Item ujinChestplate;
    public static Item ujinLeggings;
    public static Item ujinBoots;
    public static Item ujinHammer;
    public static Item clayTile;
    public static Item tile;
    public static Item featherFan;
    public static Item goatHairs;
    public static ItemGeneralSword generalSword;
    public static Item peachDoor;
    public static Item populusDoor;
    public static Item mapleDoor;
    public static Item clayBowl;
    public static ItemBowl bowl;
    public static Item trowel;
    public static Item brush;
    public static Item dewind;
    public static Item hufu;
    public static ItemBlueprint blueprint;
    public static Item windyHairs;
    public static Item dryPancake;
    public static Item floatingSand;
    public static Item scorpionClaw;
    public static Item scorpionSting;

    /**
     * EnumHelper adds a UJIN constant at class load. The repair item cannot be set here because
     * ujinIngot does not exist until init, so initThen sets it.
     */
    public static final Item.ToolMaterial TOOL_UJIN = EnumHelper.addToolMaterial("UJIN",
            2, 192, 5, 2, 12);
    /**
     * Shared by the four ItemTaoArmor pieces, which differ only in their second argument, 0 to 3.
     */
    public static final ItemArmor.ArmorMaterial ARMOR_UJIN = EnumHelper.addArmorMaterial(
            "UJIN", "ujin", 10, new int[] {2, 5, 4, 2}, 6);

    public static void init() {

        // Every item below that calls func_77637_a gets this tab. The grapnel, double grapnel,
        // liannu, fu, fire charge launcher and bowl get no func_77655_b or func_77637_a call here.
        CreativeTabs tab = TaoLandMod.tab;

        // tools
        grapnel = new ItemGrapnel();
        doubleGrapnel = new ItemDoubleGrapnel();
        liannu = new ItemLiannu();

        // fu
        trigger = new Item().func_77655_b("trigger").func_77637_a(tab);
        yinyangBall = new Item().func_77655_b("yinyangBall").func_77637_a(tab);
        writingBrush = new Item().func_77655_b("writingBrush").func_77637_a(tab)
                .func_77664_n();
        fuPaper = new Item().func_77655_b("fuPaper").func_77637_a(tab);
        fu = new ItemFu();
        fireChargeLauncher = new ItemFireChargeLauncher();

        // plants
        peach = new ItemFood(4, 0.3f, false).func_77637_a(tab).func_77655_b("peach");

        // materials
        sulfur = new Item().func_77655_b("sulfur").func_77637_a(tab);
        nitre = new Item().func_77655_b("nitre").func_77637_a(tab);
        cotton = new Item().func_77655_b("cotton").func_77637_a(tab);

        // No func_77637_a call here, since the egg's own constructor applies TaoLandMod.tab; the
        // cast fits the chained result to the field type.
        spawnEgg = (ItemTaoSpawnEgg) new ItemTaoSpawnEgg().func_77655_b("taoSpawnEgg");

        // musical instruments
        dizi = new ItemDizi().func_77655_b("dizi").func_77637_a(tab);

        // tools and armor
        scrapUjin = new Item().func_77637_a(tab).func_77655_b("scrapUjin");
        ujinIngot = new Item().func_77637_a(tab).func_77655_b("ujinIngot");
        // All five ujin tools share TOOL_UJIN, so the repair item set in initThen covers each of
        // them.
        ujinPickaxe = new ItemTaoPickaxe(TOOL_UJIN).func_77637_a(tab).func_77655_b("ujinPickaxe");
        ujinAxe = new ItemTaoAxe(TOOL_UJIN).func_77637_a(tab).func_77655_b("ujinAxe");
        ujinShovel = new ItemSpade(TOOL_UJIN).func_77637_a(tab).func_77655_b("ujinShovel");
        ujinHoe = new ItemHoe(TOOL_UJIN).func_77637_a(tab).func_77655_b("ujinHoe");
        ujinSword = new ItemSword(TOOL_UJIN).func_77637_a(tab).func_77655_b("ujinSword");
        ujinHelmet = new ItemTaoArmor(ARMOR_UJIN, 0).func_77637_a(tab)
                .func_77655_b("ujinHelmet");
        ujinChestplate = new ItemTaoArmor(ARMOR_UJIN, 1).func_77637_a(tab)
                .func_77655_b("ujinChestplate");
        ujinLeggings = new ItemTaoArmor(ARMOR_UJIN, 2).func_77637_a(tab)
                .func_77655_b("ujinLeggings");
        ujinBoots = new ItemTaoArmor(ARMOR_UJIN, 3).func_77637_a(tab)
                .func_77655_b("ujinBoots");
        ujinHammer = new ItemHammer().func_77637_a(tab).func_77655_b("ujinHammer");

        // materials
        clayTile = new Item().func_77637_a(tab).func_77655_b("clayTile");
        tile = new Item().func_77637_a(tab).func_77655_b("tile");

        featherFan = new Item().func_77637_a(tab).func_77664_n().func_77655_b("featherFan");
        goatHairs = new Item().func_77637_a(tab).func_77655_b("goatHairs");

        // other items
        generalSword = (ItemGeneralSword) new ItemGeneralSword().func_77637_a(tab).func_77655_b("generalSword");
        clayBowl = new Item().func_77637_a(tab).func_77655_b("clayBowl");
        bowl = new ItemBowl();

        // tools
        trowel = new Item().func_77637_a(tab).func_77655_b("trowel").func_77656_e(64).func_77625_d(1);
        brush = new Item().func_77637_a(tab).func_77655_b("brush").func_77664_n().func_77656_e(64).func_77625_d(1);
        dewind = new ItemDewind().func_77637_a(tab).func_77655_b("dewind").func_77625_d(1);
        hufu = new ItemHufu().func_77637_a(tab).func_77655_b("hufu").func_77625_d(1);
        blueprint = (ItemBlueprint) new ItemBlueprint().func_77637_a(tab).func_77655_b("blueprint").func_77625_d(1);

        windyHairs = new Item().func_77637_a(tab).func_77655_b("windyHairs");
        dryPancake = new ItemFood(4, 0.5f, false).func_77637_a(tab).func_77655_b("dryPancake");

        floatingSand = new Item().func_77637_a(tab).func_77655_b("floatingSand");

        // setRemovePotionEffect receives the field_76415_H of Potion.field_76436_u and 0, and its
        // return value must still offer func_77848_i for the chain to compile.
        scorpionClaw = new ItemTaoFood(1, 0.1f, false)
                .setRemovePotionEffect(Potion.field_76436_u.field_76415_H, 0).func_77848_i()
                .func_77637_a(tab).func_77655_b("scorpionClaw");
        scorpionSting = new Item().func_77637_a(tab).func_77655_b("scorpionSting");
    }

    public static void initThen() {

        CreativeTabs tab = TaoLandMod.tab;

        // init must already have run, since this needs the ujinIngot instance.
        TOOL_UJIN.setRepairItem(new ItemStack(ujinIngot));

        // The seeds and doors wrap block instances from TaoLandBlocks, so they can only be built
        // once those blocks exist.
        cottonSeeds = new ItemCottonSeeds(TaoLandBlocks.cotton, Blocks.field_150349_c)
                .func_77655_b("cottonSeeds").func_77637_a(tab);

        peachDoor =  new ItemDoor(TaoLandBlocks.peachDoor).func_77655_b("peachDoor").func_77637_a(tab);
        populusDoor =  new ItemDoor(TaoLandBlocks.populusDoor).func_77655_b("populusDoor").func_77637_a(tab);
        mapleDoor =  new ItemDoor(TaoLandBlocks.mapleDoor).func_77655_b("mapleDoor").func_77637_a(tab);
    }

    public static void register() {
        // Each field is passed as it stands, so one left unset by a skipped init or initThen step
        // reaches GameRegistry as null. The string is the item's registry name.
        GameRegistry.registerItem(grapnel, "grapnel");
        GameRegistry.registerItem(doubleGrapnel, "double_grapnel");
        GameRegistry.registerItem(liannu, "liannu");
        GameRegistry.registerItem(trigger, "trigger");
        GameRegistry.registerItem(yinyangBall, "yinyang_ball");
        GameRegistry.registerItem(writingBrush, "writing_brush");
        GameRegistry.registerItem(fuPaper, "fu_paper");
        GameRegistry.registerItem(fu, "fu");
        GameRegistry.registerItem(fireChargeLauncher, "fire_charge_launcher");
        GameRegistry.registerItem(peach, "peach");
        GameRegistry.registerItem(sulfur, "sulfur");
        GameRegistry.registerItem(nitre, "nitre");
        GameRegistry.registerItem(cotton, "cotton");
        GameRegistry.registerItem(cottonSeeds, "cotton_seeds");
        GameRegistry.registerItem(dizi, "dizi");
        GameRegistry.registerItem(scrapUjin, "scrap_ujin");
        GameRegistry.registerItem(ujinIngot, "ujin_ingot");
        GameRegistry.registerItem(ujinPickaxe, "ujin_pickaxe");
        GameRegistry.registerItem(ujinAxe, "ujin_axe");
        GameRegistry.registerItem(ujinShovel, "ujin_shovel");
        GameRegistry.registerItem(ujinHoe, "ujin_hoe");
        GameRegistry.registerItem(ujinSword, "ujin_sword");
        GameRegistry.registerItem(ujinHelmet, "ujin_helmet");
        GameRegistry.registerItem(ujinChestplate, "ujin_chestplate");
        GameRegistry.registerItem(ujinLeggings, "ujin_leggings");
        GameRegistry.registerItem(ujinBoots, "ujin_boots");
        GameRegistry.registerItem(ujinHammer, "ujin_hammer");
        GameRegistry.registerItem(clayTile, "clay_tile");
        GameRegistry.registerItem(tile, "tile");
        GameRegistry.registerItem(featherFan, "feather_fan");
        GameRegistry.registerItem(goatHairs, "goat_hairs");
        GameRegistry.registerItem(generalSword, "general_sword");
        GameRegistry.registerItem(peachDoor, "peach_door");
        GameRegistry.registerItem(populusDoor, "populus_door");
        GameRegistry.registerItem(mapleDoor, "maple_door");
        GameRegistry.registerItem(clayBowl, "clay_bowl");
        GameRegistry.registerItem(bowl, "bowl");
        GameRegistry.registerItem(trowel, "trowel");
        GameRegistry.registerItem(brush, "brush");
        GameRegistry.registerItem(dewind, "dewind");
        GameRegistry.registerItem(hufu, "hufu");
        GameRegistry.registerItem(blueprint, "blueprint");
        GameRegistry.registerItem(windyHairs, "windy_hairs");
        GameRegistry.registerItem(dryPancake, "dry_pancake");
        GameRegistry.registerItem(floatingSand, "floating_sand");
        GameRegistry.registerItem(scorpionClaw, "scorpion_claw");
        GameRegistry.registerItem(scorpionSting, "scorpion_sting");
        // spawnEgg is created mid-way through init but registered last; registration order here
        // does not follow creation order.
        GameRegistry.registerItem(spawnEgg, "spawn_egg");
    }

}
