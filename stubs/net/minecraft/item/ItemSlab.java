// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

/** Places single slabs; a slab placed onto a matching single slab makes the double slab. */
public class ItemSlab extends ItemBlock {

    private final BlockSlab singleSlab;
    private final BlockSlab doubleSlab;

    public ItemSlab(Block block, BlockSlab singleSlab, BlockSlab doubleSlab) {
        super(block);
        this.singleSlab = singleSlab;
        this.doubleSlab = doubleSlab;
        func_77656_e(0);
        func_77627_a(true);
    }

    @Override
    public int func_77647_b(int damage) {
        return damage;
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        return singleSlab.func_150002_b(stack.func_77960_j());
    }

    @Override
    public boolean func_180614_a(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side,
            float hitX, float hitY, float hitZ) {
        if (stack.field_77994_a == 0 || !player.func_175151_a(pos.func_177972_a(side), side, stack)) {
            return false;
        }
        Object variant = singleSlab.func_176553_a(stack);
        IBlockState state = world.func_180495_p(pos);
        if (state.func_177230_c() == singleSlab) {
            Object half = state.func_177229_b(BlockSlab.field_176554_a);
            if ((side == EnumFacing.UP && half == BlockSlab.EnumBlockHalf.BOTTOM
                    || side == EnumFacing.DOWN && half == BlockSlab.EnumBlockHalf.TOP)
                    && state.func_177229_b(singleSlab.func_176551_l()) == variant) {
                return makeDouble(stack, world, pos, variant);
            }
        }
        BlockPos next = pos.func_177972_a(side);
        IBlockState nextState = world.func_180495_p(next);
        if (nextState.func_177230_c() == singleSlab && nextState.func_177229_b(singleSlab.func_176551_l()) == variant) {
            return makeDouble(stack, world, next, variant);
        }
        return super.func_180614_a(stack, player, world, pos, side, hitX, hitY, hitZ);
    }

    /**
     * Unlike the host's ItemSlab, no check for entities in the way comes before the double slab is
     * set, and no sound is played.
     */
    private boolean makeDouble(ItemStack stack, World world, BlockPos pos, Object variant) {
        IProperty property = doubleSlab.func_176551_l();
        IBlockState full = doubleSlab.func_176223_P().func_177226_a(property, (Comparable) variant);
        if (world.func_180501_a(pos, full, 3)) {
            --stack.field_77994_a;
        }
        return true;
    }
}
