/*
 * An item that counts as valid armor for armor type 0 and adds a 0.02 attribute modifier to its
 * attribute map. In func_77659_a, it checks the player's slot 3 with func_82169_q. If that slot is
 * null, it stores a copy of the held stack through func_70062_b and empties the held stack.
 */
package me.jalbeno.taoland.item;

import com.google.common.collect.Multimap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemDewind extends Item {

    @Override
    public boolean isValidArmor(ItemStack stack, int armorType, Entity entity) {
        // Armor type 0 is accepted in addition to anything the superclass already allows.
        return super.isValidArmor(stack, armorType, entity) || armorType == 0;
    }

    public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityPlayer) {
        int i = 3;
        ItemStack itemstack1 = entityPlayer.func_82169_q(i);
        if(itemstack1 == null) {
            // The null check reads index 3, while the copy is stored under index i + 1, which is
            // 4.
            entityPlayer.func_70062_b(i+1, itemstack.func_77946_l());
            // Setting the size to 0 empties the held stack, so the item moves rather than being
            // duplicated.
            itemstack.field_77994_a = 0;
        }
        return itemstack;
    }

    @Override
    public Multimap getAttributeModifiers(ItemStack stack)
    {
        Multimap map = super.getAttributeModifiers(stack);
        // The modifier is keyed by the name of SharedMonsterAttributes.field_111263_d, with amount
        // 0.02 and operation 0.
        map.put(SharedMonsterAttributes.field_111263_d.func_111108_a(),
                new AttributeModifier(field_111210_e, "Dewind modifier", 0.02D, 0));
        return map;
    }
}
