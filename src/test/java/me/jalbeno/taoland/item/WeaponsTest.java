/*
 * Runs three weapons on one server that is started once for the class. Each test works on its own
 * stone patch, at x 0.5, 100.5 or 200.5, so that one test's cattle and arrows stay away from
 * another's. holding puts a player on stone with the stack in the first slot, cattle places a
 * target, and tick advances the overworld and its entities. Each test then acts through the item
 * or through a damage source and checks charges, effects, health or stats.
 */
package me.jalbeno.taoland.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import me.jalbeno.taoland.TaoLandAchievement;
import me.jalbeno.taoland.TaoLandTestBase;
import me.jalbeno.taoland.entity.creature.EntityCattle;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;

/** C15 poison-coated sword, C16 general sword, C19 liannu. */
public class WeaponsTest extends TaoLandTestBase {

    /**
     * Runs once before any test, so every helper below works in the same overworld.
     */
    @BeforeClass
    public static void start() throws Exception {
        startServer();
    }

    /** A player on a stone floor around (x, 64, 0.5), holding the stack in the selected slot. */
    private static EntityPlayerMP holding(double x, ItemStack stack) {
        // Lays stone at y 63, one block under the player and the cattle, which all stand at y 64;
        // the floor spans x-8 to x+8 and z -8 to 8, so x 100.5 covers block columns 92 to 108.
        fill(overworld, new BlockPos(x - 8, 63, -8), new BlockPos(x + 8, 63, 8), Blocks.field_150348_b.func_176223_P());
        EntityPlayerMP player = player(overworld, x, 64, 0.5);
        // Slot 0 is the slot the tests treat as held, and whatever was there before is replaced.
        player.field_71071_by.field_70462_a[0] = stack;
        return player;
    }

    private static EntityCattle cattle(double x, double z) {
        EntityCattle cattle = new EntityCattle(overworld);
        // Puts the cattle at y 64 on the same floor as the player, with both angles 0.
        cattle.func_70012_b(x, 64, z, 0, 0);
        overworld.func_72838_d(cattle);
        return cattle;
    }

    /**
     * Each step ticks the world and then its entities, so potion timers, arrows and held-item use
     * all advance by n ticks.
     */
    private static void tick(int n) {
        for (int i = 0; i < n; i++) {
            overworld.func_72835_b();
            overworld.func_72939_s();
        }
    }

    @Test
    public void coatedSwordPoisonsWhatItHitsUntilItsChargesRunOut() {
        ItemStack sword = new ItemStack(TaoLandItems.ujinSword);
        NBTTagCompound tag = new NBTTagCompound();
        // Gives two charges, so the first two live hits each use one and the third target gets no
        // poison.
        tag.func_74768_a(ItemPoisonSword.POISON_COUNTER, 2);
        sword.func_77982_d(tag);
        EntityPlayerMP player = holding(0.5, sword);
        EntityCattle first = cattle(1.5, 1.5), second = cattle(2.5, 1.5), third = cattle(3.5, 1.5), dead = cattle(4.5, 1.5);

        // A dead target uses no charge.
        dead.func_70606_j(0.0F);
        dead.func_70097_a(DamageSource.func_76365_a(player), 1.0F);
        assertEquals(2, ItemPoisonSword.INSTANCE.getPoisonCount(sword));

        // The first live hit must be accepted, leave poison lasting 300 ticks and take the counter
        // from 2 to 1.
        assertTrue(first.func_70097_a(DamageSource.func_76365_a(player), 1.0F));
        assertEquals(300, first.func_70660_b(Potion.field_76436_u).func_76459_b());
        assertEquals(1, ItemPoisonSword.INSTANCE.getPoisonCount(sword));
        second.func_70097_a(DamageSource.func_76365_a(player), 1.0F);
        assertTrue(second.func_70644_a(Potion.field_76436_u));
        // Using the last charge removes the whole tag from the stack instead of leaving a counter
        // of 0.
        assertNull(sword.func_77978_p());
        third.func_70097_a(DamageSource.func_76365_a(player), 1.0F);
        // With no tag left, the third hit applies no poison.
        assertFalse(third.func_70644_a(Potion.field_76436_u));

        // The poison counts down on the target and ends.
        first.func_70681_au().setSeed(1L);
        // Seeding both the cattle's and the world's random sources makes the 300 ticks play out
        // the same way on every run.
        overworld.field_73012_v.setSeed(1L);
        // 300 ticks equals the duration read above, so the effect has run out by the end.
        tick(300);
        assertFalse(first.func_70644_a(Potion.field_76436_u));
    }

