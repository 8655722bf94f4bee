/*
 * An ujin ore that drops ujin scraps, more with fortune, and gives 1 to 3 experience.
 */
package me.jalbeno.taoland.block;

import java.util.Random;

import me.jalbeno.taoland.item.TaoLandItems;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.util.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockOreUjin extends BlockOre {

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return TaoLandItems.scrapUjin;
    }

    @Override
    public int func_149679_a(int fortune, Random rand) {
        // The count is 4 plus 0 to 2*fortune; fortune 0 always gives 4, and fortune 3 gives 4 to
        // 10.
        return 4 + rand.nextInt(fortune * 2 + 1);
    }

    @Override
    public int getExpDrop(IBlockAccess world, BlockPos pos, int fortune) {
        return blRand.nextInt(3) + 1;
    }

}
