// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.item;

import com.google.common.collect.Multimap;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;

/** A tool of a material: one per stack, the material's uses, its base damage plus the material's. */
public class ItemTool extends Item {

    private final float damageVsEntity;

    /**
     * Unlike Minecraft, no effective blocks or dig speed; mining costs no durability.
     */
    protected ItemTool(float attackDamage, Item.ToolMaterial material) {
        this.field_77777_bU = 1;
        func_77656_e(material.func_77997_a());
        this.damageVsEntity = attackDamage + material.func_78000_c();
    }

    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        stack.func_77972_a(2, attacker);
        return true;
    }

    @Override
    public boolean func_77662_d() {
        return true;
    }

    @Override
    public Multimap getAttributeModifiers(ItemStack stack) {
        Multimap map = super.getAttributeModifiers(stack);
        map.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
                new AttributeModifier(field_111210_e, "Tool modifier", (double) damageVsEntity, 0));
        return map;
    }
}
