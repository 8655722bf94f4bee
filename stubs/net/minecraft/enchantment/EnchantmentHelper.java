// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.enchantment;

import java.util.Map;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/**
 * Enchantments live in a stack's "ench" list as {id, lvl}. Ids used here: 16 sharpness,
 * 17 smite, 19 knockback, 20 fire aspect.
 */
public class EnchantmentHelper {

    /** The level of the enchantment on the stack, 0 if absent. */
    public static int func_77506_a(int id, ItemStack stack) {
        if (stack == null || !stack.func_77942_o()) {
            return 0;
        }
        NBTTagList list = stack.func_77978_p().func_150295_c("ench", 10);
        for (int i = 0; i < list.func_74745_c(); ++i) {
            NBTTagCompound ench = list.func_150305_b(i);
            if (ench.func_74765_d("id") == id) {
                return ench.func_74765_d("lvl");
            }
        }
        return 0;
    }

    /** Replaces the stack's enchantments with the id to level map (an empty map removes them). */
    public static void func_82782_a(Map<Integer, Integer> enchantments, ItemStack stack) {
        NBTTagList list = new NBTTagList();
        for (Map.Entry<Integer, Integer> e : enchantments.entrySet()) {
            NBTTagCompound ench = new NBTTagCompound();
            ench.func_74777_a("id", (short) (int) e.getKey());
            ench.func_74777_a("lvl", (short) (int) e.getValue());
            list.func_74742_a(ench);
        }
        if (list.func_74745_c() > 0) {
            if (!stack.func_77942_o()) {
                stack.func_77982_d(new NBTTagCompound());
            }
            stack.func_77978_p().func_74782_a("ench", list);
        } else if (stack.func_77942_o()) {
            stack.func_77978_p().func_82580_o("ench");
        }
    }

    /** Extra melee damage of the stack against a creature: sharpness, and smite on the undead. */
    public static float func_152377_a(ItemStack stack, EnumCreatureAttribute attribute) {
        // Bane of arthropods is left out in this stub; the host also adds 2.5 per level against
        // arthropods.
        float damage = func_77506_a(16, stack) * 1.25F;
        if (attribute == EnumCreatureAttribute.UNDEAD) {
            damage += func_77506_a(17, stack) * 2.5F;
        }
        return damage;
    }

    public static int func_77501_a(EntityLivingBase entity) {
        return func_77506_a(19, entity.func_70694_bm());
    }

    public static int func_90036_a(EntityLivingBase entity) {
        return func_77506_a(20, entity.func_70694_bm());
    }
}
