// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.block;

import com.google.common.base.Predicate;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Two blocks high. Metadata of the lower half: bits 0-1 facing, bit 2 open; of the upper half:
 * bit 3 set, bit 0 hinge right, bit 1 powered. The actual state joins both halves.
 */
public class BlockDoor extends Block {

    static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", (Predicate) EnumFacing.Plane.HORIZONTAL);
    static final PropertyBool OPEN = PropertyBool.func_177716_a("open");
    static final PropertyEnum HINGE = PropertyEnum.func_177709_a("hinge", EnumHingePosition.class);
    public static final PropertyBool field_176522_N = PropertyBool.func_177716_a("powered");
    public static final PropertyEnum field_176523_O = PropertyEnum.func_177709_a("half", EnumDoorHalf.class);

    protected BlockDoor(Material material) {
        super(material);
        func_180632_j(func_176223_P().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(OPEN, false)
                .func_177226_a(HINGE, EnumHingePosition.LEFT).func_177226_a(field_176522_N, false)
                .func_177226_a(field_176523_O, EnumDoorHalf.LOWER));
    }

    @Override
    protected BlockState func_180661_e() {
        return new BlockState(this, new IProperty[] {field_176523_O, FACING, OPEN, HINGE, field_176522_N});
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        if ((meta & 8) != 0) {
            return func_176223_P().func_177226_a(field_176523_O, EnumDoorHalf.UPPER)
                    .func_177226_a(HINGE, (meta & 1) != 0 ? EnumHingePosition.RIGHT : EnumHingePosition.LEFT)
                    .func_177226_a(field_176522_N, (meta & 2) != 0);
        }
        // Facing is 2 plus the low two bits here, so meta 0 gives north, whereas Minecraft reads
        // them as a horizontal index turned counter-clockwise, where meta 0 gives east.
        return func_176223_P().func_177226_a(field_176523_O, EnumDoorHalf.LOWER)
                .func_177226_a(FACING, EnumFacing.func_82600_a(2 + (meta & 3))).func_177226_a(OPEN, (meta & 4) != 0);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        if (state.func_177229_b(field_176523_O) == EnumDoorHalf.UPPER) {
            int meta = 8;
            if (state.func_177229_b(HINGE) == EnumHingePosition.RIGHT) {
                meta |= 1;
            }
            if ((Boolean) state.func_177229_b(field_176522_N)) {
                meta |= 2;
            }
            return meta;
        }
        int meta = ((EnumFacing) state.func_177229_b(FACING)).func_176745_a() - 2;
        if ((Boolean) state.func_177229_b(OPEN)) {
            meta |= 4;
        }
        return meta;
    }

    /** The lower half gives facing and open, the upper half hinge and powered. */
    @Override
    public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        if (state.func_177229_b(field_176523_O) == EnumDoorHalf.LOWER) {
            IBlockState upper = world.func_180495_p(pos.func_177984_a());
            if (upper.func_177230_c() == this) {
                state = state.func_177226_a(HINGE, upper.func_177229_b(HINGE)).func_177226_a(field_176522_N, upper.func_177229_b(field_176522_N));
            }
        } else {
            IBlockState lower = world.func_180495_p(pos.func_177977_b());
            if (lower.func_177230_c() == this) {
                state = state.func_177226_a(FACING, lower.func_177229_b(FACING)).func_177226_a(OPEN, lower.func_177229_b(OPEN));
            }
        }
        return state;
    }

    /** Opens or closes the door: the open flag lives in the lower half. */
    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumFacing side, float hitX, float hitY, float hitZ) {
        BlockPos lowerPos = state.func_177229_b(field_176523_O) == EnumDoorHalf.LOWER ? pos : pos.func_177977_b();
        IBlockState lower = pos == lowerPos ? state : world.func_180495_p(lowerPos);
        if (lower.func_177230_c() != this) {
            return false;
        }
        // Minecraft keeps iron doors shut on right click and plays a sound when a door moves,
        // while this stub toggles any door silently.
        world.func_180501_a(lowerPos, lower.func_177226_a(OPEN, !(Boolean) lower.func_177229_b(OPEN)), 2);
        return true;
    }

    /** A half whose other half has gone goes too; a lower half left alone drops the door. */
    @Override
    public void func_176204_a(World world, BlockPos pos, IBlockState state, Block neighborBlock) {
        boolean lower = state.func_177229_b(field_176523_O) == EnumDoorHalf.LOWER;
        // Unlike Minecraft, this stub does not read redstone, so powered never changes and power
        // never opens the door, and it does not check the block under the lower half for support.
        if (world.func_180495_p(lower ? pos.func_177984_a() : pos.func_177977_b()).func_177230_c() != this) {
            world.func_175698_g(pos);
            if (lower) {
                func_176226_b(world, pos, state, 0);
            }
        }
    }

    @Override
    public AxisAlignedBB func_180640_a(World world, BlockPos pos, IBlockState state) {
        // Minecraft's door always has a thin box that turns with the door, where this stub gives
        // none when open.
        return (Boolean) func_176221_a(state, world, pos).func_177229_b(OPEN) ? null : super.func_180640_a(world, pos, state);
    }

    @Override
    public boolean func_149662_c() {
        return false;
    }

    @Override
    public boolean func_149686_d() {
        return false;
    }

    public enum EnumDoorHalf implements net.minecraft.util.IStringSerializable {
        UPPER,
        LOWER;

        @Override
        public String func_176610_l() {
            return this == UPPER ? "upper" : "lower";
        }

        @Override
        public String toString() {
            return func_176610_l();
        }
    }

    public enum EnumHingePosition implements net.minecraft.util.IStringSerializable {
        LEFT,
        RIGHT;

        @Override
        public String func_176610_l() {
            return this == LEFT ? "left" : "right";
        }

        @Override
        public String toString() {
            return func_176610_l();
        }
    }
}
