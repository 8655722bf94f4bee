/*
 * Checks achievement awards on a running server. Each test creates a player at its own x position
 * in the shared overworld, fires the host event or drives the game objects directly, and then
 * reads the player's stat file through has. The server is started once for the whole class, so
 * blocks and entities from one test stay in the world for the others.
 */
package me.jalbeno.taoland;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import me.jalbeno.taoland.block.TaoLandBlocks;
import me.jalbeno.taoland.entity.EntityGrapnelHook;
import me.jalbeno.taoland.entity.monster.EntityScorpion;
import me.jalbeno.taoland.item.TaoLandItems;
import me.jalbeno.taoland.util.TaoMap;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Achievement;
import net.minecraft.stats.AchievementList;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.FMLCommonHandler;

import org.junit.BeforeClass;
import org.junit.Test;

/** The page's listeners award achievements when the host posts craft, pickup, smelt and death events. */
public class AchievementTest extends TaoLandTestBase {

    @BeforeClass
    public static void start() throws Exception {
        startServer();
    }

    /**
     * An achievement counts as awarded when the player's stat file reports it as unlocked.
     */
    private static boolean has(EntityPlayerMP player, Achievement achievement) {
        return player.func_147099_x().func_77443_a(achievement);
    }

    @Test
    public void craftingTheTablesAndTheBall() {
        // Crafting the ball gives tao but not fu; fu comes only with the drawing table, and
        // taoTech only with the ex-crafting table.
        EntityPlayerMP player = player(overworld, 0, 64, 0);
        FMLCommonHandler.instance().firePlayerCraftingEvent(player, new ItemStack(TaoLandItems.yinyangBall), null);
        assertTrue(has(player, TaoLandAchievement.tao));
        assertFalse(has(player, TaoLandAchievement.fu));
        FMLCommonHandler.instance().firePlayerCraftingEvent(player, new ItemStack(TaoLandBlocks.fuDrawingTable), null);
        assertTrue(has(player, TaoLandAchievement.fu));
        FMLCommonHandler.instance().firePlayerCraftingEvent(player, new ItemStack(TaoLandBlocks.exCraftingTable), null);
        assertTrue(has(player, TaoLandAchievement.taoTech));
    }

    @Test
    public void ujinIngotPickedUpOrSmelted() {
        EntityPlayerMP picker = player(overworld, 10.5, 64, 0.5);
        // Both stacks spawn on the player, and a single living update picks them up. The ingot is
        // asserted to be in slot 0, and a vanilla achievement is granted along with ancientPower.
        overworld.func_72838_d(new EntityItem(overworld, 10.5, 64.2, 0.5, new ItemStack(TaoLandItems.ujinIngot)));
        overworld.func_72838_d(new EntityItem(overworld, 10.5, 64.2, 0.5, new ItemStack(TaoLandBlocks.log)));
        picker.func_70636_d();
        assertEquals(TaoLandItems.ujinIngot, picker.field_71071_by.field_70462_a[0].func_77973_b());
        assertTrue(has(picker, TaoLandAchievement.ancientPower));
        assertTrue(has(picker, AchievementList.field_76005_g));

        EntityPlayerMP smelter = player(overworld, 20, 64, 0);
        // Smelting a tile must not count; only a smelted ingot gives ancientPower.
        FMLCommonHandler.instance().firePlayerSmeltedEvent(smelter, new ItemStack(TaoLandItems.tile));
        assertFalse(has(smelter, TaoLandAchievement.ancientPower));
        FMLCommonHandler.instance().firePlayerSmeltedEvent(smelter, new ItemStack(TaoLandItems.ujinIngot));
        assertTrue(has(smelter, TaoLandAchievement.ancientPower));
    }

    @Test
    public void playerKillOfAModCreature() {
        EntityPlayerMP player = player(overworld, 30, 64, 0);
        EntityScorpion fallen = new EntityScorpion(overworld);
        fallen.func_70107_b(31, 64, 0);
        overworld.func_72838_d(fallen);
        // A lethal hit from a built-in damage source that is not tied to the player must leave
        // taoHunter unset.
        fallen.func_70097_a(DamageSource.field_76379_h, 1000.0F);
        assertTrue(fallen.func_110143_aJ() <= 0.0F);
        assertFalse(has(player, TaoLandAchievement.taoHunter));

        EntityScorpion killed = new EntityScorpion(overworld);
        killed.func_70107_b(31, 64, 0);
        overworld.func_72838_d(killed);
        // The same lethal hit, with a damage source built from the player, is what awards
        // taoHunter.
        killed.func_70097_a(DamageSource.func_76365_a(player), 1000.0F);
        assertTrue(has(player, TaoLandAchievement.taoHunter));
    }

    @Test
    public void grapnelFlightOf10000BlocksAwardsClimbMaster() {
        // A stone sheet at height 72 above the player gives the hook something to catch, since the
        // player is looking straight up at pitch -90.
        fill(overworld, new BlockPos(36, 72, -4), new BlockPos(44, 72, 4), Blocks.field_150348_b.func_176223_P());
        EntityPlayerMP player = player(overworld, 40.5, 64, 0.5);
        player.func_70012_b(40.5, 64, 0.5, 0.0F, -90.0F);
        player.field_71071_by.field_70462_a[0] = new ItemStack(TaoLandItems.grapnel);
        // Using the grapnel spawns a hook, which is found in TaoMap under the player's UUID; ten
        // hook ticks let it reach the sheet eight blocks up.
        TaoLandItems.grapnel.func_77659_a(player.field_71071_by.field_70462_a[0], overworld, player);
        EntityGrapnelHook hook = (EntityGrapnelHook) TaoMap.get("grapnel", player.func_110124_au(), false);
        for (int i = 0; i < 10; i++) {
            hook.func_70071_h_();
        }
        TaoLandItems.grapnel.func_77659_a(player.field_71071_by.field_70462_a[0], overworld, player);

        // 9,999.5 blocks flown before; being pulled up one more block passes 10,000.
        player.func_147099_x().func_150873_a(player, TaoLandAchievement.flightByGrapnel, 999950);
        player.field_70122_E = false;
        player.func_70107_b(40.5, 65, 0.5);
        hook.func_70071_h_();
        // The stat counts hundredths of a block, so 1,000,000 is 10,000 blocks; 999,950 plus 100
        // for the one-block pull gives 1,000,050.
        assertTrue(TaoLandAchievement.getStatOfPlayer(player, TaoLandAchievement.flightByGrapnel) >= 1000000);
        assertTrue(has(player, TaoLandAchievement.climbMaster));
    }
}
