// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemColored extends ItemBlock {

    private String[] subtypeNames;

    public ItemColored(Block block, boolean hasSubtypes) {
        super(block);
        if (hasSubtypes) {
            func_77656_e(0);
            func_77627_a(true);
        }
    }

    @Override
    public int func_82790_a(ItemStack stack, int renderPass) {
        return field_150939_a.func_180644_h(field_150939_a.func_176203_a(stack.func_77960_j()));
    }

    public ItemColored func_150943_a(String[] names) {
        this.subtypeNames = names;
        return this;
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        int meta = stack.func_77960_j();
        if (subtypeNames == null || meta < 0 || meta >= subtypeNames.length) {
            return super.func_77667_c(stack);
        }
        return super.func_77667_c(stack) + "." + subtypeNames[meta];
    }

    @Override
    public int func_77647_b(int damage) {
        return damage;
    }
}
