/*
 * Block that, when activated, opens the GUI with id CommonProxy.FU_DRAWING_TABLE_ID at its own
 * coordinates.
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

public class BlockFuDrawingTable extends Block {

	public BlockFuDrawingTable() {
		super(Material.field_151575_d);
	}

	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state,
	                             EntityPlayer player, EnumFacing face,
	                             float dx, float dy, float dz) {
		// The GUI opens only when world.field_72995_K is false, but true is returned whether or
		// not it opens.
		if (!world.field_72995_K) {
			player.openGui(TaoLandMod.instance, CommonProxy.FU_DRAWING_TABLE_ID, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		}

		return true;
	}
}
