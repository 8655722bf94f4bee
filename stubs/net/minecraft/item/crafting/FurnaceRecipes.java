// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** Smelting results and experience by input; an input of damage 32767 matches any damage. */
public class FurnaceRecipes {

    private static final FurnaceRecipes instance = new FurnaceRecipes();

    /**
     * Starts empty here; the host's constructor fills it with the standard smelting recipes.
     */
    private final Map<ItemStack, ItemStack> smeltingList = new LinkedHashMap<ItemStack, ItemStack>();
    private final Map<ItemStack, Float> experienceList = new LinkedHashMap<ItemStack, Float>();

    public static FurnaceRecipes func_77602_a() {
        return instance;
    }

    public void func_151396_a(Item input, ItemStack output, float experience) {
        func_151394_a(new ItemStack(input, 1, 32767), output, experience);
    }

    public void func_151394_a(ItemStack input, ItemStack output, float experience) {
        smeltingList.put(input, output);
        experienceList.put(output, experience);
    }

    public ItemStack func_151395_a(ItemStack input) {
        for (Map.Entry<ItemStack, ItemStack> e : smeltingList.entrySet()) {
            if (CraftingManager.matches(e.getKey(), input)) {
                return e.getValue();
            }
        }
        return null;
    }

    public float func_151398_b(ItemStack output) {
        for (Map.Entry<ItemStack, Float> e : experienceList.entrySet()) {
            // Exact damage is needed here, while the host also lets a recorded output of damage
            // 32767 match any damage.
            if (output != null && e.getKey().func_77973_b() == output.func_77973_b()
                    && e.getKey().func_77960_j() == output.func_77960_j()) {
                return e.getValue();
            }
        }
        return 0.0F;
    }

}
