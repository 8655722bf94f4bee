/*
 * Food that, when eaten, can remove one potion effect from the player on the server, either at any
 * level or only up to a set amplifier. It reports a use duration of 32.
 */
package me.jalbeno.taoland.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class ItemTaoFood extends ItemFood {

    /**
     * Returned by func_77626_a; nothing in this class changes it.
     */
    private int eatSpeed = 32;
    /**
     * A value of -1 means no effect is removed; setRemovePotionEffect sets it.
     */
    private int removePotionId = -1;
    private int removePotionMaxLevel = -1;

    public ItemTaoFood(int amount, boolean isWolfFood) {
        super(amount, isWolfFood);
    }

    public ItemTaoFood(int amount, float saturation, boolean isWolfFood) {
        super(amount, saturation, isWolfFood);
    }

    public ItemTaoFood setRemovePotionEffect(int id) {
        // The one-argument form passes -1, which removes the effect at any level.
        return setRemovePotionEffect(id, -1);
    }

    public ItemTaoFood setRemovePotionEffect(int id, int level) {
        removePotionId = id;
        removePotionMaxLevel = level;
        return this;
    }

    @Override
    protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player) {
        if(!worldIn.field_72995_K && removePotionId != -1) {

            boolean remove = false;

            // A max level of -1 removes the effect at any level
            if(removePotionMaxLevel == -1) {
                remove = true;
            } else {
                PotionEffect effect = player.func_70660_b(Potion.field_76425_a[removePotionId]);
                // With a max level of 1, amplifiers 0 and 1 are removed and amplifier 2 is kept.
                // With no current effect, nothing is removed.
                remove = (effect != null && effect.func_76458_c() <= removePotionMaxLevel);
            }

            if(remove) {
                player.func_82170_o(removePotionId);
            }
        }

        // The parent behaviour runs after the removal, on both sides.
        super.func_77849_c(stack, worldIn, player);
    }

    public int func_77626_a(ItemStack stack) {
        return eatSpeed;
    }

}
