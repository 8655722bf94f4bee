/*
 * Adds a poison charge to any held item rather than being an item itself. One instance, registered
 * on the event bus, watches melee attacks and tooltips, and on the client its apply hook redirects
 * sword models. A stack keeps its charges in the integer tag PoisonCounter. Each qualifying hit by
 * a living attacker holding a charged stack spends one charge and puts a 15 second potion effect
 * on the target. The tooltip shows the remaining count.
 */
package me.jalbeno.taoland.item;

import gnu.trove.map.hash.TIntObjectHashMap;

import java.lang.reflect.Field;
import java.util.IdentityHashMap;

import me.jalbeno.taoland.CommonProxy;
import me.jalbeno.taoland.util.ModelUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemModelMesher;
import net.minecraft.client.resources.model.ModelBakery;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.EnumChatFormatting;
import net.minecraftforge.client.ItemModelMesherForge;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.FMLControlledNamespacedRegistry;
import net.minecraftforge.fml.common.registry.GameData;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemPoisonSword implements CommonProxy.IClientOnly {

    /**
     * Created when the class loads, which also registers it on the event bus. The private
     * constructor means this is the only instance ever built.
     */
    public static ItemPoisonSword INSTANCE = new ItemPoisonSword();

    private ItemPoisonSword() {
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onAttack(LivingAttackEvent event) {
        // Charges change only in the server's copy of the stack.
        if(event.entity.field_70170_p.field_72995_K)
            return;
        // Targets that func_180431_b reports for this source, and targets already at zero health,
        // spend no charge.
        if(event.entity.func_180431_b(event.source))
            return;
        if(event.entityLiving.func_110143_aJ() <= 0.0f)
            return;
        if(!(event.source instanceof EntityDamageSource))
            return;
        EntityDamageSource ds = (EntityDamageSource) event.source;
        // A source that passes any of these three checks spends no charge.
        if(ds.func_94541_c() || ds.func_76352_a() || ds.func_180139_w())
            return;

        // The entity this returns must be living, because its held stack is what carries the
        // charges.
        Entity entity = event.source.func_76346_g();

        if(!(entity instanceof EntityLivingBase))
            return;

        ItemStack stack = ((EntityLivingBase)entity).func_70694_bm();

        // getPoisonCount returns 0 for a null stack or for one without a tag, so the tag read
        // inside this block exists.
        if(getPoisonCount(stack) > 0) {
            NBTTagCompound nbt = stack.func_77978_p();
            int counter = nbt.func_74762_e(POISON_COUNTER);
            // With 3 charges the tag becomes 2. With 1 charge the key is removed rather than
            // stored as 0, and a compound left empty is cleared from the stack.
            if(counter > 1) {
                nbt.func_74768_a(POISON_COUNTER, counter - 1);
            } else {
                nbt.func_82580_o(POISON_COUNTER);
                if(nbt.func_82582_d()) {
                    stack.func_77982_d(null);
                }
            }
            // 15 * 20 = 300 ticks, which is 15 seconds at 20 ticks per second, at amplifier 0. The
            // effect also lands on the hit that spends the last charge.
            event.entityLiving.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 15 * 20, 0));
        }
    }

    public int getPoisonCount(ItemStack stack) {
        if(stack != null) {
            NBTTagCompound nbt;
            if((nbt = stack.func_77978_p()) != null) {
                // The getter reads a missing key as 0, so stacks with unrelated tags report no
                // charges.
                return nbt.func_74762_e(POISON_COUNTER);
            }
        }
        return 0;
    }

    @SubscribeEvent
    public void onToolTip(ItemTooltipEvent event) {
        ItemStack stack = event.itemStack;
        int poisonCount = getPoisonCount(stack);
        if(poisonCount > 0) {
            int move = 0;
            if(event.showAdvancedItemTooltips) {
                move = 1;
                if(stack.func_77951_h()) {
                    move++;
                }
                if(stack.func_77942_o()) {
                    move++;
                }
            }
            // In advanced mode the line is inserted above the trailing lines: one always, plus one
            // when the stack is damaged and one when it has a tag. For example, 5 lines on a
            // damaged tagged stack give index 5 - 3 = 2.
            event.toolTip.add(event.toolTip.size() - move, EnumChatFormatting.BLUE + "Poison: " + poisonCount);
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void apply() {
        FMLControlledNamespacedRegistry<Item> registry = GameData.getItemRegistry();

        ItemModelMesher itemModelMesher = Minecraft.func_71410_x().func_175599_af().func_175037_a();

        // Only the Forge mesher holds the per-item location map read below; with any other mesher
        // nothing changes.
        if(!(itemModelMesher instanceof ItemModelMesherForge))
            return;
        Field field;
        IdentityHashMap<Item, TIntObjectHashMap<ModelResourceLocation>> locations;
        try {
            // The private locations field is read by reflection. On any failure the stack trace is
            // printed and no model changes.
            field = ItemModelMesherForge.class.getDeclaredField("locations");
            field.setAccessible(true);
            locations = (IdentityHashMap<Item, TIntObjectHashMap<ModelResourceLocation>>) field.get(itemModelMesher);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        for(Object key : registry.func_148742_b()) {
            Item item = (Item) registry.func_82594_a(key);
            if(item instanceof ItemSword) {
                // Every registered sword's metadata 0 model, where it has a location (not a mesh
                // definition), is sent to a builtin poison_sword model named after that location.
                TIntObjectHashMap<ModelResourceLocation> variants = locations.get(item);

                if(variants != null && variants.contains(0)) {
                    ModelResourceLocation location = variants.get(0);
                    // A location with domain modid and path blade gives
                    // builtin/poison_sword/modid:blade. It is added as the variant
                    // taoland:builtin/poison_sword/modid:blade and mapped to the Tao model of that
                    // name with the inventory variant.
                    String name = "builtin/poison_sword/" + location.func_110624_b() + ":" + location.func_110623_a();
                    ModelBakery.addVariantName(item, "taoland:" + name);
                    itemModelMesher.func_178086_a(item, 0, ModelUtil.getTaoModel(name, "inventory"));
                }
            }
        }
    }

    /**
     * The tag key holding the remaining charges. getPoisonCount reads only this key, so code that
     * adds charges must write it.
     */
    public static final String POISON_COUNTER = "PoisonCounter";
}
