// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemLeaves;
import net.minecraft.item.ItemMultiTexture;

/** The vanilla items the mod uses, registered under their minecraft names when the class loads. */
public class Items {

    /** Plain items take ids from 256 up; an item block takes its block's id. */
    private static int nextId = 256;

    /**
     * Ids come from the order of declaration from 256 up, so they differ from vanilla's fixed item
     * ids.
     */
    public static final Item field_151034_e = register("apple", new ItemFood(4, 0.3F, false).func_77655_b("apple"));
    public static final Item field_151032_g = register("arrow", new Item().func_77655_b("arrow"));
    public static final Item field_151044_h = register("coal", new Item().func_77627_a(true).func_77655_b("coal"));
    public static final Item field_151055_y = register("stick", new Item().func_77664_n().func_77655_b("stick"));
    public static final Item field_151016_H = register("gunpowder", new Item().func_77655_b("sulphur"));
    /**
     * Vanilla seeds are ItemSeeds and can be planted; here they are a plain item.
     */
    public static final Item field_151014_N = register("wheat_seeds", new Item().func_77655_b("seeds"));
    public static final Item field_151015_O = register("wheat", new Item().func_77655_b("wheat"));
    public static final ItemArmor field_151024_Q = (ItemArmor) register("leather_helmet", new ItemArmor(ItemArmor.ArmorMaterial.LEATHER, 0, 0).func_77655_b("helmetCloth"));
    public static final ItemArmor field_151027_R = (ItemArmor) register("leather_chestplate", new ItemArmor(ItemArmor.ArmorMaterial.LEATHER, 0, 1).func_77655_b("chestplateCloth"));
    public static final ItemArmor field_151026_S = (ItemArmor) register("leather_leggings", new ItemArmor(ItemArmor.ArmorMaterial.LEATHER, 0, 2).func_77655_b("leggingsCloth"));
    public static final ItemArmor field_151021_T = (ItemArmor) register("leather_boots", new ItemArmor(ItemArmor.ArmorMaterial.LEATHER, 0, 3).func_77655_b("bootsCloth"));
    public static final Item field_151147_al = register("porkchop", new ItemFood(3, 0.3F, true).func_77655_b("porkchopRaw"));
    public static final Item field_151157_am = register("cooked_porkchop", new ItemFood(8, 0.8F, true).func_77655_b("porkchopCooked"));
    /**
     * Vanilla golden apples are ItemAppleGold and give potion effects; this plain food gives none.
     */
    public static final Item field_151153_ao = register("golden_apple", new ItemFood(4, 1.2F, false).func_77848_i().func_77627_a(true).func_77655_b("appleGold"));
    public static final Item field_151137_ax = register("redstone", new Item().func_77655_b("redstone"));
    public static final Item field_151115_aP = register("fish", new ItemFood(2, 0.1F, false).func_77627_a(true).func_77655_b("fish"));
    public static final Item field_151103_aS = register("bone", new Item().func_77664_n().func_77655_b("bone"));
    public static final Item field_151082_bd = register("beef", new ItemFood(3, 0.3F, true).func_77655_b("beefRaw"));
    public static final Item field_151083_be = register("cooked_beef", new ItemFood(8, 0.8F, true).func_77655_b("beefCooked"));
    /**
     * Vanilla rotten flesh can give hunger when eaten; no effect is set here.
     */
    public static final Item field_151078_bh = register("rotten_flesh", new ItemFood(4, 0.1F, true).func_77655_b("rottenFlesh"));
    public static final Item field_151072_bj = register("blaze_rod", new Item().func_77664_n().func_77655_b("blazeRod"));
    public static final Item field_151059_bz = register("fire_charge", new Item().func_77655_b("fireball"));
    public static final Item field_151007_F = register("string", new Item().func_77655_b("string"));
    public static final Item field_151008_G = register("feather", new Item().func_77655_b("feather"));
    public static final Item field_151119_aD = register("clay_ball", new Item().func_77655_b("clay"));
    /**
     * Vanilla carrots and potatoes are ItemSeedFood and can be planted; these are plain food.
     */
    public static final Item field_151172_bF = register("carrot", new ItemFood(3, 0.6F, false).func_77655_b("carrots"));
    public static final Item field_151174_bG = register("potato", new ItemFood(1, 0.3F, false).func_77655_b("potato"));
    public static final Item field_179561_bm = register("mutton", new ItemFood(2, 0.3F, true).func_77655_b("muttonRaw"));
    public static final Item field_179557_bn = register("cooked_mutton", new ItemFood(6, 0.8F, true).func_77655_b("muttonCooked"));

    static {
        // The item forms of the vanilla blocks the mod makes stacks of.
        register("stone", new ItemMultiTexture(Blocks.field_150348_b, Blocks.field_150348_b,
                new String[] {"stone", "granite", "graniteSmooth", "diorite", "dioriteSmooth", "andesite", "andesiteSmooth"}));
        register("planks", new ItemMultiTexture(Blocks.field_150344_f, Blocks.field_150344_f,
                new String[] {"oak", "spruce", "birch", "jungle", "acacia", "big_oak"}));
        register("sapling", new ItemMultiTexture(Blocks.field_150345_g, Blocks.field_150345_g,
                new String[] {"oak", "spruce", "birch", "jungle", "acacia", "big_oak"}));
        register("sand", new ItemMultiTexture(Blocks.field_150354_m, Blocks.field_150354_m, new String[] {"default", "red"}));
        register("leaves", new ItemLeaves(Blocks.field_150362_t));
    }

    private static Item register(String name, Item item) {
        int id = item instanceof ItemBlock ? Block.field_149771_c.func_148757_b(((ItemBlock) item).func_179223_d()) : nextId++;
        Item.field_150901_e.func_177775_a(id, "minecraft:" + name, item);
        return item;
    }
}
