/*
 * A falling, shovel-mined sand block that uses the sand map colour. Besides desert plants, it can
 * hold the mod's POPULUS sapling and ARTEMISIA tall grass.
 */
package me.jalbeno.taoland.block;

import me.jalbeno.taoland.block.enums.GrassType;
import me.jalbeno.taoland.block.enums.WoodType;

import net.minecraft.block.BlockFalling;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;

public class BlockGebiSand extends BlockFalling {

    @Override
    public boolean canSustainPlant(IBlockAccess world, BlockPos pos, EnumFacing direction, IPlantable plantable) {
        // The plant type and plant state are read for the position above, where the plant would
        // stand.
        EnumPlantType plantType = plantable.getPlantType(world, pos.func_177984_a());
        // && binds tighter than ||, so each mod plant must match both the block and its variant; a
        // sapling of any other wood type is rejected.
        return plantType == EnumPlantType.Desert
        || plantable == TaoLandBlocks.sapling && plantable.getPlant(world, pos.func_177984_a()).func_177229_b(BlockSapling.VARIANT) == WoodType.POPULUS
        || plantable == TaoLandBlocks.tallgrass && plantable.getPlant(world, pos.func_177984_a()).func_177229_b(BlockTaoGrass.VARIANT) == GrassType.ARTEMISIA;
    }

    @Override
    public boolean isToolEffective(String type, IBlockState state) {
        return type.equals("shovel");
    }

    @Override
    public MapColor func_180659_g(IBlockState state) {
        return Material.field_151595_p.func_151565_r();
    }
}
