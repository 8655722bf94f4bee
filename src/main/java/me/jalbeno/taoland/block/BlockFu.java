/*
 * Base class for thin wall-mounted fu blocks whose state holds a single horizontal FACING
 * property. Placement picks a FACING whose backing position has a solid face, and func_176196_c
 * accepts a spot only if one of four neighbors offers one. The neighbor-change handler rechecks
 * that same backing position and runs removal calls once it is gone. Metadata stores the FACING
 * index, and the override taking start and end vectors reshapes the bounds from FACING before
 * delegating. Every variant returns the same TaoLandItems.fu item and differs only in the fuIndex
 * value it reports.
 */
package me.jalbeno.taoland.block;

import com.google.common.base.Predicate;

import java.util.Random;

import me.jalbeno.taoland.item.TaoLandItems;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockFu extends Block {

	/**
	 * Only horizontal directions pass the predicate, so FACING never holds a Y-axis value;
	 * func_176203_a depends on this when it maps vertical metadata to NORTH.
	 */
	public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", (Predicate<EnumFacing>) EnumFacing.Plane.HORIZONTAL);
	private final int fuIndex;

	public BlockFu(Material material, int fuIndex) {
		super(material);
		this.func_149711_c(0.0f);
		this.fuIndex = fuIndex;
	}

	@Override
	public final Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return TaoLandItems.fu;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public final Item func_180665_b(World world, BlockPos pos) {
		return TaoLandItems.fu;
	}

	@Override
	public final int func_180651_a(IBlockState state) {
		return fuIndex;
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}

	@Override
	public boolean func_149686_d() {
		return false;
	}

	@Override
	public AxisAlignedBB func_180640_a(World world, BlockPos pos, IBlockState state) {
		return null;
	}

	@Override
	public boolean func_176196_c(World world, BlockPos pos) {
		return world.isSideSolid(pos.func_177976_e(), EnumFacing.EAST, false) ||
				world.isSideSolid(pos.func_177974_f(), EnumFacing.WEST, false) ||
				world.isSideSolid(pos.func_177978_c(), EnumFacing.SOUTH, false) ||
				world.isSideSolid(pos.func_177968_d(), EnumFacing.NORTH, false);
	}

	@Override
	public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {

		boolean finish = false;

		// A side click is kept when the position opposite the clicked face is solid on that face,
		// while top or bottom clicks always go to the fallback.
		if (facing.func_176740_k() != EnumFacing.Axis.Y) {
			finish = world.isSideSolid(pos.func_177972_a(facing.func_176734_d()), facing, false);
		}

		// The fallback checks run in the order NORTH, SOUTH, WEST, EAST, and each match overwrites
		// the one before, so the last match wins: with support for both SOUTH and EAST the result
		// is EAST. With no match, the clicked face is kept.
		if (!finish) {
			facing = world.isSideSolid(pos.func_177968_d(), EnumFacing.NORTH, false) ? EnumFacing.NORTH : facing;
			facing = world.isSideSolid(pos.func_177978_c(), EnumFacing.SOUTH, false) ? EnumFacing.SOUTH : facing;
			facing = world.isSideSolid(pos.func_177974_f(), EnumFacing.WEST, false) ? EnumFacing.WEST : facing;
			facing = world.isSideSolid(pos.func_177976_e(), EnumFacing.EAST, false) ? EnumFacing.EAST : facing;
		}

		return func_176223_P().func_177226_a(FACING, facing);
	}

	@Override
	public IBlockState func_176203_a(int meta) {

		// Metadata is the direction index written by func_176201_c; any value that decodes to a
		// Y-axis direction becomes NORTH, so the result is always a horizontal state.
		EnumFacing facing = EnumFacing.func_82600_a(meta);
		if (facing.func_176740_k() == EnumFacing.Axis.Y) {
			facing = EnumFacing.NORTH;
		}

		return func_176223_P().func_177226_a(FACING, facing);
	}

	@Override
	public int func_176201_c(IBlockState state) {
		return ((EnumFacing) state.func_177229_b(FACING)).func_176745_a();
	}

	@Override
	protected BlockState func_180661_e() {
		return new BlockState(this, new IProperty[] {FACING});
	}

	@Override
	public MovingObjectPosition func_180636_a(World world, BlockPos pos, Vec3 startVec, Vec3 endVec) {

		IBlockState state = world.func_180495_p(pos);
		// Bounds are in sixteenths: EAST gives x 0 to 1/16, y 1/16 to 15/16 and z 4/16 to 12/16,
		// which is a plate one sixteenth thick, 8 wide and 14 tall, on the side opposite FACING.
		float unit = 0.0625f;

		switch ((EnumFacing) state.func_177229_b(FACING)) {
			case EAST:
				func_149676_a(0.0f, unit * 1.0f, unit * 4.0f, unit, unit * 15.0f, unit * 12.0f);
				break;
			case WEST:
				func_149676_a(1.0f - unit, unit * 1.0f, unit * 4.0f, 1.0f, unit * 15.0f, unit * 12.0f);
				break;
			case SOUTH:
				func_149676_a(unit * 4.0f, unit * 1.0f, 0.0f, unit * 12.0f, unit * 15.0f, unit);
				break;
			case NORTH:
				func_149676_a(unit * 4.0f, unit * 1.0f, 1.0f - unit, unit * 12.0f, unit * 15.0f, 1.0f);
				break;
			default:
				break;
		}

		return super.func_180636_a(world, pos, startVec, endVec);
	}

	@Override
	public void func_176204_a(World world, BlockPos pos, IBlockState state, Block neighborBlock) {

		EnumFacing facing = (EnumFacing) world.func_180495_p(pos).func_177229_b(FACING);
		// This is the same support test as placement: the position opposite FACING must be solid
		// on its FACING side. When it is not, func_176226_b runs before world.func_175698_g, and
		// the inherited handler runs in both cases.
		boolean dontDrop = world.isSideSolid(pos.func_177972_a(facing.func_176734_d()), facing, false);

		if (!dontDrop) {
			this.func_176226_b(world, pos, state, 0);
			world.func_175698_g(pos);
		}

		super.func_176204_a(world, pos, state, neighborBlock);
	}
}