    /** Hits the blocking player with an arrow from the shooter; true when it took damage. */
    private static boolean arrowHurts(EntityPlayerMP player, EntityLivingBase shooter) {
        // Health is read before the hit and again after 20 ticks, so the result is true only if
        // the hit lowered it.
        float health = player.func_110143_aJ();
        // The arrow source names the shooter as the attacker; the shooter's place, in front of or
        // behind the player, is what the test varies.
        player.func_70097_a(DamageSource.func_76353_a(new EntityArrow(overworld, shooter, 1.0F), shooter), 2.0F);
        tick(20);
        return player.func_110143_aJ() < health;
    }

    @Test
    public void generalSwordCancelsProjectilesFromTheFrontWhileBlocking() {
        ItemStack sword = new ItemStack(TaoLandItems.generalSword);
        EntityPlayerMP player = holding(100.5, sword);
        // Yaw 150 looks north-north-west: the front is 5 blocks along (-sin, cos) of the yaw.
        player.field_70177_z = 150.0F;
        // sin 150 degrees is 0.5 and cos 150 degrees is about -0.866, so dx is -2.5 and dz is
        // about -4.33; the front cattle stands near (98.0, -3.83) and the one behind near (103.0,
        // 4.83).
        double dx = -Math.sin(Math.toRadians(150)) * 5, dz = Math.cos(Math.toRadians(150)) * 5;
        EntityCattle front = cattle(100.5 + dx, 0.5 + dz), behind = cattle(100.5 - dx, 0.5 - dz);
        // Before the sword is raised, an arrow from the front still hurts, so it is the blocking
        // that cancels it later.
        assertTrue(arrowHurts(player, front));

        sword.func_77973_b().func_77659_a(sword, overworld, player);
        assertTrue(player.func_70632_aY());
        // While the player blocks, an arrow shot from the front deals nothing, but the same arrow
        // from behind still hurts.
        assertFalse(arrowHurts(player, front));
        assertTrue(arrowHurts(player, behind));
        float health = player.func_110143_aJ();
        // A non-arrow hit from the same front cattle still hurts, so only projectiles are
        // cancelled.
        player.func_70097_a(DamageSource.func_76358_a(front), 2.0F);
        assertTrue(player.func_110143_aJ() < health);
    }

    @Test
    public void liannuShootsWhileInUseCountsItsArrowsAndAwardsSpeedShooter() {
        ItemStack liannu = new ItemStack(TaoLandItems.liannu);
        EntityPlayerMP player = holding(200.5, liannu);
        // With no arrows in the inventory, using the liannu shoots nothing and the stat stays at 0
        // for 20 ticks.
        liannu.func_77973_b().func_77659_a(liannu, overworld, player);
        tick(20);
        assertEquals(0, TaoLandAchievement.getStatOfPlayer(player, TaoLandAchievement.arrowsShotByLiannu));

        // Puts three arrows in the second slot for the liannu in slot 0 to draw from.
        player.field_71071_by.field_70462_a[1] = new ItemStack(Items.field_151032_g, 3);
        liannu.func_77973_b().func_77659_a(liannu, overworld, player);
        tick(20);
        // All three arrows are used within 20 ticks, and the emptied slot reads null.
        assertNull(player.field_71071_by.field_70462_a[1]);
        // The box spans x 150 to 250 and z -50 to 100 around this test's patch at x 200.5, so it
        // holds exactly this test's three arrows.
        assertEquals(3, overworld.func_72872_a(EntityArrow.class, new AxisAlignedBB(150, 0, -50, 250, 255, 100)).size());
        assertEquals(3, TaoLandAchievement.getStatOfPlayer(player, TaoLandAchievement.arrowsShotByLiannu));
        // Three shots are far short of the hundred the award needs.
        assertEquals(0, TaoLandAchievement.getStatOfPlayer(player, TaoLandAchievement.speedShooter));

        // A creative player shoots without arrows; the hundredth arrow awards speedShooter.
        player.field_71075_bZ.field_75098_d = true;
        // At 5 ticks per shot, 96 more shots take the count from 3 to 99, one short of the award.
        tick(5 * 96);
        assertEquals(99, TaoLandAchievement.getStatOfPlayer(player, TaoLandAchievement.arrowsShotByLiannu));
        assertEquals(0, TaoLandAchievement.getStatOfPlayer(player, TaoLandAchievement.speedShooter));
        // One more 5-tick interval fires the hundredth arrow, and the stat and the award change in
        // that same step.
        tick(5);
        assertEquals(100, TaoLandAchievement.getStatOfPlayer(player, TaoLandAchievement.arrowsShotByLiannu));
        assertEquals(1, TaoLandAchievement.getStatOfPlayer(player, TaoLandAchievement.speedShooter));
    }
}
