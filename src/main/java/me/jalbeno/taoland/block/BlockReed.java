/*
 * Defines a plant block whose shape and reported length are worked out from the blocks stacked
 * around it rather than stored. func_176201_c returns 0 for every state. func_176221_a picks a
 * ReedType from whether this same block sits at pos.func_177977_b() and pos.func_177984_a().
 * getExtendedState then attaches a LENGTH that getReedLength derives from that shape. The position
 * test in func_176196_c is rerun by func_176204_a, which overwrites the block when the test fails.
 * Shearing yields one of itself, and func_176474_b stacks another copy on top.
 */
package me.jalbeno.taoland.block;

import java.util.ArrayList;
import java.util.Random;

import me.jalbeno.taoland.block.enums.ReedType;

import net.minecraft.block.Block;
import net.minecraft.block.IGrowable;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumWorldBlockLayer;
import net.minecraft.world.ColorizerFoliage;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.IShearable;
import net.minecraftforge.common.property.ExtendedBlockState;
import net.minecraftforge.common.property.IExtendedBlockState;
import net.minecraftforge.common.property.IUnlistedProperty;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockReed extends Block implements IShearable, IGrowable{

    /**
     * Listed property whose value is never saved, since func_176201_c always returns 0;
     * func_176221_a recomputes it from the neighbours instead.
     */
    public static final PropertyEnum SHAPE = PropertyEnum.func_177709_a("shape", ReedType.class);
    /**
     * Unlisted property: it is not part of the state table and is carried only on extended states.
     * isValid accepts any Integer, including zero or negative values.
     */
    public static final IUnlistedProperty<Integer> LENGTH = new IUnlistedProperty<Integer>() {
        @Override
        public String getName() {
            return "length";
        }

        @Override
        public boolean isValid(Integer value) {
            return true;
        }

        @Override
        public Class<Integer> getType() {
            return Integer.class;
        }

        @Override
        public String valueToString(Integer value) {
            return value.toString();
        }
    };

    /**
     * One flag per Block instance, so it applies to every position holding this block; it starts
     * true until setReplaceable changes it.
     */
    private boolean replaceable = true;

    protected BlockReed() {
        super(Material.field_151582_l);

        float deltaSize = 0.4F;
        // With deltaSize 0.4 the box spans 0.1 to 0.9 on the first and third axes and 0 to 1 on
        // the second.
        this.func_149676_a(0.5F - deltaSize, 0.0F, 0.5F - deltaSize, 0.5F + deltaSize, 1.0F, 0.5F + deltaSize);
        // The default state starts as BOTTOM; func_176221_a replaces SHAPE whenever the world
        // state is resolved.
        this.func_180632_j(this.func_176223_P().func_177226_a(SHAPE, ReedType.BOTTOM));
    }

    public void setReplaceable(boolean value) {
        replaceable = value;
    }

    /**
     * Ignores world and pos and reports only the instance flag.
     */
    @Override
    public boolean func_176200_f(World world, BlockPos pos) {
        return replaceable;
    }

    @Override
    public boolean func_149686_d()
    {
        return false;
    }

    @Override
    public boolean func_149662_c()
    {
        return false;
    }

    @Override
    public boolean func_176196_c(World world, BlockPos pos)
    {
        // The result depends first on the four offset positions and then on the block at
        // pos.func_177977_b().
        Block block = world.func_180495_p(pos.func_177977_b()).func_177230_c();
        // Each neighbour is compared against the default state of Blocks.field_150355_j. A
        // neighbour in any other state of that block does not count as a match.
        boolean noWater = world.func_180495_p(pos.func_177974_f()) != Blocks.field_150355_j.func_176223_P() &&
                world.func_180495_p(pos.func_177976_e()) != Blocks.field_150355_j.func_176223_P() &&
                world.func_180495_p(pos.func_177978_c()) != Blocks.field_150355_j.func_176223_P() &&
                world.func_180495_p(pos.func_177968_d()) != Blocks.field_150355_j.func_176223_P();

        // One match among the four rejects the position before anything below is examined.
        if (!noWater) return false;

        // If the block below is Blocks.field_150355_j, the answer depends on what lies further
        // down. Otherwise the block below must be this same block, so a stack can only extend its
        // own top.
        if (block == Blocks.field_150355_j) {
            int i;

            // Checks at most two more positions, func_177979_c(2) and then func_177979_c(3). It
            // stops at the first one that is neither Blocks.field_150355_j nor
            // Blocks.field_150358_i.
            for (i = 1; i < 3; i++) {
                block = world.func_180495_p(pos.func_177979_c(1 + i)).func_177230_c();

                if (block != Blocks.field_150355_j && block != Blocks.field_150358_i) {
                    break;
                }
            }

            // After a break, block and the tested position both refer to func_177979_c(1 + i). For
            // example, stopping at i = 1 asks the block at func_177979_c(2) whether its UP side is
            // solid.
            return block.isSideSolid(world, pos.func_177979_c(1 + i), EnumFacing.UP);
        } else
            return block == this;
    }

    /**
     * No item comes from this path; onSheared is the only place shown that produces one.
     */
    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        return null;
    }

    /**
     * Returning null gives no box from this method for any state.
     */
    @Override
    public AxisAlignedBB func_180640_a(World world, BlockPos pos, IBlockState state)
    {
        return null;
    }

    // ===== CLIENT =====

    @SideOnly(Side.CLIENT)
    @Override
    public int func_180644_h(IBlockState state) {
        // func_77468_c takes no arguments, so this colour is the same for every state.
        return ColorizerFoliage.func_77468_c();
    }

    @SideOnly(Side.CLIENT)
    @Override
    public int func_180662_a(IBlockAccess world, BlockPos pos, int renderPass) {
        // Averages the colour values of the 3x3 area around pos at the same height, splitting each
        // packed 0xRRGGBB value into three channel sums.
        int redSum = 0, greenSum = 0, blueSum = 0;

        for(int dz = -1; dz <= 1; dz++) {
            for(int dx = -1; dx <= 1; dx++) {
                BlockPos pos2 = pos.func_177982_a(dx, 0, dz);
                int color = world.func_180494_b(pos2).func_180627_b(pos2);

                redSum += (color & 0xFF0000) >> 16;
                greenSum += (color & 0x00FF00) >> 8;
                blueSum += color & 0x0000FF;
            }
        }

        // Each sum is divided by 9 with truncation, masked to 8 bits and repacked. Example: nine
        // red values of 0x20 sum to 288, and 288 / 9 gives 32, which is 0x20 again.
        return (redSum / 9 & 255) << 16 | (greenSum / 9 & 255) << 8 | blueSum / 9 & 255;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public EnumWorldBlockLayer func_180664_k()
    {
        return EnumWorldBlockLayer.CUTOUT;
    }

     @Override
    public void func_176204_a(World world, BlockPos pos, IBlockState state, Block neighborBlock)
    {
        if (!this.func_176196_c(world, pos))
        {
            // Whenever func_176204_a runs and func_176196_c now fails, pos becomes the default
            // state of Blocks.field_150350_a; no item is produced here.
            world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
        }
    }

    // ===== SHEARABLE =====

    @Override
    public boolean isShearable(ItemStack item, IBlockAccess world, BlockPos pos) {
        // True for any item and any position.
        return true;
    }

    @Override
    public ArrayList<ItemStack> onSheared(ItemStack item, IBlockAccess world, BlockPos pos, int fortune) {
        ArrayList<ItemStack> ret = new ArrayList<ItemStack>();
        // Always one item of this block with damage 0, whatever its SHAPE, length or the fortune
        // value.
        ret.add(new ItemStack(this, 1));
        return ret;
    }

    /**
     * Unconditional, so func_176474_b is never blocked by this check.
     */
    @Override
    public boolean func_176473_a(World world, BlockPos pos, IBlockState state, boolean isClient) {
        return true;
    }

    /**
     * Also unconditional, so every attempt reaches func_176474_b.
     */
    @Override
    public boolean func_180670_a(World world, Random rand, BlockPos pos, IBlockState state) {
        return true;
    }

    @Override
    public void func_176474_b(World world, Random rand, BlockPos pos, IBlockState state) {
        // Acts only on the single position at func_177984_a(). Each call extends the stack by at
        // most one, and only when that spot holds Blocks.field_150350_a.
        BlockPos pos2 = pos.func_177984_a();
        Block block = world.func_180495_p(pos2).func_177230_c();

        if (block == Blocks.field_150350_a) {
            world.func_175656_a(pos2, this.func_176223_P());
        }
    }

    // ===== STATE =====

    @Override
    public int func_176201_c(IBlockState state) {
        // Every state maps to 0, so SHAPE must always be rebuilt by func_176221_a.
        return 0;
    }

    @Override
    protected BlockState func_180661_e() {
        // SHAPE goes into the state table, while LENGTH is registered only as an unlisted
        // property.
        return new ExtendedBlockState(this, new IProperty[]{SHAPE}, new IUnlistedProperty[]{LENGTH});
    }

    @Override
    public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos)
    {
        // Starts at NORMAL. A different block below turns it into BOTTOM, and a different block
        // above turns NORMAL into TOP or BOTTOM into SINGLE. Example: a lone block is SINGLE, and
        // the lowest block of a stack of three is BOTTOM.
        ReedType shape = ReedType.NORMAL;

        if (world.func_180495_p(pos.func_177977_b()).func_177230_c() != this) {
            shape = ReedType.BOTTOM;
        }

        if (world.func_180495_p(pos.func_177984_a()).func_177230_c() != this) {
            shape = shape == ReedType.NORMAL ? ReedType.TOP : ReedType.SINGLE;
        }

        return state.func_177226_a(SHAPE, shape);
    }

    @Override
    public IBlockState getExtendedState(IBlockState state, IBlockAccess world, BlockPos pos)
    {
        // Only extended states can carry LENGTH; any other state is returned unchanged.
        if (state instanceof IExtendedBlockState) {
            int len = getReedLength(world, pos, state);
            return ((IExtendedBlockState)state).withProperty(LENGTH, len);
        }
        return state;
    }

    /**
     * Reads SHAPE from the state it is given, so that state should already come from
     * func_176221_a. TOP and NORMAL give 1.
     */
    private int getReedLength(IBlockAccess world, BlockPos pos, IBlockState state) {
        ReedType type = (ReedType) state.func_177229_b(SHAPE);
        if (type != ReedType.TOP && type != ReedType.NORMAL) {
            // For BOTTOM or SINGLE, the count starts at 1 and steps down from func_177977_b().
            int len = 1;
            pos = pos.func_177977_b();
            // The loop stops at height 0 or at the first block whose func_176212_b for UP returns
            // true. Example: two non-matching blocks and then a matching one give 3.
            while(pos.func_177956_o() > 0 && !world.func_180495_p(pos).func_177230_c().func_176212_b(world, pos, EnumFacing.UP)) {
                pos = pos.func_177977_b();
                len++;
            }
            return len;
        } else {
            return 1;
        }
    }
}
