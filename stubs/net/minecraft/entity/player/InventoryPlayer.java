// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IChatComponent;

/**
 * 36 main slots (0-8 the hotbar) and 4 armour slots (36-39 as inventory slots).
 */
public class InventoryPlayer implements IInventory {

    public ItemStack[] field_70462_a = new ItemStack[36];
    public ItemStack[] field_70460_b = new ItemStack[4];
    public int field_70461_c;
    public EntityPlayer field_70458_d;

    public InventoryPlayer(EntityPlayer player) {
        this.field_70458_d = player;
    }

    /** The stack held on the cursor while a container screen is open (Container's clicks use it). */
    private ItemStack itemStack;

    public void func_70437_b(ItemStack stack) {
        this.itemStack = stack;
    }

    public ItemStack func_70445_o() {
        return itemStack;
    }

    public ItemStack func_70448_g() {
        return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a[field_70461_c] : null;
    }

    /** Fills matching stacks first, then empty slots; true when the whole stack went in. */
    public boolean func_70441_a(ItemStack stack) {
        // The creative-mode rule of vanilla, where a creative player's inventory takes the whole
        // stack, is missing here.
        if (stack == null || stack.field_77994_a == 0) {
            return false;
        }
        for (int i = 0; i < field_70462_a.length && stack.field_77994_a > 0; ++i) {
            ItemStack s = field_70462_a[i];
            if (s != null && s.func_77973_b() == stack.func_77973_b() && s.func_77952_i() == stack.func_77952_i()
                    && ItemStack.func_77970_a(s, stack) && s.field_77994_a < s.func_77976_d()) {
                int moved = Math.min(stack.field_77994_a, s.func_77976_d() - s.field_77994_a);
                s.field_77994_a += moved;
                stack.field_77994_a -= moved;
            }
        }
        for (int i = 0; i < field_70462_a.length && stack.field_77994_a > 0; ++i) {
            if (field_70462_a[i] == null) {
                // The whole remainder goes into one empty slot with no cap at the item's maximum
                // stack size, where vanilla fills empty slots only up to that maximum.
                field_70462_a[i] = stack.func_77946_l();
                stack.field_77994_a = 0;
            }
        }
        return stack.field_77994_a == 0;
    }

    public boolean func_146026_a(Item item) {
        for (int i = 0; i < field_70462_a.length; ++i) {
            if (field_70462_a[i] != null && field_70462_a[i].func_77973_b() == item) {
                if (--field_70462_a[i].field_77994_a <= 0) {
                    field_70462_a[i] = null;
                }
                return true;
            }
        }
        return false;
    }

    public boolean func_146028_b(Item item) {
        for (ItemStack s : field_70462_a) {
            if (s != null && s.func_77973_b() == item) {
                return true;
            }
        }
        return false;
    }

    private ItemStack[] arrayFor(int index) {
        return index < field_70462_a.length ? field_70462_a : field_70460_b;
    }

    private int indexIn(int index) {
        return index < field_70462_a.length ? index : index - field_70462_a.length;
    }

    public int func_70302_i_() {
        return field_70462_a.length + field_70460_b.length;
    }

    public ItemStack func_70301_a(int index) {
        return arrayFor(index)[indexIn(index)];
    }

    public ItemStack func_70298_a(int index, int count) {
        ItemStack[] array = arrayFor(index);
        int i = indexIn(index);
        if (array[i] == null) {
            return null;
        }
        if (array[i].field_77994_a <= count) {
            ItemStack s = array[i];
            array[i] = null;
            return s;
        }
        ItemStack part = array[i].func_77979_a(count);
        if (array[i].field_77994_a == 0) {
            array[i] = null;
        }
        return part;
    }

    public ItemStack func_70304_b(int index) {
        ItemStack s = func_70301_a(index);
        func_70299_a(index, null);
        return s;
    }

    public void func_70299_a(int index, ItemStack stack) {
        arrayFor(index)[indexIn(index)] = stack;
    }

    public int func_70297_j_() {
        return 64;
    }

    /**
     * This is empty here, where vanilla marks the inventory as changed.
     */
    public void func_70296_d() {
    }

    public boolean func_70300_a(EntityPlayer player) {
        return !field_70458_d.field_70128_L && player.func_70068_e(field_70458_d) <= 64.0D;
    }

    public void func_174889_b(EntityPlayer player) {
    }

    public void func_174886_c(EntityPlayer player) {
    }

    public boolean func_94041_b(int index, ItemStack stack) {
        return true;
    }

    public int func_174887_a_(int id) {
        return 0;
    }

    public void func_174885_b(int id, int value) {
    }

    public int func_174890_g() {
        return 0;
    }

    public void func_174888_l() {
        java.util.Arrays.fill(field_70462_a, null);
        java.util.Arrays.fill(field_70460_b, null);
    }

    public String func_70005_c_() {
        return "container.inventory";
    }

    public boolean func_145818_k_() {
        return false;
    }

    public IChatComponent func_145748_c_() {
        // This is always plain text here, where vanilla gives a translation component when there
        // is no custom name.
        return new ChatComponentText(func_70005_c_());
    }
}
