// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.inventory;

import java.util.List;

import net.minecraft.item.ItemStack;

/** One who watches a container (a player's screen): told of every slot and property change. */
public interface ICrafting {

    void func_71110_a(Container container, List<ItemStack> stacks);

    void func_71111_a(Container container, int slot, ItemStack stack);

    void func_71112_a(Container container, int id, int value);

    void func_175173_a(Container container, IInventory inventory);
}
