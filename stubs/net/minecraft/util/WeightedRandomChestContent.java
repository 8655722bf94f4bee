// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.util;

import java.util.List;
import java.util.Random;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class WeightedRandomChestContent extends WeightedRandom.Item {

    public ItemStack field_76297_b;
    public int field_76295_d;
    public int field_76296_e;

    public WeightedRandomChestContent(net.minecraft.item.Item item, int meta, int min, int max, int weight) {
        super(weight);
        this.field_76297_b = item == null ? null : new ItemStack(item, 1, meta);
        this.field_76295_d = min;
        this.field_76296_e = max;
    }

    /**
     * Draws count weighted entries and puts each, with a stack size between its min and max,
     * into a random slot of the inventory.
     */
    public static void func_177630_a(Random random, List<WeightedRandomChestContent> contents, IInventory inventory, int count) {
        for (int i = 0; i < count; i++) {
            WeightedRandomChestContent content = WeightedRandom.func_76271_a(random, contents);
            if (content == null || content.field_76297_b == null) {
                continue;
            }
            ItemStack stack = content.field_76297_b.func_77946_l();
            // The host splits counts over the stack limit into single items; this stub does not.
            stack.field_77994_a = content.field_76295_d + random.nextInt(content.field_76296_e - content.field_76295_d + 1);
            inventory.func_70299_a(random.nextInt(inventory.func_70302_i_()), stack);
        }
    }
}
