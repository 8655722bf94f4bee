package me.jalbeno.taoland.block;

import com.google.common.base.Predicate;

import java.util.List;

import me.jalbeno.taoland.block.enums.TilesShape;
import me.jalbeno.taoland.block.enums.TilesType;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Roof tiles. Both tile blocks share these properties, so tiles2 can use the model file of tiles;
 * each subclass holds a run of TilesType starting at its type offset. The lower two metadata bits
 * are the type within the block (the item damage), the upper two the facing.
 */
public abstract class BlockTiles extends Block {

    /**
     * Only horizontal facings are allowed, so the facing fits the upper two metadata bits.
     */
    public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", (Predicate) EnumFacing.Plane.HORIZONTAL);
    public static final PropertyEnum TYPE = PropertyEnum.func_177709_a("type", TilesType.class);
    public static final PropertyEnum SHAPE = PropertyEnum.func_177709_a("shape", TilesShape.class);

    // Horizontal facings by the placer's quarter turn of yaw.
    private static final EnumFacing[] BY_YAW = { EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.NORTH, EnumFacing.EAST };

    private final int typeOffset;
    private final int typeCount;

    protected BlockTiles(int typeOffset, int typeCount) {
        super(TaoLandBlocks.MATERIAL_TILES);
        this.typeOffset = typeOffset;
        this.typeCount = typeCount;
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
        // There is one creative entry per type of this block, with damage 0 to typeCount - 1.
        for (int i = 0; i < typeCount; i++) {
            list.add(new ItemStack(item, 1, i));
        }
    }

    @Override
    public int func_180651_a(IBlockState state) {
        // Damage is the type relative to this block. For example, crosswise at metadata 4 drops
        // from BlockTiles1 with damage 4 - 4 = 0.
        return ((TilesType) state.func_177229_b(TYPE)).getMetadata() - typeOffset;
    }

    @Override
    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        // The tiles face the way the placer looks; the item damage gives the type.
        EnumFacing look = BY_YAW[MathHelper.func_76128_c(placer.field_70177_z * 4.0F / 360.0F + 0.5D) & 3];
        // Yaw 90 gives floor(1.5) = 1, which is WEST. The & 3 wraps -90 to 3 (EAST) and 360 to 0
        // (SOUTH). Only the type bits of meta are kept.
        return this.func_176203_a(meta & 3).func_177226_a(FACING, look);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // The type is clamped to this block's run. In BlockTiles1 (offset 4, count 3), meta 3
        // gives min(3, 2) + 4 = 6 rather than 7, which belongs to no type of this block.
        int type = Math.min(meta & 3, typeCount - 1) + typeOffset;
        return func_176223_P().func_177226_a(TYPE, TilesType.byMetadata(type))
                .func_177226_a(FACING, EnumFacing.func_82600_a(2 + (meta >> 2 & 3)));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        int type = ((TilesType) state.func_177229_b(TYPE)).getMetadata() - typeOffset;
        // This is the inverse of func_176203_a. Type 1 with facing value 4 packs to 1 | (4 - 2) <<
        // 2 = 9; then 9 & 3 = 1 and 2 + (9 >> 2 & 3) = 4 decode it. It holds only while the
        // horizontal facing values lie in 2 to 5.
        return type | (((EnumFacing) state.func_177229_b(FACING)).func_176745_a() - 2) << 2;
    }

    /**
     * Like stairs: a perpendicular tile ahead makes an outer corner, one behind an inner corner.
     */
    @Override
    public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        // SHAPE is never stored in metadata; it is worked out from the neighbours each time.
        EnumFacing facing = (EnumFacing) state.func_177229_b(FACING);
        TilesShape shape = TilesShape.STRAIGHT;
        // The tile ahead is checked first, so a perpendicular tile both ahead and behind gives
        // OUTER.
        if (isCrossTile(world, pos.func_177972_a(facing), facing)) {
            shape = TilesShape.OUTER;
        } else if (isCrossTile(world, pos.func_177972_a(facing.func_176734_d()), facing)) {
            shape = TilesShape.INNER;
        }
        return state.func_177226_a(SHAPE, shape);
    }

    private boolean isCrossTile(IBlockAccess world, BlockPos pos, EnumFacing facing) {
        IBlockState other = world.func_180495_p(pos);
        // Only the axis is compared, so a tile facing the same or the opposite way leaves the
        // shape STRAIGHT.
        return other.func_177230_c() instanceof BlockTiles
                && ((EnumFacing) other.func_177229_b(FACING)).func_176740_k() != facing.func_176740_k();
    }

    @Override
    protected BlockState func_180661_e() {
        // SHAPE must be declared here even though func_176201_c drops it.
        return new BlockState(this, new IProperty[] { FACING, TYPE, SHAPE });
    }
}
