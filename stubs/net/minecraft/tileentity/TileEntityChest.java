// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.IChatComponent;

/** A chest's 27 slots, saved under "Items". */
public class TileEntityChest extends TileEntity implements IInventory {

    private final InventoryBasic slots = new InventoryBasic("container.chest", false, 27);

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        NBTTagList list = nbt.func_150295_c("Items", 10);
        slots.func_174888_l();
        for (int i = 0; i < list.func_74745_c(); ++i) {
            NBTTagCompound item = list.func_150305_b(i);
            int slot = item.func_74771_c("Slot") & 255;
            if (slot < slots.func_70302_i_()) {
                slots.func_70299_a(slot, ItemStack.func_77949_a(item));
            }
        }
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt) {
        super.func_145841_b(nbt);
        NBTTagList list = new NBTTagList();
        for (int i = 0; i < slots.func_70302_i_(); ++i) {
            if (slots.func_70301_a(i) != null) {
                NBTTagCompound item = new NBTTagCompound();
                item.func_74774_a("Slot", (byte) i);
                slots.func_70301_a(i).func_77955_b(item);
                list.func_74742_a(item);
            }
        }
        nbt.func_74782_a("Items", list);
    }

    @Override
    public int func_70302_i_() {
        return slots.func_70302_i_();
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return slots.func_70301_a(index);
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        return slots.func_70298_a(index, count);
    }

    @Override
    public ItemStack func_70304_b(int index) {
        return slots.func_70304_b(index);
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        slots.func_70299_a(index, stack);
    }

    @Override
    public String func_70005_c_() {
        return "container.chest";
    }

    @Override
    public boolean func_145818_k_() {
        // Always false, and no custom name is read from NBT, unlike Minecraft's chest.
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
    public boolean func_70300_a(EntityPlayer player) {
        // No distance check here, unlike Minecraft, which also requires the player within 8 blocks
        // of the chest.
        return field_145850_b == null || field_145850_b.func_175625_s(field_174879_c) == this;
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
        slots.func_174888_l();
    }
}
