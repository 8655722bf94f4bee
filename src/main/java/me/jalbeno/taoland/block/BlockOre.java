/*
 * A stone ore base whose subclasses supply the dropped item, the fortune-scaled count and the
 * experience; every drop uses damage 0.
 */
package me.jalbeno.taoland.block;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.util.BlockPos;
import net.minecraft.world.IBlockAccess;

public abstract class BlockOre extends Block {

    /**
     * getExpDrop receives no Random, so subclasses draw experience from this per-block generator.
     */
    protected Random blRand = new Random();

    protected BlockOre() {
        super(Material.field_151576_e);
    }

    @Override
    public abstract Item func_180660_a(IBlockState state, Random rand, int fortune);
    public abstract int func_149679_a(int fortune, Random rand);

    @Override
    public abstract int getExpDrop(IBlockAccess world, BlockPos pos, int fortune);

    @Override
    public int func_180651_a(IBlockState state) {
        return 0;
    }

}
