/*
 * Defines a log block with a wood-type variant and its own axis property, packed into metadata as
 * two variant bits plus axis bits. On placement the variant comes from the item metadata and the
 * axis from the axis of the clicked face. func_176203_a and func_176201_c must stay inverses.
 */
package me.jalbeno.taoland.block;

import java.util.List;

import me.jalbeno.taoland.block.enums.WoodAxis;
import me.jalbeno.taoland.block.enums.WoodType;

import net.minecraft.block.BlockLog;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockTaoLog extends BlockLog {

    public static final PropertyEnum VARIANT = PropertyEnum.func_177709_a("variant", WoodType.class);
    /**
     * This block uses its own axis property; only VARIANT and LOG_AXIS are registered in
     * func_180661_e.
     */
    public static final PropertyEnum LOG_AXIS = PropertyEnum.func_177709_a("axis", WoodAxis.class);

    @SideOnly(Side.CLIENT)
    public void func_149666_a(Item item, CreativeTabs tab, List list)
    {
        for (int i = 0; i < WoodType.size; ++i)
        {
            list.add(new ItemStack(item, 1, i));
        }
    }

    public int func_180651_a(IBlockState state) {
        return ((WoodType)state.func_177229_b(VARIANT)).getMetadata();
    }

    public int func_176222_j(World world, BlockPos pos) {
        return ((WoodType)world.func_180495_p(pos).func_177229_b(VARIANT)).getMetadata();
    }

    // Metadata: bits 0-1 variant, bits 2-3 axis
    public IBlockState func_176203_a(int meta)
    {
        // Example: meta 6 (binary 0110) gives axis metadata 1 and variant 2. The shift keeps any
        // bits above bit 3 in the axis value.
        WoodAxis axis = WoodAxis.byMetadata(meta >> 2);
        WoodType variant = WoodType.byMetadata(meta & 3);
        return this.func_176223_P().func_177226_a(LOG_AXIS, axis).func_177226_a(VARIANT, variant);
    }

    public int func_176201_c(IBlockState state)
    {
        int i = 0;
        WoodAxis axis = (WoodAxis)state.func_177229_b(LOG_AXIS);
        WoodType variant = (WoodType)state.func_177229_b(VARIANT);

        i |= variant.getMetadata();
        // Reverses func_176203_a; e.g. variant 2 with axis 1 gives 2 | (1 << 2) = 6.
        i |= (axis.getMetadata() << 2);

        return i;
    }

    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
    {
        // Decoding meta first keeps the item's variant, then its axis is replaced by the clicked
        // face's axis through WoodAxis.from.
        return this.func_176203_a(meta).func_177226_a(LOG_AXIS, WoodAxis.from(facing.func_176740_k()));
    }

    protected BlockState func_180661_e()
    {
        return new BlockState(this, new IProperty[] {VARIANT, LOG_AXIS});
    }
}
