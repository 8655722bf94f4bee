// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.inventory;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public class InventoryHelper {

    /** Drops every stack of the inventory as an item entity at the block's centre. */
    public static void func_180175_a(World world, BlockPos pos, IInventory inventory) {
        // Host splits and scatters stacks; this doesn't.
        for (int i = 0; i < inventory.func_70302_i_(); ++i) {
            if (inventory.func_70301_a(i) != null && inventory.func_70301_a(i).field_77994_a > 0) {
                world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D,
                        pos.func_177952_p() + 0.5D, inventory.func_70301_a(i).func_77946_l()));
            }
        }
    }
}
