/*
 * Armor that keeps its material so the texture lookup can give UJIN armor its own paths; render
 * index 0 is passed to the parent.
 */
package me.jalbeno.taoland.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

public class ItemTaoArmor extends ItemArmor {

    private ArmorMaterial material;

    public ItemTaoArmor(ArmorMaterial material, int slot) {
        super(material, 0, slot);
        this.material = material;
    }

    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) {
        if(material == TaoLandItems.ARMOR_UJIN) {

                String prefix = "ujin";
                // Slot 2 uses layer 2 and every other slot uses layer 1. A non-null type adds a
                // suffix, so slot 2 with type overlay gives
                // taoland:textures/models/armor/ujin_layer_2_overlay.png.
                return String.format("taoland:textures/models/armor/%s_layer_%d%s.png", prefix, (slot == 2 ? 2 : 1), type == null ? "" : String.format("_%s", type));
        }
        // Any other material gets null from here.
        return null;
    }
}
