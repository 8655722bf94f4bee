/*
 * Wooden slab block whose state holds a WoodType variant and, in the single form only, a half.
 * Subclasses pick the form through func_176552_j, which decides which properties func_180661_e
 * puts in the state container. func_176203_a and func_176201_c then pack the variant into the low
 * three bits of the metadata and the top half into bit 8. Drops, picked items and creative
 * listings all go through the item of TaoLandBlocks.woodenSlab, so the double form needs no item
 * of its own.
 */
package me.jalbeno.taoland.block;

import java.util.List;
import java.util.Random;

import me.jalbeno.taoland.block.enums.WoodType;

import net.minecraft.block.BlockSlab;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class BlockWoodSlab extends BlockSlab {

    /**
     * Shared by both forms; its metadata numbers come from WoodType.getMetadata and are read back
     * with WoodType.byMetadata.
     */
    public static final PropertyEnum VARIANT = PropertyEnum.func_177709_a("variant", WoodType.class);

    public BlockWoodSlab() {
        super(Material.field_151575_d);
        field_149783_u = true;
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        // Both forms give the single slab's item, whatever the state.
        return Item.func_150898_a(TaoLandBlocks.woodenSlab);
    }

    @Override
    protected ItemStack func_180643_i(IBlockState state) {
        // Two single slabs carrying the variant's metadata, so a double state turns into the
        // matching pair of halves.
        return new ItemStack(Item.func_150898_a(TaoLandBlocks.woodenSlab), 2, ((WoodType)state.func_177229_b(VARIANT)).getMetadata());
    }

    @Override
    public String func_150002_b(int meta) {
        // Out-of-range meta such as -1 falls back to index 0, so the getNames lookup cannot run
        // past the array.
        if (meta < 0 || meta >= WoodType.size) {
            meta = 0;
        }
        return super.func_149739_a() + "." + WoodType.getNames()[meta];
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_149666_a(Item item, CreativeTabs tab, List list) {
        // The double slab's item gets no entries; any other item gets one stack for each metadata
        // from 0 to WoodType.size - 1.
        if (item != Item.func_150898_a(TaoLandBlocks.doubleWoodenSlab)) {
            for (int i = 0; i < WoodType.size; ++i)
                list.add(new ItemStack(item, 1, i));
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public Item func_180665_b(World world, BlockPos pos) {
        return Item.func_150898_a(TaoLandBlocks.woodenSlab);
    }

    public IBlockState func_176203_a(int meta) {
        // Meta 9 gives byMetadata(1), because 9 & 7 = 1, and TOP, because 9 & 8 is nonzero.
        IBlockState iblockstate = this.func_176223_P().func_177226_a(VARIANT, WoodType.byMetadata(meta & 7));

        // The double form's container has no half property, so the half is set only for single
        // slabs.
        if (!this.func_176552_j()) {
            iblockstate = iblockstate.func_177226_a(field_176554_a, (meta & 8) == 0 ? BlockSlab.EnumBlockHalf.BOTTOM : BlockSlab.EnumBlockHalf.TOP);
        }

        return iblockstate;
    }

    public int func_176201_c(IBlockState state) {
        int i = ((WoodType) state.func_177229_b(VARIANT)).getMetadata();

        // Inverse of func_176203_a: variant metadata 1 with TOP gives 1 | 8 = 9.
        if (!this.func_176552_j() && state.func_177229_b(field_176554_a) == BlockSlab.EnumBlockHalf.TOP) {
            i |= 8;
        }

        return i;
    }

    protected BlockState func_180661_e() {
        // Must hold exactly the properties that the meta methods set and read.
        return this.func_176552_j() ? new BlockState(this, new IProperty[] {VARIANT}) : new BlockState(this, new IProperty[] {field_176554_a, VARIANT});
    }

    public abstract boolean func_176552_j();

    @Override
    public IProperty func_176551_l() {
        return VARIANT;
    }

    @Override
    public Object func_176553_a(ItemStack stack) {
        return WoodType.byMetadata(stack.func_77952_i());
    }

    @Override
    public int func_180651_a(IBlockState state) {
        return ((WoodType) state.func_177229_b(VARIANT)).getMetadata();
    }

}
