/*
 * An item whose subtypes are FuHandler objects indexed by item damage. Almost every item behaviour
 * is forwarded to the handler returned by getFuHandler. That method returns the shared FuPadding
 * for an out-of-range index or a null entry. registerFu appends a handler, sets its index to its
 * list position and, when the handler has a pattern, adds a FuDrawingRecipe producing that
 * subtype. The constructor passes the item to FuHandler.initFu.
 */
package me.jalbeno.taoland.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import me.jalbeno.taoland.TaoLandMod;
import me.jalbeno.taoland.entity.EntityFu;
import me.jalbeno.taoland.item.fu.FuHandler;
import me.jalbeno.taoland.item.fu.FuPadding;
import me.jalbeno.taoland.recipe.FuDrawingRecipe;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemFu extends Item {

    /**
     * This single shared instance serves as the fallback for every invalid index.
     */
    private static final FuHandler DEFAULT_HANDLER = new FuPadding();
    /**
     * A handler's position in this list equals its index and the item damage of its stacks.
     */
    private List<FuHandler> fuList = new ArrayList<FuHandler>();

    public ItemFu() {

        this.func_77637_a(TaoLandMod.tab);
        this.func_77627_a(true);
        this.func_77655_b("fu");

        FuHandler.initFu(this);
    }

    @SideOnly(Side.CLIENT)
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void func_150895_a(Item item, CreativeTabs tab, List subItems)
    {
        // FuPadding entries are skipped but keep their slot, so later damage values do not shift.
        // For example, [A, padding, B] yields stacks with damage 0 and 2.
        for (int i = 0; i < fuList.size(); ++i) {
            if(!(fuList.get(i) instanceof FuPadding)) {
                subItems.add(new ItemStack(item, 1, i));
            }
        }
    }

    public String func_77667_c(ItemStack itemStack) {
        // The damage is clamped into the list range before lookup. With three handlers, damage 7
        // names handler 2, while the other methods would fall back to FuPadding for the same
        // damage.
        int i = MathHelper.func_76125_a(itemStack.func_77952_i(), 0, fuList.size() - 1);
        return super.func_77658_a() + "." + this.getFuHandler(i).getSubName();
    }

    public EnumRarity func_77613_e(ItemStack item) {
        return this.getFuHandler(item.func_77952_i()).getRarity();
    }

    @SideOnly(Side.CLIENT)
    public boolean func_77636_d(ItemStack item) {
        return this.getFuHandler(item.func_77952_i()).hasEffect();
    }

    @Override
    public boolean onLeftClickEntity(ItemStack item, EntityPlayer player, Entity entity) {
        return this.getFuHandler(item.func_77952_i()).onLeftClickEntity(item, player, entity);
    }

    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
        return this.getFuHandler(item.func_77952_i()).onItemRightClick(item, world, player);
    }

    public ItemStack func_77654_b(ItemStack item, World world, EntityPlayer player) {
        return this.getFuHandler(item.func_77952_i()).onItemUseFinish(item, world, player);
    }

    public EnumAction func_77661_b(ItemStack item) {
        return this.getFuHandler(item.func_77952_i()).getItemUseAction(item);
    }

    public int func_77626_a(ItemStack item) {
        return this.getFuHandler(item.func_77952_i()).getMaxItemUseDuration(item);
    }

    @Override
    public void onUsingTick(ItemStack item, EntityPlayer player, int count) {
        this.getFuHandler(item.func_77952_i()).onUsingTick(item, player, count);
    }

    public boolean func_180614_a(ItemStack item, EntityPlayer player, World world, BlockPos pos, EnumFacing face, float fx, float fy, float fz) {
        return this.getFuHandler(item.func_77952_i()).onItemUse(item, player, world, pos, face, fx, fy, fz);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public ModelResourceLocation getModel(ItemStack item, EntityPlayer player, int useRemaining) {
        return this.getFuHandler(item.func_77952_i()).getModel(item, player, useRemaining);
    }

    public void registerFu(FuHandler handler) {
        // The index is set before the add, so it equals the position the handler is about to take.
        handler.setIndex(fuList.size());
        fuList.add(handler);
        if(handler.getPattern() != null) {
            // The recipe output uses damage fuList.size() - 1, which is the index just given to
            // the handler.
            FuDrawingRecipe.addRecipe(new FuDrawingRecipe(TaoLandItems.fuPaper, Items.field_151137_ax,
                    new ItemStack(this, 1, fuList.size()-1), handler.supportEfficiency(), handler.getPattern()));
        }
    }

    public void fuEntityOnUpdate(EntityFu entity) {
        // entity.type is used as the index, with the same fallback as item damage.
        this.getFuHandler(entity.type).entityOnUpdate(entity);
    }

    public Random getItemRand() {
        return field_77697_d;
    }

    public FuHandler getFuHandler(int itemDamage) {
        if(itemDamage < 0 || itemDamage >= this.fuList.size())
            return DEFAULT_HANDLER;
        FuHandler fh = this.fuList.get(itemDamage);
        return fh == null ? DEFAULT_HANDLER : fh;
    }

    /**
     * Returns the index of the first handler that is an instance of fuClass, so a subclass listed
     * earlier wins. Returns -1 when nothing matches.
     */
    public int getFuHandlerId(Class<? extends FuHandler> fuClass) {
        for(FuHandler fh : fuList) {
            if(fuClass.isInstance(fh))
                return fh.getIndex();
        }
        return -1;
    }

    public int getFuTypeCount() {
        return fuList.size();
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List tooltip, boolean advanced)
    {
        // The efficiency line is added only for handlers that report supportEfficiency, and it
        // goes before any lines the superclass adds.
        if(this.getFuHandler(stack.func_77952_i()).supportEfficiency())
            tooltip.add(I18n.func_135052_a("item.fu.efficiency", new Object[]{Integer.valueOf(FuHandler.getEfficiency(stack))}));

        super.func_77624_a(stack, playerIn, tooltip, advanced);
    }
}
