/*
 * Sets or refreshes block light at a position, and does nothing unless the world's field_72995_K
 * flag is set.
 */
package me.jalbeno.taoland.util;

import net.minecraft.util.BlockPos;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;

public class DynamicLightUtil {
	
	public static void addLight(World worldObj, BlockPos pos)
	{
		if (worldObj.field_72995_K)
		{
			int posX = pos.func_177958_n();
			int posY = pos.func_177956_o();
			int posZ = pos.func_177952_p();
			// Sets block light to 15 at the position, then passes the world the box reaching 6
			// blocks each way from it, and finally runs the same block-light call on each of the
			// six neighbouring positions.
			worldObj.func_175653_a(EnumSkyBlock.BLOCK, pos, 15);
			worldObj.func_147458_c(posX - 6, posY - 6, posZ - 6, posX + 6, posY + 6, posZ + 6);	
			worldObj.func_175689_h(pos);
			worldObj.func_180500_c(EnumSkyBlock.BLOCK, pos.func_177977_b());
			worldObj.func_180500_c(EnumSkyBlock.BLOCK, pos.func_177984_a());
			worldObj.func_180500_c(EnumSkyBlock.BLOCK, pos.func_177978_c());
			worldObj.func_180500_c(EnumSkyBlock.BLOCK, pos.func_177968_d());
			worldObj.func_180500_c(EnumSkyBlock.BLOCK, pos.func_177976_e());
			worldObj.func_180500_c(EnumSkyBlock.BLOCK, pos.func_177974_f());
		}
	}
	
	public static void removeLight(World worldObj, BlockPos pos)
	{
		if (worldObj.field_72995_K)
		{
			// Only the position itself is passed to the block-light call; its neighbours are not
			// touched.
			worldObj.func_180500_c(EnumSkyBlock.BLOCK, pos);
		}
	}

}
