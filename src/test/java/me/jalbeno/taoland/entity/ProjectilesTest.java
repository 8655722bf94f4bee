/*
 * Tests the windy and its tornadoes, the fu in flight and the small fireball that carries damage.
 * Setup starts the client, builds a server and takes its world 0 as overworld; what reaches the
 * client's player is read straight from the client. After each test every live entity is removed
 * and the client player's vertical motion is set back to 0, so a lift in one test cannot carry
 * into the next. The windy test runs one client tick before reading that motion, so the server's
 * packets have been applied first.
 */
package me.jalbeno.taoland.entity;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import me.jalbeno.taoland.entity.monster.EntityWindy;
import me.jalbeno.taoland.item.fu.FuHandler;
import me.jalbeno.taoland.item.fu.FuOfMaster;
import me.jalbeno.taoland.item.fu.FuOfThunder;
import me.jalbeno.taoland.item.TaoLandItems;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;

/**
 * E3 the windy and its tornadoes, E7 the fu in flight and the fireball with damage. The client is
 * started with its integrated server, so what the server sends to the player reaches the client.
 */
public class ProjectilesTest extends EntityTestBase {

    /**
     * The spawn egg id of the windy.
     */
    private static final int WINDY = 12;

    @BeforeClass
    public static void start() throws Exception {
        startClient();
        overworld = new MinecraftServer(0L).func_71218_a(0);
        overworld.field_73012_v.setSeed(9);
        fill(overworld, new BlockPos(-40, 63, -40), new BlockPos(40, 63, 40), Blocks.field_150348_b.func_176223_P());
    }

    @After
    public void clear() {
        for (Entity e : all(overworld, Entity.class)) {
            overworld.func_72900_e(e);
        }
        Minecraft.func_71410_x().field_71439_g.field_70181_x = 0;
    }

    @Test
    public void windyFliesAndItsTornadoLiftsThePlayerUnlessItWearsTheDewind() {
        // out of the windy's sight at first
        EntityPlayerMP player = player(overworld, 0.5, 64, 90.5);
        ItemStack egg = new ItemStack(TaoLandItems.spawnEgg, 1, WINDY);
        // The egg is used at the origin, 90 blocks from the player.
        TaoLandItems.spawnEgg.func_180614_a(egg, player, overworld, new BlockPos(0, 63, 0), EnumFacing.UP, 0.5F, 1.0F, 0.5F);
        EntityWindy windy = all(overworld, EntityWindy.class).get(0);
        windy.func_70681_au().setSeed(1);
        double x = windy.field_70165_t, y = windy.field_70163_u, z = windy.field_70161_v;
        tick(overworld, 60);
        // After 60 ticks the windy must have moved more than two blocks (squared 4) from where it
        // hatched, so it flies on its own.
        assertTrue(windy.func_70092_e(x, y, z) > 4.0D);

        // Pass 0 runs without the dewind and pass 1 with the dewind in equipment slot 4.
        for (int dewind = 0; dewind < 2; dewind++) {
            player.func_70062_b(4, dewind == 1 ? new ItemStack(TaoLandItems.dewind) : null);
            // Each pass places the player 8 blocks along z from the windy and resets the client
            // player's vertical motion.
            player.func_70634_a(windy.field_70165_t, 64, windy.field_70161_v + 8);
            Minecraft.func_71410_x().field_71439_g.field_70181_x = 0;
            EntityTornado tornado = null;
            for (int i = 0; i < 200 && tornado == null; i++) {
                // Keeps the player at full health while waiting up to 200 ticks for the first
                // tornado.
                player.func_70606_j(20.0F);
                tick(overworld, 1);
                tornado = all(overworld, EntityTornado.class).isEmpty() ? null : all(overworld, EntityTornado.class).get(0);
            }
            assertSame(windy, tornado.func_85052_h());
            assertSame(player, windy.func_70638_az());
            // Waits up to 100 ticks for the tornado to end.
            for (int i = 0; i < 100 && tornado.func_70089_S(); i++) {
                tick(overworld, 1);
            }
            // it hit the player before its time ran out; the lift reached the client's player
            assertTrue(tornado.field_70173_aa < 100);
            // One client tick applies what the server sent; the vertical motion must be 1 without
            // the dewind and 0 with it.
            Minecraft.func_71410_x().func_71407_l();
            assertEquals(dewind == 1 ? 0.0D : 1.0D, Minecraft.func_71410_x().field_71439_g.field_70181_x, 0.0D);
            // Removes any leftover tornadoes before the next pass.
            for (EntityTornado t : all(overworld, EntityTornado.class)) {
                overworld.func_72900_e(t);
            }
        }
    }

