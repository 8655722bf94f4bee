/*
 * Fu kinds that must be held for a cast before they act. Right-click starts a 32-tick use, and
 * crit particles appear around the player each tick while it is held. When the use completes, one
 * item is consumed outside creative mode and the subclass's onFinishCasting produces the result.
 * canUse gates both the start and the finish.
 */
package me.jalbeno.taoland.item.fu;

import me.jalbeno.taoland.item.TaoLandItems;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

public abstract class FuNeedCastHandler extends FuHandler {

    protected abstract ItemStack onFinishCasting(ItemStack item, World world, EntityPlayer player);
    protected abstract boolean canUse(ItemStack item, World world, EntityPlayer player);

    @Override
    public int getMaxItemUseDuration(ItemStack item) {
        return 32;
    }

    @Override
    public EnumAction getItemUseAction(ItemStack item) {
        return EnumAction.BLOCK;
    }

    @Override
    public ItemStack onItemRightClick(ItemStack item, World world, EntityPlayer player) {
        if(!canUse(item, world, player)) {
            return item;
        }
        // Starts holding the stack for getMaxItemUseDuration ticks. Without this call the finish
        // callback, and so the cast, never happens.
        player.func_71008_a(item, getMaxItemUseDuration(item));
        return item;
    }

    @Override
    public ItemStack onItemUseFinish(ItemStack item, World world, EntityPlayer player) {
        // Checked again at the finish because conditions can change during the 32 ticks. A failed
        // check returns the stack with nothing consumed.
        if(!canUse(item, world, player)) {
            return item;
        }
        // Creative players keep the item. Otherwise the stack shrinks by one before
        // onFinishCasting sees it.
        if(!player.field_71075_bZ.field_75098_d) {
            item.field_77994_a--;
        }
        return onFinishCasting(item, world, player);
    }

    @Override
    public void onUsingTick(ItemStack item, EntityPlayer player, int count) {
        // One particle per tick at eye height, placed up to one block off in x and z, drifting up
        // to 0.5 sideways with 0.1 upward.
        player.field_70170_p.func_175688_a(EnumParticleTypes.CRIT, player.field_70165_t + TaoLandItems.fu.getItemRand().nextDouble() * 2 - 1, player.field_70163_u + player.func_70047_e(), player.field_70161_v + TaoLandItems.fu.getItemRand().nextDouble() * 2 - 1, TaoLandItems.fu.getItemRand().nextDouble() - 0.5, 0.1, TaoLandItems.fu.getItemRand().nextDouble() - 0.5, new int[0]);
    }

}
