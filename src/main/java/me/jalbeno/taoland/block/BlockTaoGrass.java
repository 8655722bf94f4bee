/*
 * Plant block whose GrassType VARIANT is stored directly as metadata. func_180660_a returns no
 * item, while shearing returns one item of the current variant. func_176200_f always reports it
 * replaceable. func_176193_a also accepts damage-0 items of itself above TaoLandBlocks.gebiSand.
 * Its colour for a position comes from that position's biome.
 */
package me.jalbeno.taoland.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import me.jalbeno.taoland.block.enums.GrassType;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.ColorizerGrass;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.IShearable;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockTaoGrass extends BlockBush implements IShearable {

    public static final PropertyEnum VARIANT = PropertyEnum.func_177709_a("variant", GrassType.class);

    public BlockTaoGrass() {
        super(Material.field_151582_l);
        float deltaSize = 0.4F;
        // The box spans 0.1 to 0.9 on both sides and is 0.8 tall.
        this.func_149676_a(0.5F - deltaSize, 0.0F, 0.5F - deltaSize, 0.5F + deltaSize, 0.8F, 0.5F + deltaSize);
    }

    @Override
    public boolean func_176200_f(World worldIn, BlockPos pos)
    {
        return true;
    }

    @Override
    public boolean func_180671_f(World worldIn, BlockPos pos, IBlockState state) {
        // Delegates to the superclass without change.
        return super.func_180671_f(worldIn, pos, state);
    }

    @Override
    public boolean func_176193_a(World world, BlockPos pos, EnumFacing side, ItemStack itemStack) {
        // The extra case needs an item of this block with damage exactly 0 and
        // TaoLandBlocks.gebiSand directly below.
        return super.func_176193_a(world, pos, side, itemStack) || (Block.func_149634_a(itemStack.func_77973_b()) == this &&
                itemStack.func_77952_i() == 0 && world.func_180495_p(pos.func_177977_b()).func_177230_c() ==
                TaoLandBlocks.gebiSand);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public int func_180644_h(IBlockState state) {
        // Fixed arguments 0.5 and 1.0, so every state gets the same colour here.
        return ColorizerGrass.func_77480_a(0.5D, 1.0D);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public int func_180662_a(IBlockAccess worldIn, BlockPos pos, int renderPass) {
        // Uses the biome value at pos itself, without averaging over neighbours.
        return worldIn.func_180494_b(pos).func_180627_b(pos);
    }

    @SideOnly(Side.CLIENT)
    public void func_149666_a(Item itemIn, CreativeTabs tab, List list) {
        // Adds only damage 0, a single entry, whatever the number of GrassType values.
        for (int i = 0; i < 1; ++i) {
            list.add(new ItemStack(itemIn, 1, i));
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public EnumOffsetType func_176218_Q() {
        return EnumOffsetType.XYZ;
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return null;
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Meta is passed to GrassType.byMetadata unmasked.
        return this.func_176223_P().func_177226_a(VARIANT, GrassType.byMetadata(meta));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return ((GrassType) state.func_177229_b(VARIANT)).getMetadata();
    }

    @Override
    protected BlockState func_180661_e() {
        return new BlockState(this, new IProperty[] {VARIANT});
    }

    @Override
    public boolean isShearable(ItemStack item, IBlockAccess world, BlockPos pos) {
        return true;
    }

    @Override
    public List<ItemStack> onSheared(ItemStack item, IBlockAccess world, BlockPos pos, int fortune) {
        List<ItemStack> ret = new ArrayList<ItemStack>();
        // Reads the current world state so the sheared item keeps its variant as damage.
        ret.add(new ItemStack(this, 1, this.func_176201_c(world.func_180495_p(pos))));
        return ret;
    }
}
