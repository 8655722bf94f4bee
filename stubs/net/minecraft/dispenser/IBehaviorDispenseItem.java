// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.dispenser;

import net.minecraft.item.ItemStack;

public interface IBehaviorDispenseItem {

    /** Dispenses from the stack; returns what is left of it. */
    ItemStack func_82482_a(IBlockSource source, ItemStack stack);
}