    @Test
    public void tornadoLiftsACreatureUnlessItWearsTheDewind() {
        // The thrower is never added to the world; it only owns the tornado.
        EntityCow thrower = new EntityCow(overworld);
        thrower.func_70012_b(-20.5, 64, 0.5, 0, 0);
        for (int dewind = 0; dewind < 2; dewind++) {
            EntityCow cow = new EntityCow(overworld);
            cow.func_70012_b(-20.5, 64, 4.5, 0, 0);
            cow.func_70062_b(4, dewind == 1 ? new ItemStack(TaoLandItems.dewind) : null);
            overworld.func_72838_d(cow);
            EntityTornado tornado = new EntityTornado(overworld, thrower, 0, 0.3, 0, false);
            overworld.func_72838_d(tornado);
            // The tornado gets up to 30 ticks to end, then 3 more ticks let the lift show.
            for (int i = 0; i < 30 && tornado.func_70089_S(); i++) {
                tick(overworld, 1);
            }
            assertFalse(tornado.func_70089_S());
            tick(overworld, 3);
            // Only the cow without the dewind ends above y 65, a block over its start.
            assertEquals(dewind == 0, cow.field_70163_u > 65.0D);
            overworld.func_72900_e(cow);
        }
    }

    @Test
    public void fuInFlightFollowsItsTypeAndDropsBackAsItsItem() {
        // A solid wall across z 8, x 18 to 22 and y 64 to 68, eight blocks along z from the
        // player.
        fill(overworld, new BlockPos(18, 64, 8), new BlockPos(22, 68, 8), Blocks.field_150348_b.func_176223_P());
        EntityPlayerMP player = player(overworld, 20.5, 64, 0.5);
        int master = TaoLandItems.fu.getFuHandlerId(FuOfMaster.class);
        // Two fu, so throwing one leaves one; the efficiency of 80 is stored on the stack.
        ItemStack stack = new ItemStack(TaoLandItems.fu, 2, master);
        FuHandler.setEfficiency(stack, 80);
        TaoLandItems.fu.func_77659_a(stack, overworld, player);
        assertEquals(1, stack.field_77994_a);
        EntityFu fu = all(overworld, EntityFu.class).get(0);
        // The flying fu takes the stack's type, thrower and efficiency.
        assertEquals(master, fu.type);
        assertSame(player, fu.getThrower());
        assertEquals(80, fu.effeciency);
        // the client's copy gets thrower, type and efficiency with the spawn data
        ByteBuf data = Unpooled.buffer();
        // Writes the spawn data into a buffer and reads it into a fresh fu, which must get back
        // the same three values.
        fu.writeSpawnData(data);
        EntityFu copy = new EntityFu(overworld);
        copy.readSpawnData(data);
        assertSame(player, copy.getThrower());
        assertEquals(master, copy.type);
        assertEquals(80, copy.effeciency);
        // a saved fu keeps its type and tag
        EntityFu loaded = reload(fu);
        assertEquals(master, loaded.type);
        assertEquals(80, loaded.effeciency);

        // The fu gets up to 40 ticks to end.
        for (int i = 0; i < 40 && fu.func_70089_S(); i++) {
            tick(overworld, 1);
        }
        assertFalse(fu.func_70089_S());
        // It drops back as a fu item with the same damage value and efficiency.
        EntityItem dropped = all(overworld, EntityItem.class).get(0);
        assertEquals(master, dropped.func_92059_d().func_77952_i());
        assertEquals(80, FuHandler.getEfficiency(dropped.func_92059_d()));

        // a thunder fu circles its thrower instead
        ItemStack thunder = new ItemStack(TaoLandItems.fu, 1, TaoLandItems.fu.getFuHandlerId(FuOfThunder.class));
        TaoLandItems.fu.func_77659_a(thunder, overworld, player);
        EntityFu orbiting = all(overworld, EntityFu.class).get(0);
        // For 30 ticks, its horizontal distance from the player must stay at 0.7, within 0.01.
        for (int i = 0; i < 30; i++) {
            tick(overworld, 1);
            double dx = orbiting.field_70165_t - player.field_70165_t, dz = orbiting.field_70161_v - player.field_70161_v;
            assertEquals(0.7, Math.sqrt(dx * dx + dz * dz), 0.01);
        }
    }

    @Test
    public void fireballWithDamageHitsWithItsDamageAndFire() {
        EntityPlayerMP shooter = player(overworld, -20.5, 64, -20.5);
        EntityCow cow = new EntityCow(overworld);
        cow.func_70012_b(-20.5, 64, -16.5, 0, 0);
        overworld.func_72838_d(cow);
        EntitySmallFireballWithDamage shot = new EntitySmallFireballWithDamage(overworld, shooter, 0, 0, 40, 7.0F);
        // Placed one block in front of the shooter, between the shooter and the cow.
        shot.func_70107_b(-20.5, 64.5, -19.5);
        // saved and loaded, it keeps its damage and heading
        EntitySmallFireballWithDamage fireball = reload(shot);
        // Only the reloaded copy is added to the world, so the hit shows what survived the save.
        overworld.func_72838_d(fireball);
        for (int i = 0; i < 60 && fireball.func_70089_S(); i++) {
            tick(overworld, 1);
        }
        assertFalse(fireball.func_70089_S());
        // A cow starts with 10 health, so a hit for the 7.0 given above leaves 3.0.
        assertEquals(3.0F, cow.func_110143_aJ(), 0.0F);
        // The hit must also leave the cow burning.
        assertTrue(cow.func_70027_ad());
    }
}
