/*
 * Base class for the behaviour of each kind of fu. Each hook defaults to doing nothing, returning
 * false, 0 or null, or handing back the stack unchanged, so a subclass overrides only the
 * callbacks it needs. initFu registers one instance of each kind with the ItemFu in a fixed order.
 * Efficiency is kept in the stack's NBT under "FuEfficiency" and reads as 100 whenever it is
 * absent.
 */
package me.jalbeno.taoland.item.fu;

import me.jalbeno.taoland.entity.EntityFu;
import me.jalbeno.taoland.item.ItemFu;
import me.jalbeno.taoland.util.StringUtil;

import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class FuHandler {

    /**
     * Set through setIndex. FuOfFlame passes it to each EntityFu it spawns.
     */
    protected int index;

    /**
     * Registration order is fixed, and FuPadding is registered twice, so ten handlers are added.
     * Inserting or moving an entry shifts the position of every handler after it.
     */
    public static void initFu(ItemFu fu) {
        fu.registerFu(new FuOfMaster());
        fu.registerFu(new FuOfFlame());
        fu.registerFu(new FuOfReturning());
        fu.registerFu(new FuOfGolem());
        fu.registerFu(new FuPadding());
        fu.registerFu(new FuPadding());
        fu.registerFu(new FuOfBigu());
        fu.registerFu(new FuOfThunder());
        fu.registerFu(new FuOfDestroy());
        fu.registerFu(new FuOfDimension());
    }

    public abstract String getSubName();
    public abstract String[] getPattern();

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public EnumRarity getRarity() {
        return EnumRarity.COMMON;
    }

    public boolean hasEffect() {
        return false;
    }

    public void entityOnUpdate(EntityFu entity) {
    }

    public boolean onLeftClickEntity(ItemStack item, EntityPlayer player, Entity entity) {
        return false;
    }

    public ItemStack onItemRightClick(ItemStack item, World world, EntityPlayer player) {
        return item;
    }

    public ItemStack onItemUseFinish(ItemStack item, World world, EntityPlayer player) {
        return item;
    }

    public EnumAction getItemUseAction(ItemStack item) {
        return EnumAction.NONE;
    }

    public int getMaxItemUseDuration(ItemStack item) {
        return 0;
    }

    public void onUsingTick(ItemStack item, EntityPlayer player, int count) {
    }

    public boolean onItemUse(ItemStack item, EntityPlayer player, World world, BlockPos pos, EnumFacing face, float fx, float fy, float fz) {
        return false;
    }


    @SideOnly(Side.CLIENT)
    public ModelResourceLocation getModel(ItemStack item, EntityPlayer player, int useRemaining) {
        return null;
    }

    /**
     * Default is a single id built from the sub name. For sub name "flame" it is "taoland:fu_of_"
     * followed by StringUtil.convertName("flame").
     */
    public String[] getDependencies() {
        return new String[] {"taoland:fu_of_" + StringUtil.convertName(getSubName())};
    }

    public boolean supportEfficiency() {
        return true;
    }

    /**
     * Falls back to 100 when the key is missing, so a compound that has never been given an
     * efficiency behaves as 100.
     */
    public static int getEfficiency(NBTTagCompound nbt) {
        return nbt.func_74764_b("FuEfficiency") ? nbt.func_74762_e("FuEfficiency") : 100;
    }

    /**
     * A stack with no tag compound also yields 100, so callers need not check for a tag first.
     */
    public static int getEfficiency(ItemStack stack) {
        return stack.func_77942_o() ? getEfficiency(stack.func_77978_p()) : 100;
    }

    /**
     * Reuses the stack's existing compound so its other keys survive. A new compound is created
     * only when the stack has none, and it is then stored back on the stack.
     */
    public static void setEfficiency(ItemStack stack, int efficiency) {
        NBTTagCompound nbt = stack.func_77942_o() ? stack.func_77978_p() : new NBTTagCompound();
        nbt.func_74768_a("FuEfficiency", efficiency);
        stack.func_77982_d(nbt);
    }

}
