/*
 * Plank block with a WoodType variant, where the metadata, the dropped item's damage and the
 * creative-tab item damage are all the variant number.
 */
package me.jalbeno.taoland.block;

import java.util.List;

import me.jalbeno.taoland.block.enums.WoodType;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Planks of each WoodType, the variant stored in metadata.
 */
public class BlockWood extends Block {

    /**
     * BlockWoodFence uses this same property, so both blocks share variant names.
     */
    public static final PropertyEnum VARIANT = PropertyEnum.func_177709_a("variant", WoodType.class);

    public BlockWood() {
        super(Material.field_151575_d);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_149666_a(Item item, CreativeTabs tab, List list) {
        // One creative stack per variant, with damage 0 to WoodType.size - 1.
        for (int i = 0; i < WoodType.size; i++) {
            list.add(new ItemStack(item, 1, i));
        }
    }

    @Override
    public int func_180651_a(IBlockState state) {
        // Drops keep the variant so the item places the same planks again.
        return ((WoodType) state.func_177229_b(VARIANT)).getMetadata();
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // The metadata is the variant number itself, with no other bits packed in.
        return func_176223_P().func_177226_a(VARIANT, WoodType.byMetadata(meta));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        // This mirrors func_180651_a, so a placed item and its block keep the same number.
        return ((WoodType) state.func_177229_b(VARIANT)).getMetadata();
    }

    @Override
    protected BlockState func_180661_e() {
        return new BlockState(this, new IProperty[] { VARIANT });
    }
}
