// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.dispenser;

import net.minecraft.block.BlockDispenser;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;

/** Drops one item in front of the dispenser. */
public class BehaviorDefaultDispenseItem {

    protected ItemStack func_82487_b(IBlockSource source, ItemStack stack) {
        // The item leaves with no motion or spread here, unlike the host, which throws it.
        EnumFacing facing = BlockDispenser.func_149937_b(source.func_82620_h());
        ItemStack one = stack.func_77979_a(1);
        source.func_82618_k().func_72838_d(new EntityItem(source.func_82618_k(),
                source.func_82615_a() + 0.7D * facing.func_82601_c(),
                source.func_82617_b() + 0.7D * facing.func_96559_d(),
                source.func_82616_c() + 0.7D * facing.func_82599_e(), one));
        return stack;
    }
}
