/*
 * Armed fu of destroy. On activation it clears itself and makes a world call at its center. It
 * then bores lines opposite FACING from a 3×3 grid around its position, replacing only blocks in a
 * set built once from the configured breaking list. Each bore stops early at the first block that
 * is neither in the set nor Blocks.field_150350_a.
 */
package me.jalbeno.taoland.block;

import java.util.HashSet;
import java.util.Set;

import me.jalbeno.taoland.TaoLandModConfig;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class BlockFuOfDestroyActivated extends BlockFu {

	/**
	 * Filled from config at construction; because it is a set, a name listed twice registers once.
	 */
	private Set<Block> canDestroyBlocks = new HashSet<Block>();

	public BlockFuOfDestroyActivated(int fuIndex) {
		super(Material.field_151594_q, fuIndex);
		String[] list = TaoLandModConfig.instance().fuOfDestroyBreakingList;
		for(String elem: list) {
			// Any null result from the lookup is dropped by registerCanDestroyBlock.
			registerCanDestroyBlock(Block.func_149684_b(elem));
		}
	}

	private boolean canBlockDestroy(Block block) {
		return canDestroyBlocks.contains(block);
	}

	public void registerCanDestroyBlock(Block block) {
		if(block != null) {
			canDestroyBlocks.add(block);
		}
	}

	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state,
	                             EntityPlayer player, EnumFacing face,
	                             float dx, float dy, float dz) {
		if (world.field_72995_K) {
			return true;
		}

		EnumFacing facing = (EnumFacing) state.func_177229_b(FACING);

		// Clearing this position first makes the grid's center cell equal Blocks.field_150350_a,
		// so the center line always starts a bore.
		world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
		world.func_72876_a(player, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, 0.0f, false);

		// The grid spans y and z for EAST and WEST, and x and y for NORTH and SOUTH, so it always
		// lies across FACING. Only cells already equal to Blocks.field_150350_a start a bore.
		if (facing == EnumFacing.EAST || facing == EnumFacing.WEST) {
			for (int i = -1; i < 2; ++i) {
				for (int j = -1; j < 2; ++j) {
					BlockPos pos2 = pos.func_177982_a(0, i, j);
					if (world.func_180495_p(pos2).func_177230_c() == Blocks.field_150350_a) {
						destroyBlock(pos2, facing.func_176734_d(), world);
					}
				}
			}
		} else if (facing == EnumFacing.NORTH || facing == EnumFacing.SOUTH) {
			for (int i = -1; i < 2; ++i) {
				for (int j = -1; j < 2; ++j) {
					BlockPos pos2 = pos.func_177982_a(j, i, 0);
					if (world.func_180495_p(pos2).func_177230_c() == Blocks.field_150350_a) {
						destroyBlock(pos2, facing.func_176734_d(), world);
					}
				}
			}
		}

		return true;
	}

	private int destroyBlock(BlockPos pos, EnumFacing facing, World world) {

		// The length is 5 to 10 steps, since nextInt(6) yields 0 to 5.
		int distance = world.field_73012_v.nextInt(6) + 5;
		int i;

		// Example: distance 7, step 0 empty, steps 1 and 2 listed blocks, step 3 an unlisted
		// block. The two listed blocks are replaced and 3 is returned.
		for (i = 0; i < distance; ++i) {
			BlockPos pos2 = pos.func_177967_a(facing, i);
			IBlockState state = world.func_180495_p(pos2);
			Block block = state.func_177230_c();

			if (canBlockDestroy(block)) {
				world.func_175656_a(pos2, Blocks.field_150350_a.func_176223_P());
				block.func_176226_b(world, pos, state, 0);
			} else if (block != Blocks.field_150350_a) {
				return i;
			}
		}

		return i;
	}
}
