// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.util;

import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;

/**
 * Food level (0-20) and saturation (never above the food level).
 */
public class FoodStats {

    private int foodLevel = 20;
    private float foodSaturationLevel = 5.0F;

    public void func_75122_a(int food, float saturationModifier) {
        this.foodLevel = Math.max(0, Math.min(food + foodLevel, 20));
        this.foodSaturationLevel = Math.max(0.0F, Math.min(foodSaturationLevel + food * saturationModifier * 2.0F, (float) foodLevel));
    }

    public void func_151686_a(ItemFood food, ItemStack stack) {
        this.func_75122_a(food.func_150905_g(stack), food.func_150906_h(stack));
    }

    public int func_75116_a() {
        return foodLevel;
    }

    public float func_75115_e() {
        return foodSaturationLevel;
    }

    public boolean func_75121_c() {
        return foodLevel < 20;
    }
}
