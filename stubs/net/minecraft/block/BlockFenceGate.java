// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.block;

import com.google.common.base.Predicate;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

/** Metadata: bits 0-1 horizontal facing, bit 2 open, bit 3 powered. Right click opens and closes it. */
public class BlockFenceGate extends Block {

    static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", (Predicate) EnumFacing.Plane.HORIZONTAL);
    static final PropertyBool OPEN = PropertyBool.func_177716_a("open");
    public static final PropertyBool field_176465_b = PropertyBool.func_177716_a("powered");
    /**
     * Nothing here sets in_wall, so it stays false, while Minecraft's gate sets it from an
     * adjacent wall when the actual state is read.
     */
    static final PropertyBool IN_WALL = PropertyBool.func_177716_a("in_wall");

    public BlockFenceGate() {
        super(Material.field_151575_d);
        func_180632_j(func_176223_P().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(OPEN, false)
                .func_177226_a(field_176465_b, false).func_177226_a(IN_WALL, false));
    }

    @Override
    protected BlockState func_180661_e() {
        return new BlockState(this, new IProperty[] {FACING, OPEN, field_176465_b, IN_WALL});
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Facing is 2 plus the low two bits here, so meta 0 gives north, while Minecraft reads
        // them as a horizontal index, where 0 is south.
        return func_176223_P().func_177226_a(FACING, EnumFacing.func_82600_a(2 + (meta & 3)))
                .func_177226_a(OPEN, (meta & 4) != 0).func_177226_a(field_176465_b, (meta & 8) != 0);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        int meta = ((EnumFacing) state.func_177229_b(FACING)).func_176745_a() - 2;
        if ((Boolean) state.func_177229_b(OPEN)) {
            meta |= 4;
        }
        if ((Boolean) state.func_177229_b(field_176465_b)) {
            meta |= 8;
        }
        return meta;
    }

    @Override
    public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        return func_176223_P().func_177226_a(FACING, placerFacing(placer));
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumFacing side, float hitX, float hitY, float hitZ) {
        world.func_180501_a(pos, state.func_177226_a(OPEN, !(Boolean) state.func_177229_b(OPEN)), 2);
        return true;
    }

    @Override
    public AxisAlignedBB func_180640_a(World world, BlockPos pos, IBlockState state) {
        return (Boolean) state.func_177229_b(OPEN) ? null : super.func_180640_a(world, pos, state);
    }

    @Override
    public boolean func_149662_c() {
        return false;
    }

    @Override
    public boolean func_149686_d() {
        return false;
    }
}
