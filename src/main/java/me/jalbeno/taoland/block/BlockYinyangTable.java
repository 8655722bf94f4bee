/*
 * Stone block that opens the mod's yinyang table GUI when a player activates it.
 */
package me.jalbeno.taoland.block;

import me.jalbeno.taoland.CommonProxy;
import me.jalbeno.taoland.TaoLandMod;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class BlockYinyangTable extends Block {

    protected BlockYinyangTable() {
        super(Material.field_151576_e);
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumFacing f, float ox, float oy, float oz) {
        // The GUI is requested only where world.field_72995_K is false, and the block coordinates
        // go along so the GUI handler can find this block.
        if (!world.field_72995_K) {
            player.openGui(TaoLandMod.instance, CommonProxy.YINYANG_TABLE_ID, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        }
        // Returns true on both sides, so the activation counts as handled even where no GUI is
        // opened here.
        return true;
    }
}
