/*
 * Inert fu of destroy. Activating it swaps in TaoLandBlocks.fuOfDestroyBlockActivated with the
 * same FACING, and the constructor publishes an ItemReed for this block through the static
 * FuOfDestroy.adapted field.
 */
package me.jalbeno.taoland.block;

import me.jalbeno.taoland.item.fu.FuOfDestroy;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemReed;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class BlockFuOfDestroy extends BlockFu {

	public BlockFuOfDestroy(int fuIndex) {
		super(Material.field_151594_q, fuIndex);
		// The field is static, so each construction replaces the ItemReed stored before.
		FuOfDestroy.adapted = new ItemReed(this);
	}

	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state,
	                             EntityPlayer player, EnumFacing face,
	                             float dx, float dy, float dz) {
		// FACING is copied so the armed block keeps the same orientation and therefore the same
		// support check.
		world.func_180501_a(pos, TaoLandBlocks.fuOfDestroyBlockActivated.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING)), 3);
		return true;
	}
}
