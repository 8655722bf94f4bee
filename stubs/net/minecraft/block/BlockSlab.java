// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/** Half block; the double form (func_176552_j) is a full block of two slabs and has no half. */
public abstract class BlockSlab extends Block {

    public static final PropertyEnum field_176554_a = PropertyEnum.func_177709_a("half", EnumBlockHalf.class);

    /**
     * Unlike vanilla, the constructor sets no half-height bounds, full-block flag or light
     * opacity; here the bounds come only from func_180654_a.
     */
    public BlockSlab(Material material) {
        super(material);
    }

    public abstract String func_150002_b(int meta);

    public abstract boolean func_176552_j();

    public abstract IProperty func_176551_l();

    public abstract Object func_176553_a(ItemStack stack);

    /** A single slab goes to the top half when placed under a face or on the upper half of a side. */
    @Override
    public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        IBlockState state = super.func_180642_a(world, pos, facing, hitX, hitY, hitZ, meta, placer);
        if (func_176552_j()) {
            return state;
        }
        boolean top = facing == EnumFacing.DOWN || (facing != EnumFacing.UP && hitY > 0.5F);
        return state.func_177226_a(field_176554_a, top ? EnumBlockHalf.TOP : EnumBlockHalf.BOTTOM);
    }

    @Override
    public void func_180654_a(IBlockAccess world, BlockPos pos) {
        if (func_176552_j()) {
            func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
            return;
        }
        IBlockState state = world.func_180495_p(pos);
        if (state.func_177230_c() == this && state.func_177229_b(field_176554_a) == EnumBlockHalf.TOP) {
            func_149676_a(0.0F, 0.5F, 0.0F, 1.0F, 1.0F, 1.0F);
        } else {
            func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
        }
    }

    @Override
    public boolean isSideSolid(IBlockAccess world, BlockPos pos, EnumFacing side) {
        if (func_176552_j()) {
            return true;
        }
        IBlockState state = world.func_180495_p(pos);
        boolean top = state.func_177230_c() == this && state.func_177229_b(field_176554_a) == EnumBlockHalf.TOP;
        return top ? side == EnumFacing.UP : side == EnumFacing.DOWN;
    }

    @Override
    public int func_149745_a(Random rand) {
        return func_176552_j() ? 2 : 1;
    }

    @Override
    public boolean func_149662_c() {
        return func_176552_j();
    }

    @Override
    public boolean func_149686_d() {
        return func_176552_j();
    }

    public enum EnumBlockHalf implements net.minecraft.util.IStringSerializable {
        TOP("top"),
        BOTTOM("bottom");

        private final String name;

        EnumBlockHalf(String name) {
            this.name = name;
        }

        @Override
        public String func_176610_l() {
            return name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
