// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.item;

import net.minecraft.block.Block;

/** An item block whose metadata picks a name from the list. */
public class ItemMultiTexture extends ItemBlock {

    private final String[] names;

    public ItemMultiTexture(Block block, Block block2, String[] names) {
        super(block);
        this.names = names;
        func_77656_e(0);
        func_77627_a(true);
    }

    @Override
    public int func_77647_b(int damage) {
        return damage;
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        int meta = stack.func_77960_j();
        return super.func_77658_a() + "." + (meta >= 0 && meta < names.length ? names[meta] : names[0]);
    }
}
