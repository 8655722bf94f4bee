/*
 * Block-use fu: a use on a block is passed whole to the public static ItemReed in adapted, which
 * places its block using the fu stack. If adapted was never assigned, the use reports false and
 * nothing happens. Right-click in the air keeps the base behaviour, and the kind reports no
 * efficiency support.
 */
package me.jalbeno.taoland.item.fu;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemReed;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

/**
 * 维度符
 */
public class FuOfDimension extends FuHandler {

    private static final String[] pattern = {
            "# ## #",
            "######",
            "######",
            "##  ##",
            "#    #",
            "#    #",
            "#    #",
            "#    #"
    };

    public static ItemReed adapted;

    @Override
    public String getSubName() {
        return "dimension";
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
        // The result is whatever the adapted item returns. The stack passed on is the fu stack
        // itself, so anything the adapted item consumes comes out of it.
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
