/*
 * Matches a crafting grid holding exactly one sword and one poison bowl and nothing else. It then
 * produces a copy of that sword carrying a "PoisonCounter" tag of 16. The match check and the
 * result builder each scan the grid on their own. The result step takes the first sword it finds,
 * so it relies on the match having already rejected grids that hold a second sword. The shared
 * static instance is the single object meant for registration.
 */
package me.jalbeno.taoland.recipe;

import me.jalbeno.taoland.item.ItemBowl;
import me.jalbeno.taoland.item.TaoLandItems;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public class PoisonSwordRecipe implements IRecipe {
	
	public static final IRecipe instance = new PoisonSwordRecipe();
	
	@Override
	public boolean func_77569_a(InventoryCrafting matrix, World worldIn)
	{
		// Both flags must end true, and a second bowl or a second sword returns false at once, so
		// grids with duplicates never match.
		boolean hasPoison = false;
		boolean hasSword = false;
		
		for (int i = 0; i < matrix.func_70302_i_(); i++)
		{
			ItemStack is = matrix.func_70301_a(i);
			
			if (is != null)
			{
				// Any item that is neither a poison bowl nor a sword rejects the grid.
				if (!isPoison(is) && !isSword(is))
				{
					return false;
				}
				
				if (isPoison(is))
				{
					if (hasPoison)
					{
						return false;
					}
					
					hasPoison = true;
				}
				
				if (isSword(is))
				{
					if (hasSword)
					{
						return false;
					}
					
					hasSword = true;
				}
			}
		}
		
		return hasPoison && hasSword;
	}
	
	private boolean isSword(ItemStack is)
	{
		return is.func_77973_b() instanceof ItemSword;
	}
	
	private boolean isPoison(ItemStack is)
	{
		return is.func_77973_b() == TaoLandItems.bowl &&
			TaoLandItems.bowl.getType(is) == ItemBowl.BowlType.POISON;
	}
	
	@Override
	public ItemStack func_77572_b(InventoryCrafting matrix)
	{
		for (int i = 0; i < matrix.func_70302_i_(); i++)
		{
			ItemStack is = matrix.func_70301_a(i);
			
			if (is != null && isSword(is))
			{
				// The sword is copied so the stack in the grid is left as it is. Any tag data
				// already on the sword carries into the copy, and the counter is then set or
				// overwritten to 16.
				ItemStack result = is.func_77946_l();
				NBTTagCompound nbt = result.func_77978_p();
				
				// A sword with no tag compound gets a fresh one attached first, because the
				// counter needs a non-null compound to be written into.
				if (nbt == null)
				{
					result.func_77982_d(nbt = new NBTTagCompound());
				}
				
				nbt.func_74768_a("PoisonCounter", 16);				
				return result;
			}
		}
		
		// Only reached when the grid holds no sword, which a successful match rules out.
		return null;
	}
	
	@Override
	public int func_77570_a()
	{
		// Two, the number of ingredients the match requires.
		return 2;
	}
	
	@Override
	public ItemStack func_77571_b()
	{
		// No fixed output is given, because the real result depends on the input sword and comes
		// only from the result builder above.
		return null;
	}
    
	@Override
    public ItemStack[] func_179532_b(InventoryCrafting inventoryCrafting)
    {
        // Holds one entry per grid slot, each set to what Forge reports as left behind by that
        // slot's stack, so the array lines up index for index with the grid.
        ItemStack[] aitemstack = new ItemStack[inventoryCrafting.func_70302_i_()];

        for (int i = 0; i < aitemstack.length; ++i)
        {
            ItemStack itemstack = inventoryCrafting.func_70301_a(i);
            aitemstack[i] = ForgeHooks.getContainerItem(itemstack);
        }

        return aitemstack;
    }
}
