/*
 * Launches and steers one grappling hook entity per player. Hooks are tracked in the shared TaoMap
 * under the map name "grapnel", keyed by the player's UUID and a boolean flag: the server paths
 * use false and the model lookup uses true. With no entry for the player, a use spends one
 * durability, plays a sound and, on the server, spawns an EntityGrapnelHook and stores it. While
 * an entry exists, a use instead advances the stored hook's state. The client model switches to a
 * cast variant while the map holds an entry for the player.
 */
package me.jalbeno.taoland.item;

import java.util.UUID;

import me.jalbeno.taoland.TaoLandAchievement;
import me.jalbeno.taoland.TaoLandMod;
import me.jalbeno.taoland.entity.EntityGrapnelHook;
import me.jalbeno.taoland.util.ModelUtil;
import me.jalbeno.taoland.util.TaoMap;

import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemGrapnel extends Item {
    public ItemGrapnel() {
        // Stacks of one with 384 durability, in the mod's creative tab, with the unlocalized name
        // grapnel.
        func_77625_d(1);
        func_77656_e(384);
        func_77637_a(TaoLandMod.tab);
        func_77655_b("grapnel");

        // Registers the named map that every later TaoMap call in this class reads or writes.
        TaoMap.registerMap("grapnel");
    }

    @SideOnly(Side.CLIENT)
    public boolean func_77662_d() {
        return true;
    }

    @SideOnly(Side.CLIENT)
    public boolean func_77629_n_() {
        return true;
    }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        UUID key = player.func_110124_au();
        // Any existing entry blocks a new launch. Only the entry under the false flag is advanced,
        // and only on the server.
        if(TaoMap.contains("grapnel", key)) {
            if(TaoMap.contains("grapnel", key, false)) {
                if(!world.field_72995_K) {
                    EntityGrapnelHook hook = (EntityGrapnelHook) TaoMap.get("grapnel", key, false);
                    hook.nextState();
                }
            }
        } else {
            // Durability is spent on both sides before launching; a stack that this use breaks
            // (its size drops to 0) stops here without launching a hook.
            stack.func_77972_a(1, player);
            if(stack.field_77994_a <= 0) {
                return stack;
            }

            // nextFloat lies in [0, 1), so the pitch runs from 0.4/0.8 = 0.5 down towards 0.4/1.2,
            // about 0.33.
            world.func_72956_a(player, "random.bow", 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));

            if(!world.field_72995_K) {
                EntityGrapnelHook hook = new EntityGrapnelHook(world, player, "grapnel", EntityGrapnelHook.TYPE_NORMAL_GRAPNEL);
                world.func_72838_d(hook);
                // Stored under the same false flag that the advancing branch reads back.
                TaoMap.put("grapnel", key, false, hook);
            }
        }
        return stack;
    }

    public void func_77622_d(ItemStack stack, World world, EntityPlayer player) {
        // Grants the readyToClimb achievement to the given player.
        player.func_71029_a(TaoLandAchievement.readyToClimb);
    }

    @SideOnly(Side.CLIENT)
    public ModelResourceLocation getModel(ItemStack stack, EntityPlayer player, int useRemaining) {
        // An entry under the true flag selects the grapnel_cast inventory model; otherwise this
        // returns null.
        if(TaoMap.get("grapnel", player.func_110124_au(), true) != null) {
            return ModelUtil.getTaoModel("grapnel_cast", "inventory");
        } else {
            return null;
        }
    }
}
