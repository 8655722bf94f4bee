/*
 * Lets a player fire arrows continuously while holding use. Use only starts when the player is in
 * creative mode or carries arrows, and onUsingTick fires every fifth tick of use, taking one arrow
 * unless the player is in creative mode. The server spawns the arrow and counts it in a stat,
 * granting the speedShooter achievement once that stat reaches 100. On the client, getModel picks
 * one of three drawn-string models from the same tick count.
 */
package me.jalbeno.taoland.item;

import me.jalbeno.taoland.TaoLandAchievement;
import me.jalbeno.taoland.TaoLandMod;
import me.jalbeno.taoland.util.ModelUtil;

import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Items;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Repeating crossbow: while it is held in use it shoots an arrow every SHOOT_INTERVAL ticks.
 */
public class ItemLiannu extends Item {

    private static final int SHOOT_INTERVAL = 5;
    // Arrows shot with the liannu that award speedShooter.
    private static final int SPEED_SHOOTER_ARROWS = 100;

    public ItemLiannu() {
        // One per stack.
        func_77625_d(1);
        func_77637_a(TaoLandMod.tab);
        func_77655_b("liannu");
    }

    @SideOnly(Side.CLIENT)
    public boolean func_77662_d() {
        return true;
    }

    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.BOW;
    }

    public int func_77626_a(ItemStack stack) {
        // Use lasts up to 72000 ticks, so it goes on until the player lets go.
        return 72000;
    }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        // Use only starts if a shot is possible right away; otherwise the stack is returned
        // without any use.
        if (player.field_71075_bZ.field_75098_d || player.field_71071_by.func_146028_b(Items.field_151032_g)) {
            player.func_71008_a(stack, this.func_77626_a(stack));
        }
        return stack;
    }

    @Override
    public void onUsingTick(ItemStack stack, EntityPlayer player, int count) {
        // Ticks of use so far; it fires at used 4, 9, 14 and so on, so the first shot comes after
        // 5 ticks.
        int used = this.func_77626_a(stack) - count;
        if (used % SHOOT_INTERVAL != SHOOT_INTERVAL - 1) {
            return;
        }
        // Creative players shoot without arrows; others use one arrow a shot.
        if (!player.field_71075_bZ.field_75098_d && !player.field_71071_by.func_146026_a(Items.field_151032_g)) {
            return;
        }
        World world = player.field_70170_p;
        // The sound plays on both sides, but only the server spawns the arrow and updates stats.
        world.func_72956_a(player, "random.bow", 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F));
        if (!world.field_72995_K) {
            world.func_72838_d(new EntityArrow(world, player, 2.0F));
            player.func_71064_a(TaoLandAchievement.arrowsShotByLiannu, 1);
            // The cast holds because this branch runs on the server only.
            if (TaoLandAchievement.getStatOfPlayer((EntityPlayerMP) player, TaoLandAchievement.arrowsShotByLiannu) >= SPEED_SHOOTER_ARROWS) {
                player.func_71029_a(TaoLandAchievement.speedShooter);
            }
        }
    }

    @SideOnly(Side.CLIENT)
    public ModelResourceLocation getModel(ItemStack stack, EntityPlayer player, int useRemaining) {
        // While in use the string is drawn back in three steps between two shots.
        if (useRemaining <= 0) {
            // Null when the item is not in use.
            return null;
        }
        int used = this.func_77626_a(stack) - useRemaining;
        // For example, used 7 gives 7 % 5 = 2, and 2 * 3 / 5 = 1, so liannu_cast1; the suffix
        // always runs from 0 to 2.
        return ModelUtil.getTaoModel("liannu_cast" + used % SHOOT_INTERVAL * 3 / SHOOT_INTERVAL, "inventory");
    }
}
