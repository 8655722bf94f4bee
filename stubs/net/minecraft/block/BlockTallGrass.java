// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/** Tall grass, fern or dead bush by metadata; drops nothing, shears give the plant. */
public class BlockTallGrass extends BlockBush implements IGrowable, net.minecraftforge.common.IShearable {

    static final PropertyEnum TYPE = PropertyEnum.func_177709_a("type", EnumType.class);

    public BlockTallGrass() {
        super(Material.field_151582_l);
        func_180632_j(func_176223_P().func_177226_a(TYPE, EnumType.GRASS));
    }

    @Override
    protected BlockState func_180661_e() {
        return new BlockState(this, new IProperty[] {TYPE});
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        EnumType[] types = EnumType.values();
        return func_176223_P().func_177226_a(TYPE, types[meta >= 0 && meta < types.length ? meta : 0]);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return ((EnumType) state.func_177229_b(TYPE)).ordinal();
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        // Vanilla drops wheat seeds one time in 8; here the plant never drops an item.
        return null;
    }

    @Override
    public boolean func_176473_a(World world, BlockPos pos, IBlockState state, boolean isClient) {
        // Vanilla allows bonemeal on grass and fern but not on a dead bush; here it is refused for
        // all three.
        return false;
    }

    @Override
    public boolean func_180670_a(World world, Random rand, BlockPos pos, IBlockState state) {
        return false;
    }

    @Override
    public void func_176474_b(World world, Random rand, BlockPos pos, IBlockState state) {
    }

    @Override
    public boolean isShearable(ItemStack item, IBlockAccess world, BlockPos pos) {
        return true;
    }

    @Override
    public List<ItemStack> onSheared(ItemStack item, IBlockAccess world, BlockPos pos, int fortune) {
        List<ItemStack> ret = new ArrayList<ItemStack>();
        ret.add(new ItemStack(this, 1, func_176201_c(world.func_180495_p(pos))));
        return ret;
    }

    public enum EnumType implements net.minecraft.util.IStringSerializable {
        DEAD_BUSH("dead_bush"),
        GRASS("tall_grass"),
        FERN("fern");

        private final String name;

        EnumType(String name) {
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
