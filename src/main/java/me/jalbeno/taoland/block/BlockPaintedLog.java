/*
 * A wood-material pillar block whose only state is the mod's WoodAxis, stored as LOG_AXIS. The
 * axis is taken from the clicked face when the block is placed and kept in metadata bits 2 and up,
 * with the low two bits left at 0.
 */
package me.jalbeno.taoland.block;

import me.jalbeno.taoland.block.enums.WoodAxis;

import net.minecraft.block.BlockRotatedPillar;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class BlockPaintedLog extends BlockRotatedPillar {

    public static final PropertyEnum LOG_AXIS = PropertyEnum.func_177709_a("axis", WoodAxis.class);

    protected BlockPaintedLog() {
        super(Material.field_151575_d);
    }

    @Override
    public MapColor func_180659_g(IBlockState state) {
        return MapColor.field_151645_D;
    }


    @Override
    public IBlockState func_176203_a(int meta) {
        // This reverses getMetaFromState; for example, meta 8 becomes 8>>2 = 2 and is looked up as
        // WoodAxis metadata 2.
        WoodAxis axis = WoodAxis.byMetadata(meta >> 2);
        return this.func_176223_P().func_177226_a(LOG_AXIS, axis);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        int meta = 0;
        WoodAxis axis = (WoodAxis) state.func_177229_b(LOG_AXIS);
        // Shifting by 2 leaves the low two bits empty; axis metadata 2 becomes meta 8.
        meta |= axis.getMetadata() << 2;
        return meta;
    }

    protected BlockState func_180661_e() {
        // LOG_AXIS is the only property, so every state is determined by its axis.
        return new BlockState(this, new IProperty[] {LOG_AXIS});
    }

    @Override
    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        // The axis is set from the clicked face after decoding meta. Because LOG_AXIS is the only
        // property, the placed state depends only on that face, whatever the item meta was.
        return this.func_176203_a(meta).func_177226_a(LOG_AXIS, WoodAxis.from(facing.func_176740_k()));
    }
}
