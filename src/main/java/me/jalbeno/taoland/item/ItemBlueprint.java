/*
 * Blueprint item with one subtype per BlueprintType, chosen by the stack's damage value. The
 * creative listing adds one stack per type, and the unlocalized name appends the type's name to
 * the base name. Each type also holds a texture name and a prebuilt result stack.
 */
package me.jalbeno.taoland.item;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemBlueprint extends Item {

    public ItemBlueprint() {
        super();
        this.func_77627_a(true);
    }

    @Override
    public void func_150895_a(Item itemIn, CreativeTabs tab, List subItems) {
        for(BlueprintType type : BlueprintType.values()) {
            subItems.add(new ItemStack(this, 1, type.ordinal()));
        }
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        return super.func_77658_a() + "." + getType(stack).getName();
    }

    private BlueprintType getType(ItemStack stack) {
        // Only the low 16 bits count, and ids past the last type fall back to 0, so damage 5 reads
        // as YUJU.
        int id = stack.func_77952_i() & 0xFFFF;
        if(id >= BlueprintType.values().length) {
            id = 0;
        }
        return BlueprintType.values()[id];
    }

    public enum BlueprintType {
        /**
         * The result stack is built once, when the enum is initialized, and getCraftResult hands
         * out that same instance on each call.
         */
        YUJU("yuju", "sword", TaoLandItems.generalSword.setDefaultEnchantment(new ItemStack(TaoLandItems.generalSword)));

        private String name;
        private String texture;
        private ItemStack result;

        BlueprintType(String name, String texture, ItemStack result) {
            this.name = name;
            this.texture = texture;
            this.result = result;
        }

        public ItemStack getCraftResult() {
            return result;
        }

        public String getName() {
            return name;
        }

        public String getTexture() {
            return texture;
        }
    }
}
