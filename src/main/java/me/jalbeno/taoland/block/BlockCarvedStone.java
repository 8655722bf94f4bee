/*
 * A stone block with variants from CarvedStoneType. Its box is narrower than a full cube, 0.125 to
 * 0.875 across and 0.25 to 1 high, and it reports itself as neither full nor opaque. The variant
 * and its metadata convert both ways through getMetadata and byMetadata. That same number serves
 * as the stored metadata, the dropped item's damage and the picked item's damage, so a variant
 * survives the trip from block to item and back.
 */
package me.jalbeno.taoland.block;

import java.util.List;

import me.jalbeno.taoland.block.enums.CarvedStoneType;

import net.minecraft.block.Block;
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

public class BlockCarvedStone extends Block {

    public static final PropertyEnum VARIANT = PropertyEnum.func_177709_a("variant", CarvedStoneType.class);
    public static final String[] oldnames = { "a", "b", "c", "d", "e" };

    protected BlockCarvedStone() {
        super(Material.field_151576_e);
        func_149676_a(0.125f, 0.25f, 0.125f, 0.875f, 1, 0.875f);
        field_149783_u = true;
    }

    @Override
    public boolean func_149686_d() {
        return false;
    }

    @Override
    public boolean func_149662_c() {
        return false;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_149666_a(Item item, CreativeTabs tab, List list) {
        // Adds one stack per index below CarvedStoneType.size and uses the index as item damage,
        // which func_176203_a turns back into a variant through byMetadata.
        for (int i = 0; i < CarvedStoneType.size; i++) {
            list.add(new ItemStack(item, 1, i));
        }
    }

    /**
     * Gives the variant's metadata; func_176222_j below reads the same value from the state at the
     * position.
     */
    @Override
    public int func_180651_a(IBlockState state) {
        return ((CarvedStoneType) state.func_177229_b(VARIANT)).getMetadata();
    }

    @Override
    public int func_176222_j(World world, BlockPos pos) {
        return ((CarvedStoneType) world.func_180495_p(pos).func_177229_b(VARIANT)).getMetadata();
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return func_176223_P().func_177226_a(VARIANT, CarvedStoneType.byMetadata(meta));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return ((CarvedStoneType) state.func_177229_b(VARIANT)).getMetadata();
    }

    /**
     * VARIANT is the only property, so every state is one carved-stone type.
     */
    @Override
    protected BlockState func_180661_e()
    {
        return new BlockState(this,
                new IProperty[] { VARIANT });
    }

}
