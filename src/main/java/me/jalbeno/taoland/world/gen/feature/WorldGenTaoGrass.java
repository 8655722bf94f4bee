/*
 * Scatters one tallgrass variant around a point. It first drops the start through air and leaves
 * to the ground, then tries 128 random nearby spots, placing grass only where the spot is empty
 * and the tallgrass block accepts that state. It always returns true.
 */
package me.jalbeno.taoland.world.gen.feature;

import java.util.Random;

import me.jalbeno.taoland.block.BlockTaoGrass;
import me.jalbeno.taoland.block.TaoLandBlocks;
import me.jalbeno.taoland.block.enums.GrassType;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class WorldGenTaoGrass extends WorldGenerator
{
    /**
     * The variant state is fixed at construction and reused for every placement.
     */
    private IBlockState grass;

    public WorldGenTaoGrass(GrassType type) {
        this.grass = TaoLandBlocks.tallgrass.func_176223_P().func_177226_a(BlockTaoGrass.VARIANT, type);
    }

    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {
        // Descend through air and leaves to the ground
        do {
            Block block = worldIn.func_180495_p(position).func_177230_c();

            if (!block.isAir(worldIn, position) && !block.isLeaves(worldIn, position)) {
                break;
            }

            position = position.func_177977_b();
        }
        while (position.func_177956_o() > 0);

        for (int i = 0; i < 128; ++i) {
            // Each difference of two draws spans -7 to 7 horizontally and -3 to 3 vertically, and
            // the offsets cluster toward the center.
            BlockPos blockpos1 = position.func_177982_a(rand.nextInt(8) - rand.nextInt(8), rand.nextInt(4) - rand.nextInt(4), rand.nextInt(8) - rand.nextInt(8));

            if (worldIn.func_175623_d(blockpos1) && ((BlockBush)TaoLandBlocks.tallgrass).func_180671_f(worldIn, blockpos1, this.grass)) {
                worldIn.func_180501_a(blockpos1, this.grass, 2);
            }
        }

        return true;
    }
}
