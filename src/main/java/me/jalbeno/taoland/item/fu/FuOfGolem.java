/*
 * A fu that acts only when used on a block, forwarding that use with all its arguments to the
 * ItemReed in the public static field adapted. That item places its block from the fu stack. While
 * adapted is unset, the use does nothing and returns false. The kind reports no efficiency
 * support.
 */
package me.jalbeno.taoland.item.fu;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemReed;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class FuOfGolem extends FuHandler {

    private static final String[] pattern = {
            " ##    ",
            "### ## ",
            "## ####",
            "### ## ",
            " # ### ",
            "###  # ",
            " #   # ",
            "###  # "
    };

    public static ItemReed adapted;

    @Override
    public String getSubName() {
        return "golem";
    }

    @Override
    public String[] getPattern() {
        return pattern;
    }

    @Override
    public EnumRarity getRarity() {
        return EnumRarity.UNCOMMON;
    }

    @Override
    public boolean onItemUse(ItemStack item, EntityPlayer player, World world, BlockPos pos, EnumFacing face, float fx, float fy, float fz) {
        // The adapted item receives the fu stack itself. Whatever it returns becomes the result of
        // this use.
        if(adapted != null) {
            return adapted.func_180614_a(item, player, world, pos, face, fx, fy, fz);
        }
        return false;
    }

    @Override
    public boolean supportEfficiency() {
        return false;
    }
}
