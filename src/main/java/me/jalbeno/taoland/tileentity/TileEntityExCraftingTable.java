/*
 * Holds a two-slot inventory inside a tile entity, saves it to NBT as a slot-indexed item list and
 * loads it back. Every change is pushed to the containers registered as handlers. Containers add
 * themselves through the add method and must remove themselves again, because the list keeps every
 * entry until removed and each change notifies all of them. Slot reads, takes and writes follow
 * the usual inventory contract, with a stack limit of 64.
 */
package me.jalbeno.taoland.tileentity;

import java.util.ArrayList;
import java.util.List;

import me.jalbeno.taoland.container.ContainerExCraftingTable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.IChatComponent;

public class TileEntityExCraftingTable extends TileEntity implements IInventory {

	/**
	 * A null entry means the slot is empty.
	 */
	private ItemStack[] toolStacks = new ItemStack[2];
	/**
	 * Containers currently attached to this table; every change made through the marking method
	 * calls back into each of them.
	 */
	private List<ContainerExCraftingTable> handlers = new ArrayList<ContainerExCraftingTable>();
	
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < toolStacks.length; i++) {
			// Empty slots are skipped, so the saved list is sparse and each entry carries its own
			// slot byte.
			if (toolStacks[i] != null)
			{
				NBTTagCompound item = new NBTTagCompound();
				item.func_74774_a("Slot", (byte) i);
				list.func_74742_a(toolStacks[i].func_77955_b(item));
			}
		}
		nbt.func_74782_a("Items", list);
	}
	
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		// Type 10 selects compound entries. Slots missing from the list keep whatever they already
		// held and are not cleared.
		NBTTagList list = nbt.func_150295_c("Items", 10);
		for (int i = 0; i < list.func_74745_c(); i++)
		{
			NBTTagCompound item = list.func_150305_b(i);
			// The mask reads the signed byte as 0 to 255; an index of 2 or more is out of range
			// for the two-slot array.
			toolStacks[item.func_74771_c("Slot") & 255] = ItemStack.func_77949_a(item);
		}
		
	}

	public String func_70005_c_()
	{
		return "container.exCraftingTable";
	}

    public boolean func_145818_k_()
    {
        return false;
    }

    public IChatComponent func_145748_c_() {
        return new ChatComponentTranslation(this.func_70005_c_(), new Object[0]);
    }

	public int func_70302_i_()
	{
		return this.toolStacks.length;
	}

	public ItemStack func_70301_a(int index)
	{
		return this.toolStacks[index];
	}

	public ItemStack func_70298_a(int index, int count)
	{
		if (this.toolStacks[index] != null)
        {
            ItemStack itemstack;

            // Asking for at least the whole stack hands back the stored stack itself and empties
            // the slot. Otherwise the count is split off, so taking 5 from 8 returns 5 and leaves
            // 3.
            if (this.toolStacks[index].field_77994_a <= count)
            {
                itemstack = this.toolStacks[index];
                this.toolStacks[index] = null;
                this.func_70296_d();
                return itemstack;
            }
            else
            {
                itemstack = this.toolStacks[index].func_77979_a(count);

                // Clears the slot if the split leaves a stack with a count of zero.
                if (this.toolStacks[index].field_77994_a == 0)
                {
                	this.toolStacks[index] = null;
                }

                this.func_70296_d();
                return itemstack;
            }
        }
        else
        {
            return null;
        }
	}

	/**
	 * Empties the slot without notifying handlers or marking the table changed.
	 */
	public ItemStack func_70304_b(int index)
	{
		if (this.toolStacks[index] != null)
        {
            ItemStack itemstack = this.toolStacks[index];
            this.toolStacks[index] = null;
            return itemstack;
        }
        else
        {
            return null;
        }
	}

	public void func_70299_a(int index, ItemStack stack)
	{
		this.toolStacks[index] = stack;

        // An oversized stack is trimmed in place to the limit of 64, so the caller's own stack
        // object changes as well.
        if (stack != null && stack.field_77994_a > this.func_70297_j_())
        {
            stack.field_77994_a = this.func_70297_j_();
        }

        this.func_70296_d();
	}

	public void func_70296_d()
	{
		// Handlers are notified before the base class's own change handling runs.
		for (ContainerExCraftingTable handler : handlers)
        {
            handler.func_75130_a(this);
        }
        super.func_70296_d();
	}

	public int func_70297_j_() {
		return 64;
	}

	public boolean func_70300_a(EntityPlayer player)
	{
		// Usable only while this object is still the tile entity at its position and the player is
		// within 8 blocks of the block centre, since 64 is the squared distance.
		return this.field_145850_b.func_175625_s(this.field_174879_c) != this ? false : player.func_70092_e(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 0.5D, this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
	}

	public void func_174889_b(EntityPlayer player)
	{
		
	}

	public void func_174886_c(EntityPlayer player)
	{
		
	}

	/**
	 * Any stack is accepted in any slot.
	 */
	public boolean func_94041_b(int index, ItemStack stack)
	{
		return true;
	}

	public int func_174887_a_(int id)
	{
		return 0;
	}

	public void func_174885_b(int id, int value)
	{
		
	}

	public int func_174890_g()
	{
		return 0;
	}

	public void func_174888_l()
	{
		// Clears every slot without notifying handlers.
		for (int i = 0; i < toolStacks.length; i++)
		{
			toolStacks[i] = null;
		}
	}

	public void addCraftEventHandler(ContainerExCraftingTable containerExCraftingTable) {
		handlers.add(containerExCraftingTable);
	}

	public void removeCraftEventHandler(ContainerExCraftingTable containerExCraftingTable) {
		handlers.remove(containerExCraftingTable);
	}

}
