// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.IChatComponent;

/** A width x height grid; every change tells the container that owns it. */
public class InventoryCrafting implements IInventory {

    private final ItemStack[] stackList;
    private final int inventoryWidth;
    private final int inventoryHeight;
    private final Container eventHandler;

    public InventoryCrafting(Container eventHandler, int width, int height) {
        this.stackList = new ItemStack[width * height];
        this.eventHandler = eventHandler;
        this.inventoryWidth = width;
        this.inventoryHeight = height;
    }

    @Override
    public int func_70302_i_() {
        return stackList.length;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return index >= 0 && index < stackList.length ? stackList[index] : null;
    }

    /** The stack in column x and row y, or null outside the grid. */
    public ItemStack func_70463_b(int x, int y) {
        return x >= 0 && x < inventoryWidth && y >= 0 && y < inventoryHeight ? func_70301_a(x + y * inventoryWidth) : null;
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        ItemStack stack = stackList[index];
        if (stack == null) {
            return null;
        }
        ItemStack taken;
        if (stack.field_77994_a <= count) {
            taken = stack;
            stackList[index] = null;
        } else {
            taken = stack.func_77979_a(count);
            if (stack.field_77994_a == 0) {
                stackList[index] = null;
            }
        }
        changed();
        return taken;
    }

    @Override
    public ItemStack func_70304_b(int index) {
        ItemStack stack = stackList[index];
        stackList[index] = null;
        return stack;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        stackList[index] = stack;
        changed();
    }

    private void changed() {
        if (eventHandler != null) {
            eventHandler.func_75130_a(this);
        }
    }

    public int func_174922_i() {
        return inventoryWidth;
    }

    public int func_174923_h() {
        return inventoryHeight;
    }

    @Override
    public String func_70005_c_() {
        return "container.crafting";
    }

    @Override
    public boolean func_145818_k_() {
        return false;
    }

    @Override
    public IChatComponent func_145748_c_() {
        return new ChatComponentTranslation(func_70005_c_());
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public void func_70296_d() {
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        return true;
    }

    @Override
    public void func_174889_b(EntityPlayer player) {
    }

    @Override
    public void func_174886_c(EntityPlayer player) {
    }

    @Override
    public boolean func_94041_b(int index, ItemStack stack) {
        return true;
    }

    @Override
    public int func_174887_a_(int id) {
        return 0;
    }

    @Override
    public void func_174885_b(int id, int value) {
    }

    @Override
    public int func_174890_g() {
        return 0;
    }

    @Override
    public void func_174888_l() {
        for (int i = 0; i < stackList.length; ++i) {
            stackList[i] = null;
        }
    }
}
