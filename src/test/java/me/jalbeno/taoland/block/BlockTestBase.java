package me.jalbeno.taoland.block;

import java.util.ArrayList;
import java.util.List;

import me.jalbeno.taoland.TaoLandTestBase;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/** The host's part in the block tests: breaking a block as a player does, and the drops. */
abstract class BlockTestBase extends TaoLandTestBase {

    /** As the host when a player breaks the block: it goes to air and drops; returns its XP. */
    static int breakBlock(World world, BlockPos pos) {
        // The state is read before the block is set to air, because the drop and XP calls need the
        // broken state.
        IBlockState state = world.func_180495_p(pos);
        world.func_175698_g(pos);
        // Fortune 0: the drops are those of a plain break.
        state.func_177230_c().func_176226_b(world, pos, state, 0);
        return state.func_177230_c().getExpDrop(world, pos, 0);
    }

    /** Takes the item entities lying within two blocks of pos out of the world, as stacks. */
    static List<ItemStack> collect(World world, BlockPos pos) {
        List<ItemStack> stacks = new ArrayList<ItemStack>();
        // A zero-size box at pos grown by 2 on every side: from pos minus 2 to pos plus 2 on each
        // axis.
        for (EntityItem e : world.func_72872_a(EntityItem.class, new AxisAlignedBB(pos, pos).func_72314_b(2, 2, 2))) {
            stacks.add(e.func_92059_d());
            // Taken out of the world so that a later collect nearby does not count the same drops
            // again.
            world.func_72900_e(e);
        }
        return stacks;
    }

    /** How many of the item with this damage (any damage when negative) are in the stacks. */
    static int count(List<ItemStack> stacks, Item item, int damage) {
        int n = 0;
        for (ItemStack s : stacks) {
            if (s.func_77973_b() == item && (damage < 0 || s.func_77952_i() == damage)) {
                // Sums stack sizes, so one stack of four counts as 4.
                n += s.field_77994_a;
            }
        }
        return n;
    }
}
