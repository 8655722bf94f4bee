// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumWorldBlockLayer;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;

/** A plant: stays only where the block below sustains it, else drops and goes. */
public class BlockBush extends Block implements IPlantable {

    protected BlockBush() {
        this(Material.field_151585_k);
    }

    protected BlockBush(Material material) {
        super(material);
        // Unlike the Minecraft class, this stub sets no smaller plant bounds and no creative tab,
        // so the plant keeps whatever box the base block gives.
        func_149675_a(true);
    }

    @Override
    public boolean func_176196_c(World world, BlockPos pos) {
        return super.func_176196_c(world, pos) && world.func_180495_p(pos.func_177977_b()).func_177230_c()
                .canSustainPlant(world, pos.func_177977_b(), EnumFacing.UP, this);
    }

    /**
     * Forge first checks whether the state here is this plant and, if not, asks canPlaceBlockOn of
     * the soil, while this stub always asks the soil's canSustainPlant.
     */
    public boolean func_180671_f(World world, BlockPos pos, IBlockState state) {
        BlockPos down = pos.func_177977_b();
        return world.func_180495_p(down).func_177230_c().canSustainPlant(world, down, EnumFacing.UP, this);
    }

    @Override
    public void func_176204_a(World world, BlockPos pos, IBlockState state, Block neighborBlock) {
        checkAndDrop(world, pos, state);
    }

    @Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
        checkAndDrop(world, pos, state);
    }

    private void checkAndDrop(World world, BlockPos pos, IBlockState state) {
        if (!func_180671_f(world, pos, state)) {
            func_176226_b(world, pos, state, 0);
            world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
        }
    }

    @Override
    public AxisAlignedBB func_180640_a(World world, BlockPos pos, IBlockState state) {
        return null;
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
    public EnumWorldBlockLayer func_180664_k() {
        return EnumWorldBlockLayer.CUTOUT;
    }

    @Override
    public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos) {
        return EnumPlantType.Plains;
    }

    /** The state at pos when it is this plant, else this plant's default state. */
    @Override
    public IBlockState getPlant(IBlockAccess world, BlockPos pos) {
        IBlockState state = world.func_180495_p(pos);
        return state.func_177230_c() == this ? state : func_176223_P();
    }
}
