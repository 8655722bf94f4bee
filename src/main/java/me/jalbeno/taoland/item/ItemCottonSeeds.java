/*
 * Seed item that passes its crop and soil blocks to ItemSeeds and reports EnumPlantType.Plains to
 * Forge for every world and position.
 */
package me.jalbeno.taoland.item;

import net.minecraft.block.Block;
import net.minecraft.item.ItemSeeds;
import net.minecraft.util.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.EnumPlantType;

public class ItemCottonSeeds extends ItemSeeds {
    public ItemCottonSeeds(Block crop, Block soil) {
        super(crop, soil);
    }

    @Override
    public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos) {
        return EnumPlantType.Plains;
    }
}
