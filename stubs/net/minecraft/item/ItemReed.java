// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

/** An item that places a block it is not the item form of. */
public class ItemReed extends Item {

    private final Block field_150935_a;

    public ItemReed(Block block) {
        this.field_150935_a = block;
    }

    @Override
    public boolean func_180614_a(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side,
            float hitX, float hitY, float hitZ) {
        if (!world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos)) {
            pos = pos.func_177972_a(side);
        }
        if (!player.func_175151_a(pos, side, stack) || stack.field_77994_a == 0) {
            return false;
        }
        if (!world.func_175716_a(field_150935_a, pos, false, side, (Entity) null, stack)) {
            return false;
        }
        IBlockState state = field_150935_a.func_180642_a(world, pos, side, hitX, hitY, hitZ, 0, player);
        if (!world.func_180501_a(pos, state, 3)) {
            return false;
        }
        state = world.func_180495_p(pos);
        if (state.func_177230_c() == field_150935_a) {
            ItemBlock.func_179224_a(world, pos, stack);
            field_150935_a.func_180633_a(world, pos, state, player, stack);
        }
        // Unlike the host's ItemReed, no placement sound is played before the stack shrinks.
        --stack.field_77994_a;
        return true;
    }
}
