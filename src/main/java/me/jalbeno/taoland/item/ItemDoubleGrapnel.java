/*
 * A two-hook item. func_77659_a drives the "doubleGrapnel" hook and onEntitySwing drives the
 * "doubleGrapnelLeft" hook. Each hook lives in TaoMap, keyed by player id and a boolean flag. With
 * no entry, a use damages the stack, plays a sound and, when field_72995_K is false, spawns an
 * EntityGrapnelHook recorded under flag false. With an entry, the use calls nextState on the
 * recorded hook. Swings are debounced through "doubleGrapnelLeftClickTick", block breaks with the
 * item in hand are cancelled, and getModel picks a model from which hook entries exist under flag
 * true.
 */
package me.jalbeno.taoland.item;

import me.jalbeno.taoland.TaoLandMod;
import me.jalbeno.taoland.entity.EntityGrapnelHook;
import me.jalbeno.taoland.util.ModelUtil;
import me.jalbeno.taoland.util.TaoMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemDoubleGrapnel extends Item {

    /**
     * Registers the three TaoMap names used below and subscribes the instance to the Forge event
     * bus, so that breakBlock receives break events.
     */
    public ItemDoubleGrapnel() {
        this.func_77625_d(1);
        this.func_77656_e(768);
        this.func_77637_a(TaoLandMod.tab);
        this.func_77655_b("doubleGrapnel");
        TaoMap.registerMap("doubleGrapnel");
        TaoMap.registerMap("doubleGrapnelLeft");
        TaoMap.registerMap("doubleGrapnelLeftClickTick");
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SideOnly(Side.CLIENT)
    public boolean func_77662_d()
    {
        return true;
    }

    @SideOnly(Side.CLIENT)
    public boolean func_77629_n_() {
        return true;
    }

    public ItemStack func_77659_a(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer) {

        // The two-argument contains decides between launching a new hook and advancing the
        // existing one.
        if(!TaoMap.contains("doubleGrapnel", par3EntityPlayer.func_110124_au())) {

            // Damage is applied before the sound and spawn.
            par1ItemStack.func_77972_a(1, par3EntityPlayer);
            // If this use broke the stack (its size drops to 0), the method returns without firing.
            if (par1ItemStack.field_77994_a <= 0)
                return par1ItemStack;

            // Pitch is 0.4 divided by a random value between 0.8 and 1.2, so it lies between about
            // 0.33 and 0.5.
            par2World.func_72956_a(par3EntityPlayer, "random.bow", 0.5F, 0.4F / (ItemDoubleGrapnel.field_77697_d.nextFloat() * 0.4F + 0.8F));
            if(!par2World.field_72995_K) {
                EntityGrapnelHook hook = new EntityGrapnelHook(par2World, par3EntityPlayer, "doubleGrapnel", EntityGrapnelHook.TYPE_DOUBLE_GRAPNEL_RIGHT);
                par2World.func_72838_d(hook);
                // The hook is recorded under flag false, which is the flag the advance branch
                // below looks up.
                TaoMap.put("doubleGrapnel", par3EntityPlayer.func_110124_au(), false, hook);
            }
        }
        else {
            // A hook only advances when field_72995_K is false and an entry exists under flag
            // false.
            if(TaoMap.contains("doubleGrapnel", par3EntityPlayer.func_110124_au(), false)&&!par2World.field_72995_K) {
                EntityGrapnelHook hook = (EntityGrapnelHook) TaoMap.get("doubleGrapnel", par3EntityPlayer.func_110124_au(), false);
                hook.nextState();
            }
        }
        return par1ItemStack;
    }

    @Override
    public boolean onEntitySwing(EntityLivingBase entityLiving, ItemStack stack) {

        if(entityLiving instanceof EntityPlayer) {
            EntityPlayer par3EntityPlayer = (EntityPlayer) entityLiving;
            World par2World = entityLiving.field_70170_p;

            // The debounce lets a swing act only if at least 4 ticks passed since the last one.
            // For example, with a last tick of 100, a swing at 102 gives -2 >= -3 and returns
            // early, while one at 104 gives -4 and proceeds.
            Long lastTriggerTick = (Long)TaoMap.get("doubleGrapnelLeftClickTick",
                    par3EntityPlayer.func_110124_au(), par2World.field_72995_K);
            long worldTime = par2World.func_82737_E();
            // A missing entry, or one later than the current time, becomes -10, which passes the
            // check for any world time above -7.
            if(lastTriggerTick == null || lastTriggerTick > worldTime) lastTriggerTick = -10L;
            if(lastTriggerTick - worldTime >= -3L) return true;

            // The tick is stored under the current field_72995_K flag before the launch, so a
            // swing that then breaks the stack still counts for the debounce.
            TaoMap.put("doubleGrapnelLeftClickTick",
                    par3EntityPlayer.func_110124_au(), par2World.field_72995_K, worldTime);

            // This mirrors func_77659_a using the "doubleGrapnelLeft" key and
            // TYPE_DOUBLE_GRAPNEL_LEFT.
            if (!TaoMap.contains("doubleGrapnelLeft", par3EntityPlayer.func_110124_au())) {
                stack.func_77972_a(1, par3EntityPlayer);
                if (stack.field_77994_a <= 0)
                    return true;

                par2World.func_72956_a(par3EntityPlayer, "random.bow", 0.5F, 0.4F / (ItemDoubleGrapnel.field_77697_d.nextFloat() * 0.4F + 0.8F));
                if (!par2World.field_72995_K) {
                    EntityGrapnelHook hook = new EntityGrapnelHook(par2World, par3EntityPlayer, "doubleGrapnelLeft", EntityGrapnelHook.TYPE_DOUBLE_GRAPNEL_LEFT);
                    par2World.func_72838_d(hook);
                    TaoMap.put("doubleGrapnelLeft", par3EntityPlayer.func_110124_au(), false, hook);
                }
            } else {
                if (TaoMap.contains("doubleGrapnelLeft", par3EntityPlayer.func_110124_au(), false) && !par2World.field_72995_K) {
                    EntityGrapnelHook hook = (EntityGrapnelHook) TaoMap.get("doubleGrapnelLeft", par3EntityPlayer.func_110124_au(), false);
                    hook.nextState();
                }
            }
        }
        return true;
    }

    public boolean onBlockStartBreak(ItemStack itemstack, BlockPos pos, EntityPlayer player) {
        return true;
    }

    @Override
    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
        return true;
    }

    /**
     * Cancels the break event only when field_72995_K is false and the player's func_71045_bC
     * stack holds this item.
     */
    @SubscribeEvent
    public void breakBlock(BlockEvent.BreakEvent event) {
        EntityPlayer thisPlayer = event.getPlayer();
        if(!thisPlayer.field_70170_p.field_72995_K) {
            ItemStack stack = thisPlayer.func_71045_bC();
            if(stack != null && stack.func_77973_b() == this)
                event.setCanceled(true);
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public ModelResourceLocation getModel(ItemStack stack, EntityPlayer player, int useRemaining) {
        Minecraft mc = Minecraft.func_71410_x();
        // This view only applies when the client's own player has the same id as the rendered
        // player and field_74320_O is 0.
        boolean isFirstPersonView = mc.field_71439_g.func_110124_au().equals(player.func_110124_au())
                && mc.field_71474_y.field_74320_O == 0;

        ModelResourceLocation model = null;

        // The four first-person models cover every combination of left and right hook entries
        // under flag true.
        if(isFirstPersonView) {
            boolean lCast = TaoMap.contains("doubleGrapnelLeft", player.func_110124_au(), true);
            boolean rCast = TaoMap.contains("doubleGrapnel", player.func_110124_au(), true);
            if(lCast) {
                if(rCast) {
                    model = ModelUtil.getTaoModel("builtin/double_grapnel_lr","inventory");
                }
                else {
                    model = ModelUtil.getTaoModel("builtin/double_grapnel_l","inventory");
                }
            }
            else {
                if(rCast) {
                    model = ModelUtil.getTaoModel("builtin/double_grapnel_r","inventory");
                }
                else {
                    model = ModelUtil.getTaoModel("builtin/double_grapnel","inventory");
                }
            }
        }
        else {
            // Other views only tell apart "no hook entry" from "at least one hook entry".
            if(!TaoMap.contains("doubleGrapnel", player.func_110124_au(), true)
                && !TaoMap.contains("doubleGrapnelLeft", player.func_110124_au(), true)) {
                model = ModelUtil.getTaoModel("grapnel", "inventory");
            }
            else {
                model = ModelUtil.getTaoModel("grapnel_cast", "inventory");
            }
        }
        return model;
    }
}
