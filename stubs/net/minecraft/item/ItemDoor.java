// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

/** Places the lower and upper half of its door on the top face of the clicked block. */
public class ItemDoor extends Item {

    private final Block field_179236_a;

    public ItemDoor(Block block) {
        this.field_179236_a = block;
    }

    @Override
    public boolean func_180614_a(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side,
            float hitX, float hitY, float hitZ) {
        if (side != EnumFacing.UP) {
            return false;
        }
        if (!world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos)) {
            pos = pos.func_177972_a(side);
        }
        if (!player.func_175151_a(pos, side, stack) || !field_179236_a.func_176196_c(world, pos)) {
            return false;
        }
        // Unlike Minecraft, facing and hinge are not set from the player and neighbours.
        world.func_180501_a(pos, field_179236_a.func_176223_P()
                .func_177226_a(BlockDoor.field_176523_O, BlockDoor.EnumDoorHalf.LOWER), 2);
        world.func_180501_a(pos.func_177984_a(), field_179236_a.func_176223_P()
                .func_177226_a(BlockDoor.field_176523_O, BlockDoor.EnumDoorHalf.UPPER), 2);
        --stack.field_77994_a;
        return true;
    }
}
