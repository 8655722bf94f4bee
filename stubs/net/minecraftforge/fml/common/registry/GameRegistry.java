// Stand-in for the host (Forge), written for this project: not the host's own code.
package net.minecraftforge.fml.common.registry;

import java.lang.reflect.Constructor;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public class GameRegistry {

    /** The domain of registered names: the @Mod modid, set when the loader makes the mod's FMLPreInitializationEvent. */
    public static String activeModId = "minecraft";

    /** Registers the block, with a plain ItemBlock, as "modid:name". */
    public static Block registerBlock(Block block, String name) {
        return registerBlock(block, ItemBlock.class, name);
    }

    /**
     * Registers the block as "modid:name" and, unless itemClass is null, an item of that class
     * under the same name and id, built with the block followed by itemCtorArgs.
     */
    public static Block registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name, Object... itemCtorArgs) {
        ResourceLocation key = new ResourceLocation(activeModId, name);
        Block.field_149771_c.func_177775_a(-1, key, block);
        if (itemClass != null) {
            Item.field_150901_e.func_177775_a(Block.field_149771_c.func_148757_b(block), key, buildItemBlock(itemClass, block, itemCtorArgs));
        }
        return block;
    }

    public static void registerItem(Item item, String name) {
        Item.field_150901_e.func_177775_a(-1, new ResourceLocation(activeModId, name), item);
    }

    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id) {
        TileEntity.func_145826_a(tileEntityClass, id);
    }

    public static void addRecipe(IRecipe recipe) {
        CraftingManager.func_77594_a().func_180302_a(recipe);
    }

    /** A shaped recipe: pattern rows, then pairs of a character and an Item, Block or ItemStack. */
    public static void addRecipe(ItemStack output, Object... params) {
        CraftingManager.func_77594_a().func_92103_a(output, params);
    }

    /** A shapeless recipe of Items, Blocks or ItemStacks. */
    public static void addShapelessRecipe(ItemStack output, Object... params) {
        CraftingManager.func_77594_a().func_77596_b(output, params);
    }

    public static void addSmelting(Item input, ItemStack output, float xp) {
        FurnaceRecipes.func_77602_a().func_151396_a(input, output, xp);
    }

    /** Picks the public constructor taking (Block, args...) whose parameters accept the arguments, the most specific one if several do. */
    private static ItemBlock buildItemBlock(Class<? extends ItemBlock> itemClass, Block block, Object[] args) {
        Object[] all = new Object[args.length + 1];
        all[0] = block;
        System.arraycopy(args, 0, all, 1, args.length);
        Constructor<?> best = null;
        for (Constructor<?> c : itemClass.getConstructors()) {
            Class<?>[] types = c.getParameterTypes();
            if (types.length != all.length || !accepts(types, all)) {
                continue;
            }
            if (best == null || moreSpecific(types, best.getParameterTypes())) {
                best = c;
            }
        }
        if (best == null) {
            throw new RuntimeException("No constructor of " + itemClass.getName() + " takes the block and " + args.length + " given argument(s)");
        }
        try {
            return (ItemBlock) best.newInstance(all);
        } catch (Exception e) {
            throw new RuntimeException("Cannot build " + itemClass.getName() + " for " + block, e);
        }
    }

    private static boolean accepts(Class<?>[] types, Object[] values) {
        for (int i = 0; i < types.length; i++) {
            Class<?> t = wrap(types[i]);
            if (values[i] == null ? types[i].isPrimitive() : !t.isInstance(values[i])) {
                return false;
            }
        }
        return true;
    }

    private static boolean moreSpecific(Class<?>[] a, Class<?>[] b) {
        for (int i = 0; i < a.length; i++) {
            if (!wrap(b[i]).isAssignableFrom(wrap(a[i]))) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> wrap(Class<?> c) {
        if (!c.isPrimitive()) {
            return c;
        }
        if (c == boolean.class) {
            return Boolean.class;
        }
        if (c == int.class) {
            return Integer.class;
        }
        if (c == float.class) {
            return Float.class;
        }
        if (c == double.class) {
            return Double.class;
        }
        if (c == long.class) {
            return Long.class;
        }
        if (c == short.class) {
            return Short.class;
        }
        if (c == byte.class) {
            return Byte.class;
        }
        return Character.class;
    }
}
