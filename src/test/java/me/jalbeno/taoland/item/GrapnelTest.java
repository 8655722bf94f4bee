/*
 * Tests the grapnel and the double grapnel on a live world. Right clicks and swings are called
 * straight on the items, and each hook is found through TaoMap under the item's key and the
 * player's unique id. The world is then stepped to follow flight, anchoring, catching, pulling,
 * reeling and release. The double grapnel test also posts block break events to the Forge bus to
 * see when breaking is cancelled.
 */
package me.jalbeno.taoland.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import me.jalbeno.taoland.TaoLandTestBase;
import me.jalbeno.taoland.entity.EntityGrapnelHook;
import me.jalbeno.taoland.entity.creature.EntityBoar;
import me.jalbeno.taoland.util.TaoMap;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

/** C1 grapnel and C2 double grapnel: hooks fly, anchor or catch, pull, reel in and release. */
public class GrapnelTest extends TaoLandTestBase {

    @BeforeClass
    public static void start() throws Exception {
        startServer();
    }

    /** A player on a stone floor, holding the stack, ticked once so that it stands still. */
    private static EntityPlayerMP holding(double x, ItemStack stack) {
        // The floor runs 3 blocks either side in x and from z -2 to 12, the length of a throw
        // toward +z.
        fill(overworld, new BlockPos(x - 3, 63, -2), new BlockPos(x + 3, 63, 12), Blocks.field_150348_b.func_176223_P());
        EntityPlayerMP player = player(overworld, x, 64, 0.5);
        player.field_71071_by.field_70462_a[0] = stack;
        tick(1);
        return player;
    }

    private static void tick(int n) {
        for (int i = 0; i < n; i++) {
            overworld.func_72835_b();
            overworld.func_72939_s();
        }
    }

    @Test
    public void grapnelAnchorsOnABlockPullsThePlayerThenReleases() {
        // A stone wall at z 12, from x -2 to 3 and y 64 to 70, stands in front of the player for
        // the hook to anchor on.
        fill(overworld, new BlockPos(-2, 64, 12), new BlockPos(3, 70, 12), Blocks.field_150348_b.func_176223_P());
        ItemStack grapnel = new ItemStack(TaoLandItems.grapnel);
        EntityPlayerMP player = holding(0.5, grapnel);

        TaoLandItems.grapnel.func_77659_a(grapnel, overworld, player);
        // The thrown hook is stored under the key "grapnel" and the player's unique id.
        EntityGrapnelHook hook = (EntityGrapnelHook) TaoMap.get("grapnel", player.func_110124_au(), false);
        assertNotNull(hook);
        // Throwing adds 1 to the damage; the second click below starts the pull and leaves it at
        // 1.
        assertEquals(1, grapnel.func_77952_i());
        tick(12);
        assertTrue(hook.func_70089_S());
        // After 12 ticks the hook is alive and its floor(z) is 12, inside the wall's row of
        // blocks.
        assertEquals(12, Math.floor(hook.field_70161_v), 0.01);

        TaoLandItems.grapnel.func_77659_a(grapnel, overworld, player);
        assertEquals(1, grapnel.func_77952_i());
        // The pull moves the player more than 3 blocks toward the wall in 10 ticks.
        double z = player.field_70161_v;
        tick(10);
        assertTrue(player.field_70161_v > z + 3);

        // A third click releases the hook: it dies and its map entry is removed.
        TaoLandItems.grapnel.func_77659_a(grapnel, overworld, player);
        assertFalse(hook.func_70089_S());
        assertFalse(TaoMap.contains("grapnel", player.func_110124_au()));
    }

