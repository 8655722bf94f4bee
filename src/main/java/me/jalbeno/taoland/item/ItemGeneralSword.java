/*
 * A sword that cancels projectile attacks on the player holding it when the projectile is in front
 * of them. It also appears in the creative list already enchanted and shows a fixed tooltip line.
 * Each constructed instance registers itself on the Forge event bus, so every LivingAttackEvent
 * passes through playerAttacked. That handler narrows the event to a server-side projectile hit on
 * a player who passes the func_70632_aY check while holding this exact item. It then compares the
 * direction to the projectile with the player's look direction.
 */
package me.jalbeno.taoland.item;

import java.util.HashMap;
import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemGeneralSword extends ItemSword {

    /**
     * Added through Forge's EnumHelper under the name EXTRA, with harvest level 2, 1561 max uses,
     * efficiency 5.0, damage 3.0 and enchantability 0. Being static, it is created once when the
     * class loads and every instance shares it.
     */
    public static final Item.ToolMaterial TOOL_GENERAL_SWORD = EnumHelper.addToolMaterial("EXTRA", 2, 1561, 5.0F, 3.0F, 0);
    public ItemGeneralSword() {
        super(TOOL_GENERAL_SWORD);
        // The item object itself is the handler, so constructing two instances registers two
        // handlers.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void playerAttacked(LivingAttackEvent event) {
        // Only the server decides whether the attack is cancelled.
        if(event.entity.field_70170_p.field_72995_K)
            return;

        // Continues only when the target is a player and the source passes func_76352_a.
        if(!(event.entityLiving instanceof EntityPlayer) || !event.source.func_76352_a())
            return;

        // The projectile itself (the direct source) is used as the position to compare against,
        // so a source without an entity is ignored.
        Entity projectile = event.source.func_76364_f();
        if(projectile == null)
            return;

        EntityPlayer player = (EntityPlayer) event.entityLiving;
        ItemStack heldItem = player.func_70694_bm();

        if(!player.func_70632_aY() || heldItem == null)
            return;

        // Compares against this Item instance, so another sword with the same material does not
        // block.
        if(heldItem.func_77973_b() != this)
            return;

        // Cancel the attack if the projectile comes from the side the player is facing
        Vec3 toProjectile = new Vec3(projectile.field_70165_t - player.field_70165_t, projectile.field_70163_u - player.field_70163_u - player.field_70131_O / 2.0f, projectile.field_70161_v - player.field_70161_v);
        // Rotating +Z by the negated pitch and then the negated yaw (in radians) gives the
        // player's facing direction.
        Vec3 lookVec = new Vec3(0, 0, 1).func_178789_a(-player.field_70125_A * (float)Math.PI / 180.0F).func_178785_b(-player.field_70177_z * (float)Math.PI / 180.0F);
        // A positive dot product means the projectile is less than 90 degrees from the look
        // direction. At yaw 0 and pitch 0 the look vector is (0,0,1): a projectile 3 blocks ahead
        // gives 3 and is cancelled, and one 3 blocks behind gives -3 and is not. Half of
        // field_70131_O is subtracted from the vertical offset.
        if(toProjectile.func_72430_b(lookVec) > 0) {
            event.setCanceled(true);
        }
    }

    @SideOnly(Side.CLIENT)
    public void func_150895_a(Item item, CreativeTabs tab, List subItems) {
        // Replaces the plain creative entry with one stack that carries the default enchantment.
        ItemStack itemstack = new ItemStack(item, 1);
        setDefaultEnchantment(itemstack);
        subItems.add(itemstack);
    }

    public ItemStack setDefaultEnchantment(ItemStack itemstack) {
        // Builds an id-to-level map with one entry, id 16 at level 4, and writes it onto the stack
        // through EnchantmentHelper. The same stack is returned so the call can be chained.
        HashMap<Integer, Integer> map = new HashMap<Integer, Integer>();
        map.put(16, 4);
        EnchantmentHelper.func_82782_a(map, itemstack);
        return itemstack;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List tooltip, boolean advanced) {
        tooltip.add("Projectile Blocking");
    }
}
