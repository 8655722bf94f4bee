/*
 * Defines the mod's achievement page and two custom statistics, and awards achievements from game
 * events. Crafting, pickup and smelting handlers compare the resulting item against fixed items or
 * blocks. The death handler credits a player who kills an entity whose class sits in the mod's
 * package. getStatOfPlayer reads a statistic's count from a server player's statistics file.
 */
package me.jalbeno.taoland;

import me.jalbeno.taoland.block.TaoLandBlocks;
import me.jalbeno.taoland.item.TaoLandItems;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.stats.Achievement;
import net.minecraft.stats.AchievementList;
import net.minecraft.stats.StatBase;
import net.minecraft.stats.StatBasic;
import net.minecraft.stats.StatisticsFile;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraftforge.common.AchievementPage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class TaoLandAchievement extends AchievementPage {

    /**
     * Each entry gives an id, a name key, a page column and row, an icon and a parent. The parents
     * form a tree rooted at tao (null parent): tao leads to taoWorld, then ancientPower, which
     * branches to fu and taoTech.
     */
    public static Achievement
            tao = new Achievement("tao", "tao", -5, -1, TaoLandItems.yinyangBall, null).func_180788_c(),
            taoWorld = new Achievement("taoWorld", "taoWorld", -2, 0, TaoLandBlocks.portal, tao).func_180788_c(),
            ancientPower = new Achievement("ancientPower", "ancientPower", 1, 1, TaoLandItems.ujinIngot, taoWorld).func_180788_c(),
            fu = new Achievement("fu", "fu", -2, 3, TaoLandBlocks.fuDrawingTable, ancientPower).func_180788_c(),
            taoTech = new Achievement("taoTech", "taoTech", 4, 1, TaoLandBlocks.exCraftingTable, ancientPower).func_180788_c(),
            readyToClimb = new Achievement("readyToClimb", "readyToClimb", 2, -3, TaoLandItems.grapnel, taoTech).func_180788_c(),
            climbMaster = new Achievement("climbMaster", "climbMaster", 2, -5, TaoLandItems.doubleGrapnel, readyToClimb).func_180788_c().func_75987_b(),
            meleeLover = new Achievement("meleeLover", "meleeLover", 0, -3, TaoLandItems.ujinHelmet, readyToClimb).func_180788_c(),
            speedShooter = new Achievement("speedShooter", "speedShooter", 3, -1, TaoLandItems.liannu, taoTech).func_180788_c(),
            taoHunter = new Achievement("taoHunter", "taoHunter", -2, -4, TaoLandItems.ujinSword, taoWorld).func_180788_c();

    public static StatBase flightByGrapnel = new StatBasic("stat.flightByGrapnel",
            new ChatComponentTranslation("stat.flightByGrapnel"), StatBase.field_75979_j).func_75971_g();
    public static StatBase arrowsShotByLiannu = new StatBasic("stat.arrowsShotByLiannu",
            new ChatComponentTranslation("stat.arrowsShotByLiannu")).func_75971_g();

    public TaoLandAchievement() {
        // The achievements passed here are the ones the page shows; all ten static achievements
        // are listed.
        super("Tao Land", ancientPower, readyToClimb, meleeLover, climbMaster, speedShooter, tao, fu, taoWorld, taoHunter, taoTech);
        // Crafting, pickup and smelting events are posted on the FML bus, while LivingDeathEvent
        // is posted on the Forge bus, so both registrations are needed for every handler to fire.
        FMLCommonHandler.instance().bus().register(this);
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onCraft(PlayerEvent.ItemCraftedEvent event) {
        EntityPlayer player = event.player;
        Item item = event.crafting.func_77973_b();
        // The || chain stops at the first matching item, so one craft triggers at most one
        // achievement; justDo only consumes the boolean.
        justDo(triggerAchievement(TaoLandItems.yinyangBall, tao, player, item)
            || triggerAchievement(TaoLandBlocks.fuDrawingTable, fu, player, item)
            || triggerAchievement(TaoLandBlocks.exCraftingTable, taoTech, player, item));
    }

    @SubscribeEvent
    public void onPick(PlayerEvent.ItemPickupEvent event) {
        EntityPlayer player = event.player;
        Item item = event.pickedUp.func_92059_d().func_77973_b();
        justDo(triggerAchievement(TaoLandItems.ujinIngot, ancientPower, player, item)
                || triggerAchievement(TaoLandBlocks.log, AchievementList.field_76005_g, player, item));
    }

    @SubscribeEvent
    public void onSmelt(PlayerEvent.ItemSmeltedEvent event) {
        EntityPlayer player = event.player;
        Item item = event.smelting.func_77973_b();
        justDo(triggerAchievement(TaoLandItems.ujinIngot, ancientPower, player, item));
    }

    @SubscribeEvent
    public void onCreatureDeath(LivingDeathEvent event) {
        Entity damageSource = event.source.func_76364_f();
        if (damageSource == null) return;
        // Only a player as the source entity counts, and the victim's class name must start with
        // the mod's package, so only this mod's creatures award taoHunter.
        if (damageSource instanceof EntityPlayer && event.entityLiving.getClass().getName().startsWith("me.jalbeno.taoland")) {
            ((EntityPlayer)damageSource).func_71029_a(taoHunter);
        }
    }

    /**
     * Matches by identity, with itemA the event's item and itemB the target; on a match the
     * achievement goes to the player's func_71029_a, and true stops the caller's chain.
     */
    private boolean triggerAchievement(Item itemB, Achievement achievement, EntityPlayer player, Item itemA) {
        if (itemA == itemB) {
            player.func_71029_a(achievement);
            return true;
        }
        return false;
    }

    private boolean triggerAchievement(Block block, Achievement achievement, EntityPlayer player, Item item) {
        // Item.func_150898_a gives the Item for the block, so it can be compared by identity with
        // the event's item.
        if (item == Item.func_150898_a(block)) {
            player.func_71029_a(achievement);
            return true;
        }
        return false;
    }

    private void justDo(boolean b) {
    }

    /**
     * Reads the stat's stored count from the statistics file obtained through the EntityPlayerMP.
     */
    public static int getStatOfPlayer(EntityPlayerMP player, StatBase stat) {
        StatisticsFile file = player.func_147099_x();
        return file.func_77444_a(stat);
    }
}
