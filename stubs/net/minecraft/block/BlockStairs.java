// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.block;

import com.google.common.base.Predicate;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

/**
 * Stairs made from another block's state, taking its hardness, resistance and sound. Metadata:
 * bits 0-1 facing (east, west, south, north), bit 2 upside down. The shape stays straight.
 */
public class BlockStairs extends Block {

    static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", (Predicate) EnumFacing.Plane.HORIZONTAL);
    static final PropertyEnum HALF = PropertyEnum.func_177709_a("half", EnumHalf.class);
    static final PropertyEnum SHAPE = PropertyEnum.func_177709_a("shape", EnumShape.class);

    protected BlockStairs(IBlockState modelState) {
        super(modelState.func_177230_c().func_149688_o());
        Block model = modelState.func_177230_c();
        this.field_149782_v = model.field_149782_v;
        // Vanilla passes this third to setResistance, which multiplies by 3, so vanilla stairs
        // keep the model's resistance; the direct field write here leaves a third of it.
        this.field_149781_w = model.field_149781_w / 3.0F;
        this.field_149762_H = model.field_149762_H;
        func_180632_j(func_176223_P().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(HALF, EnumHalf.BOTTOM)
                .func_177226_a(SHAPE, EnumShape.STRAIGHT));
    }

    @Override
    protected BlockState func_180661_e() {
        return new BlockState(this, new IProperty[] {FACING, HALF, SHAPE});
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return func_176223_P().func_177226_a(HALF, (meta & 4) != 0 ? EnumHalf.TOP : EnumHalf.BOTTOM)
                .func_177226_a(FACING, EnumFacing.func_82600_a(5 - (meta & 3)));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        int meta = 5 - ((EnumFacing) state.func_177229_b(FACING)).func_176745_a();
        if (state.func_177229_b(HALF) == EnumHalf.TOP) {
            meta |= 4;
        }
        return meta;
    }

    /** Faces the way the placer looks; upside down when placed under a face or high on a side. */
    @Override
    public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        boolean top = facing == EnumFacing.DOWN || (facing != EnumFacing.UP && hitY > 0.5F);
        return func_176223_P().func_177226_a(FACING, placerFacing(placer)).func_177226_a(HALF, top ? EnumHalf.TOP : EnumHalf.BOTTOM);
    }

    @Override
    public boolean func_149662_c() {
        return false;
    }

    @Override
    public boolean func_149686_d() {
        return false;
    }

    public enum EnumHalf implements net.minecraft.util.IStringSerializable {
        TOP("top"),
        BOTTOM("bottom");

        private final String name;

        EnumHalf(String name) {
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

    public enum EnumShape implements net.minecraft.util.IStringSerializable {
        STRAIGHT("straight"),
        INNER_LEFT("inner_left"),
        INNER_RIGHT("inner_right"),
        OUTER_LEFT("outer_left"),
        OUTER_RIGHT("outer_right");

        private final String name;

        EnumShape(String name) {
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
