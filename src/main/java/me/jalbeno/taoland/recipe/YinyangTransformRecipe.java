/*
 * Keeps a global registry of paired item stacks, one on the vanilla side and one on the tao side.
 * A stack is converted in either direction by finding the first pair whose item and damage value
 * match it. Pairs are added through the static add method and searched in insertion order, so when
 * two pairs share a side the earlier one wins. Converted stacks keep the input's count, which is
 * why the constructor demands the same max stack size on both sides.
 */
package me.jalbeno.taoland.recipe;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class YinyangTransformRecipe {
	
	private ItemStack minecraftItem;
	private ItemStack taoItem;
    /**
     * A static list shared by every lookup; pairs are only ever appended, never removed.
     */
    private static List<YinyangTransformRecipe> recipes = new ArrayList<YinyangTransformRecipe>();
    
    public static ItemStack getMinecraftResult(ItemStack taoItem)
    {
    	for (YinyangTransformRecipe r : recipes)
    	{
    		if (r.isTaoItem(taoItem))
    		{
    			return r.getMinecraftItem(taoItem);
    		}
    	}
    	
    	// Returns null when no pair matches; callers can test first with the matching has-method.
    	return null;
    }
    
    public static ItemStack getTaoResult(ItemStack minecraftItem)
    {
    	for (YinyangTransformRecipe r : recipes)
    	{
    		if (r.isMinecraftItem(minecraftItem))
    		{
    			return r.getTaoItem(minecraftItem);
    		}
    	}
    	
    	return null;
    }
    
    public static boolean hasMinecraftItemOf(ItemStack minecraftItem)
    {
    	for (YinyangTransformRecipe r : recipes)
    	{
    		if (r.isMinecraftItem(minecraftItem))
    		{
    			return true;
    		}
    	}
    	
    	return false;
    }
    
    public static boolean hasTaoItemOf(ItemStack taoItem)
    {
    	for (YinyangTransformRecipe r : recipes)
    	{
    		if (r.isTaoItem(taoItem))
    		{
    			return true;
    		}
    	}
    	
    	return false;
    }
    
	public static void addRecipe(ItemStack minecraftItem, ItemStack taoItem)
	{
		recipes.add(new YinyangTransformRecipe(minecraftItem, taoItem));
	}
	
	public YinyangTransformRecipe(ItemStack minecraftItem, ItemStack taoItem)
	{
		this.minecraftItem = minecraftItem;
		this.taoItem = taoItem;
		
		// The stack count is copied across unchanged, so equal max sizes keep a full stack of 64
		// valid after conversion. A mismatch throws from the constructor, so such a pair never
		// reaches the list.
		if (minecraftItem.func_77976_d() != taoItem.func_77976_d())
			throw new InvalidParameterException("Minecraft item and tao item must have same max stack size.");
	}
	
	public boolean isTaoItem(ItemStack taoItem)
	{
		// Matches on item and damage value only, so count and tag data play no part.
		return taoItem.func_77973_b() == this.taoItem.func_77973_b() &&
			taoItem.func_77952_i() == this.taoItem.func_77952_i();
	}
	
	private ItemStack getMinecraftItem(ItemStack taoItem)
	{
		// The result takes the stored item and damage but the incoming count, so 12 tao items
		// yield 12 of the paired item. Tag data on the input is not carried over.
		return new ItemStack(minecraftItem.func_77973_b(), taoItem.field_77994_a, minecraftItem.func_77952_i());
	}
	
	private boolean isMinecraftItem(ItemStack minecraftItem)
	{
		return minecraftItem.func_77973_b() == this.minecraftItem.func_77973_b() &&
				minecraftItem.func_77952_i() == this.minecraftItem.func_77952_i();
	}
	
	private ItemStack getTaoItem(ItemStack minecraftItem)
	{
		return new ItemStack(taoItem.func_77973_b(), minecraftItem.field_77994_a, taoItem.func_77952_i());
	}

}
