/*
 * Fu of dimension that turns a frame into a 2×2 portal. When placed off the client in dimension 0
 * or the configured dimensionId, it looks for a second identical fu and an opaque ring around an
 * empty 2×2 door. On success the four door cells become TaoLandBlocks.portal with this FACING. On
 * removal, func_180663_b clears same-FACING portal cells beside the spot one step against FACING.
 * checkList locates the frame origin relative to a fu, while doorList and opaqueCubeList give
 * cells relative to that origin.
 */
package me.jalbeno.taoland.block;

import me.jalbeno.taoland.TaoLandModConfig;
import me.jalbeno.taoland.item.fu.FuOfDimension;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemReed;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class BlockFuOfDimension extends BlockFu {

	public BlockFuOfDimension(int fuIndex) {
		super(Material.field_151594_q, fuIndex);
		FuOfDimension.adapted = new ItemReed(this);
	}

	@Override
	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase entity, ItemStack item) {

		if (world.field_72995_K) {
			return;
		}

		// Only dimension 0 and the configured dimensionId can form portals.
		if ((world.field_73011_w.func_177502_q() == 0 ||
				world.field_73011_w.func_177502_q() == TaoLandModConfig.instance().dimensionId) &&
				findAndTransformIntoPortal(world, pos, state)) {
			findAndTransformIntoPortal(world, pos, state);
		}
	}

	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState state) {

		int x = pos.func_177958_n();
		int y = pos.func_177956_o();
		int z = pos.func_177952_p();

		// The spot steps one block against FACING (EAST decrements x). Only neighbor states equal
		// to a portal with this same FACING are replaced.
		EnumFacing facing = (EnumFacing) state.func_177229_b(FACING);

		switch (facing) {
			case EAST: --x; break;
			case WEST: ++x; break;
			case SOUTH: --z; break;
			case NORTH: ++z; break;
			default: break;
		}

		IBlockState portalState = TaoLandBlocks.portal.func_176223_P().func_177226_a(BlockTaoPortal.FACING, facing);
		IBlockState air = Blocks.field_150350_a.func_176223_P();
		BlockPos pos2;

		BlockPos testPos = new BlockPos(x, y, z);

		// Which neighbor pair is tested depends only on the axis of FACING.
		if (facing.func_176740_k() == EnumFacing.Axis.X) {
			pos2 = testPos.func_177978_c();
			if (world.func_180495_p(pos2) == portalState) {
				world.func_175656_a(pos2, air);
			}
			pos2 = testPos.func_177968_d();
			if (world.func_180495_p(pos2) == portalState) {
				world.func_175656_a(pos2, air);
			}
		} else {
			pos2 = testPos.func_177976_e();
			if (world.func_180495_p(pos2) == portalState) {
				world.func_175656_a(pos2, air);
			}
			pos2 = testPos.func_177974_f();
			if (world.func_180495_p(pos2) == portalState) {
				world.func_175656_a(pos2, air);
			}
		}
	}

	/**
	 * Indexed by meta = 6 - FACING index, so EAST is 1, WEST 2, SOUTH 3 and NORTH 4, and entry 0
	 * is never read. The rows are dx, dy and dz, and the two columns are the two possible origins;
	 * for example, EAST gives (-1,1,0) and (-1,1,3).
	 */
	private static final int[][][] checkList = new int[][][] {
		{},
		{
			{ -1, -1 },
			{  1,  1 },
			{  0,  3 }
		},
		{
			{  1,  1 },
			{  1,  1 },
			{  0,  3 }
		},
		{
			{  0,  3 },
			{  1,  1 },
			{ -1, -1 }
		},
		{
			{  0,  3 },
			{  1,  1 },
			{  1,  1 }
		}
	};

	/**
	 * Door cells relative to the origin. Index 0 (EAST, WEST) is a 2×2 at dx 0 with dy and dz from
	 * -1 to -2; index 1 (SOUTH, NORTH) has dx and dy from -1 to -2 at dz 0.
	 */
	private static final int[][][] doorList = new int[][][] {
		{
			{  0,  0,  0,  0 },
			{ -1, -1, -2, -2 },
			{ -1, -2, -1, -2 }
		},
		{
			{ -1, -2, -1, -2 },
			{ -1, -1, -2, -2 },
			{  0,  0,  0,  0 }
		}
	};

	private boolean findAndTransformIntoPortal(World world, BlockPos pos, IBlockState state) {

		EnumFacing facing = (EnumFacing) state.func_177229_b(FACING);
		int meta = 6 - facing.func_176745_a();

		BlockPos origin = null;

		for (int i = 0; i < 2; ++i) {
			// Tries both origins in column order and keeps the first one where checkPortal passes.
			BlockPos checkPos = pos.func_177982_a(checkList[meta][0][i], checkList[meta][1][i], checkList[meta][2][i]);
			if (checkPortal(world, checkPos, meta, facing)) {
				origin = checkPos;
				break;
			}
		}

		if (origin == null) {
			return false;
		}

		// (meta - 1) / 2 maps 1 and 2 to 0, and 3 and 4 to 1.
		int listIndex = (meta - 1) / 2;

		IBlockState portalState = TaoLandBlocks.portal.func_176223_P().func_177226_a(BlockTaoPortal.FACING, facing);

		// All four cells are set before the second pass calls func_180496_d on any of them.
		for (int i = 0; i < 4; ++i) {
			world.func_180501_a(origin.func_177982_a(doorList[listIndex][0][i], doorList[listIndex][1][i], doorList[listIndex][2][i]), portalState, 2);
		}

		for (int i = 0; i < 4; ++i) {
			world.func_180496_d(origin.func_177982_a(doorList[listIndex][0][i], doorList[listIndex][1][i], doorList[listIndex][2][i]), TaoLandBlocks.portal);
		}

		return true;
	}

	/**
	 * The eight ring cells around the door, without corners: for index 0, dz 0 and -3 on rows dy
	 * -1 and -2, and dz -1 and -2 on rows dy 0 and -3.
	 */
	private static final int[][][] opaqueCubeList = new int[][][] {
		{
			{  0,  0,  0,  0,  0,  0,  0,  0 },
			{  0,  0, -1, -1, -2, -2, -3, -3 },
			{ -1, -2,  0, -3,  0, -3, -1, -2 }
		},
		{
			{ -1, -2,  0, -3,  0, -3, -1, -2 },
			{  0,  0, -1, -1, -2, -2, -3, -3 },
			{  0,  0,  0,  0,  0,  0,  0,  0 }
		}
	};

	private boolean checkPortal(World world, BlockPos pos, int meta, EnumFacing facing) {

		int listIndex = (meta - 1) / 2;

		for (int i = 0; i < 8; ++i) {
			// Ring cells must return true from func_149662_c, which BlockFu makes false, so a fu
			// block cannot serve as a ring cell.
			if (!world.func_180495_p(pos.func_177982_a(opaqueCubeList[listIndex][0][i], opaqueCubeList[listIndex][1][i], opaqueCubeList[listIndex][2][i])).func_177230_c().func_149662_c()) {
				return false;
			}
		}

		for (int i = 0; i < 4; ++i) {
			if (Blocks.field_150350_a != world.func_180495_p(pos.func_177982_a(doorList[listIndex][0][i], doorList[listIndex][1][i], doorList[listIndex][2][i])).func_177230_c()) {
				return false;
			}
		}

		IBlockState fuState = TaoLandBlocks.fuOfDimension.func_176223_P().func_177226_a(FACING, facing);

		// Subtracting the checkList offsets from the origin gives both fu positions, so one is the
		// placed fu and the other must have an equal state. For EAST with origin fu+(-1,1,0), the
		// second fu sits at fu+(0,0,-3).
		for (int i = 0; i < 2; ++i) {
			if (fuState != world.func_180495_p(pos.func_177982_a(-checkList[meta][0][i], -checkList[meta][1][i], -checkList[meta][2][i]))) {
				return false;
			}
		}

		return true;
	}
}
