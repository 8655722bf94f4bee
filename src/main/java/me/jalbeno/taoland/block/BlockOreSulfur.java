/*
 * A sulfur ore that drops sulfur items, more with fortune, and gives a little experience.
 */
package me.jalbeno.taoland.block;

import java.util.Random;

import me.jalbeno.taoland.item.TaoLandItems;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.util.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockOreSulfur extends BlockOre {

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return TaoLandItems.sulfur;
    }

    @Override
    public int func_149679_a(int fortune, Random rand) {
        // This gives 1 to fortune+1 items; for example, fortune 3 yields 1 to 4.
        return 1 + rand.nextInt(fortune + 1);
    }

    @Override
    public int getExpDrop(IBlockAccess world, BlockPos pos, int fortune) {
        // Gives either 0 or 1 experience.
        return blRand.nextInt(2);
    }

}
