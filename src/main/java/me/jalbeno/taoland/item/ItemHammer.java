/*
 * A single-stack, full-3D tool whose durability comes from the UJIN tool material. It adds a flat
 * attack modifier to the attribute map it inherits and wears by two points per hit.
 */
package me.jalbeno.taoland.item;

import com.google.common.collect.Multimap;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemHammer extends Item {

    public ItemHammer() {
        this.func_77625_d(1);
        this.func_77664_n();
        // Copies the max uses of TaoLandItems.TOOL_UJIN, so the two values stay equal.
        this.func_77656_e(TaoLandItems.TOOL_UJIN.func_77997_a());
    }

    @Override
    public Multimap<String, AttributeModifier> getAttributeModifiers(ItemStack stack) {
        Multimap<String, AttributeModifier> multimap = super.getAttributeModifiers(stack);
        // Operation 0 adds the 5.0 amount directly to the attribute named by field_111264_e.
        multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
                new AttributeModifier(field_111210_e, "Tool modifier", 5D, 0));
        return multimap;
    }

    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        // Each hit costs 2 durability; returning true reports the hit as handled.
        stack.func_77972_a(2, attacker);
        return true;
    }
}
