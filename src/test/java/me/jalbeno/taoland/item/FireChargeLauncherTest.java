/*
 * Checks the fire charge launcher on a live server world. A player holds the launcher in slot 0
 * and two fire charges in slot 1, and a skeleton soldier stands six blocks along +z. The test
 * steps the world tick by tick to see when a charge is taken and when the fireball exists, then
 * what the hit does. A second round of clicks, one inside the cooldown and one after it, shows
 * that only the later click draws.
 */
package me.jalbeno.taoland.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import me.jalbeno.taoland.TaoLandTestBase;
import me.jalbeno.taoland.entity.EntitySmallFireballWithDamage;
import me.jalbeno.taoland.entity.monster.EntitySkeletonSoldier;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;

/** C3: a fire charge, drawn for 10 ticks, becomes a fireball that hits for 10; then a cooldown. */
public class FireChargeLauncherTest extends TaoLandTestBase {

    /**
     * Steps the shared overworld n times; each pass makes both world-update calls once and counts
     * as one tick.
     */
    private static void tick(int n) {
        for (int i = 0; i < n; i++) {
            overworld.func_72835_b();
            overworld.func_72939_s();
        }
    }

    /**
     * Counts the damaging small fireballs in the world's loaded entity list, so 0 after impact
     * shows the fireball was removed.
     */
    private static int fireballs() {
        int n = 0;
        for (Entity e : overworld.field_72996_f) {
            n += e instanceof EntitySmallFireballWithDamage ? 1 : 0;
        }
        return n;
    }

    @Test
    public void firesADamagingFireballAndWaitsItsCooldown() throws Exception {
        startServer();
        // Stone floor at y 63 from x -2 to 3 and z -2 to 12, so the player and the target stand at
        // y 64 and do not fall while ticking.
        fill(overworld, new BlockPos(-2, 63, -2), new BlockPos(3, 63, 12), Blocks.field_150348_b.func_176223_P());
        ItemStack launcher = new ItemStack(TaoLandItems.fireChargeLauncher);
        ItemStack charges = new ItemStack(Items.field_151059_bz, 2);
        EntityPlayerMP player = player(overworld, 0.5, 64, 0.5);
        player.field_71071_by.field_70462_a[0] = launcher;
        player.field_71071_by.field_70462_a[1] = charges;
        EntitySkeletonSoldier target = new EntitySkeletonSoldier(overworld);
        target.func_70012_b(0.5, 64, 6.5, 180, 0);
        overworld.func_72838_d(target);
        // One tick lets the new player and target settle before the draw's clock starts.
        tick(1);

        TaoLandItems.fireChargeLauncher.func_77659_a(launcher, overworld, player);
        // Nine ticks into the draw both charges are still there; the tenth tick fires and takes
        // one.
        tick(9);
        assertEquals(2, charges.field_77994_a);
        tick(1);
        assertEquals(1, charges.field_77994_a);
        // A damage of 1 counts the one shot.
        assertEquals(1, launcher.func_77952_i());
        assertEquals(1, fireballs());
        // Ten more ticks let the fireball cross the six blocks and be removed on impact.
        tick(10);
        assertEquals(0, fireballs());
        // The soldier is left at 10, which also appears as its full health in FuTest's roofed
        // check minus the 10 hit.
        assertEquals(10, target.func_110143_aJ(), 0.01);
        assertTrue(target.func_70027_ad());

        // Within 20 ticks of the shot the launcher does not draw; after them it does.
        TaoLandItems.fireChargeLauncher.func_77659_a(launcher, overworld, player);
        // This click came 10 ticks after the shot, inside the 20-tick window, so the count is
        // unchanged. After 5 more ticks the shot is 25 ticks old and the next click draws.
        tick(10);
        assertEquals(1, charges.field_77994_a);
        tick(5);
        TaoLandItems.fireChargeLauncher.func_77659_a(launcher, overworld, player);
        tick(10);
        assertEquals(0, charges.field_77994_a);
        // A damage of 2 now counts both shots.
        assertEquals(2, launcher.func_77952_i());
    }
}