    @Test
    public void grapnelCatchesAnEntityAndReelsItIn() {
        ItemStack grapnel = new ItemStack(TaoLandItems.grapnel);
        EntityPlayerMP player = holding(20.5, grapnel);
        // Pitch 10 tilts the throw slightly downward toward the boar standing 8 blocks ahead.
        player.field_70125_A = 10;
        EntityBoar boar = new EntityBoar(overworld);
        boar.func_70012_b(20.5, 64.5, 8.5, 0, 0);
        overworld.func_72838_d(boar);
        float health = boar.func_110143_aJ();

        TaoLandItems.grapnel.func_77659_a(grapnel, overworld, player);
        EntityGrapnelHook hook = (EntityGrapnelHook) TaoMap.get("grapnel", player.func_110124_au(), false);
        tick(6);
        assertTrue(hook.hitEntity());
        // Catching costs the boar 2 health.
        assertEquals(health - 2, boar.func_110143_aJ(), 0.01);

        // The second click reels the boar in, so within 10 ticks it is nearer than z 4, while the
        // player stays at its start.
        TaoLandItems.grapnel.func_77659_a(grapnel, overworld, player);
        tick(10);
        assertTrue(boar.field_70161_v < 4);
        assertEquals(20.5, player.field_70165_t, 0.01);
        assertEquals(0.5, player.field_70161_v, 0.01);
    }

    @Test
    public void blockHookWithoutAThrowerTicks() {
        // as on a client that could not find the thrower named in the spawn data
        EntityGrapnelHook hook = new EntityGrapnelHook(overworld);
        // Given the block type but no thrower; the hook must still be alive after three ticks.
        hook.type = EntityGrapnelHook.TYPE_BLOCK;
        hook.func_70107_b(60.5, 66, 0.5);
        overworld.func_72838_d(hook);
        tick(3);
        assertTrue(hook.func_70089_S());
    }

    @Test
    public void doubleGrapnelKeepsAHookPerHandAndStopsBlockBreaking() {
        ItemStack grapnel = new ItemStack(TaoLandItems.doubleGrapnel);
        EntityPlayerMP player = holding(40.5, grapnel);
        BlockPos pos = new BlockPos(40, 63, 0);

        // The right click throws the right hook and the swing throws the left. Each is stored
        // under its own key, and each throw adds 1 to the damage, 2 in all.
        TaoLandItems.doubleGrapnel.func_77659_a(grapnel, overworld, player);
        TaoLandItems.doubleGrapnel.onEntitySwing(player, grapnel);
        EntityGrapnelHook right = (EntityGrapnelHook) TaoMap.get("doubleGrapnel", player.func_110124_au(), false);
        EntityGrapnelHook left = (EntityGrapnelHook) TaoMap.get("doubleGrapnelLeft", player.func_110124_au(), false);
        assertEquals(EntityGrapnelHook.TYPE_DOUBLE_GRAPNEL_RIGHT, right.type);
        assertEquals(EntityGrapnelHook.TYPE_DOUBLE_GRAPNEL_LEFT, left.type);
        assertEquals(2, grapnel.func_77952_i());
        tick(2);
        assertTrue(right.func_70089_S() && left.func_70089_S());
        // post returns true when the event is cancelled, so breaking the block under the player is
        // blocked while the hooks are out.
        assertTrue(MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(overworld, pos, overworld.func_180495_p(pos), player)));

        // A swing within 3 ticks of the last is ignored; the next reels the left hook in, the one
        // after releases it, and the right hook stays.
        TaoLandItems.doubleGrapnel.onEntitySwing(player, grapnel);
        tick(2);
        TaoLandItems.doubleGrapnel.onEntitySwing(player, grapnel);
        // The swing before these ticks came 4 ticks after the throwing swing, past the 3-tick
        // guard, so it reels in, and after these 4 ticks the next swing releases.
        tick(4);
        assertTrue(left.func_70089_S());
        TaoLandItems.doubleGrapnel.onEntitySwing(player, grapnel);
        assertFalse(left.func_70089_S());
        assertFalse(TaoMap.contains("doubleGrapnelLeft", player.func_110124_au()));
        assertTrue(right.func_70089_S());

        // Holding something else drops the hook and lets blocks break again.
        player.field_71071_by.field_70462_a[0] = new ItemStack(Blocks.field_150348_b);
        tick(1);
        assertFalse(right.func_70089_S());
        assertFalse(MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(overworld, pos, overworld.func_180495_p(pos), player)));
    }
}
