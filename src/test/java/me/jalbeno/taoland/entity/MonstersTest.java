/*
 * Tests the hostile mobs and the hufu soldier on a server world with a fixed seed and a floor at y
 * 63 over x and z from -40 to 40. Mobs come either from the spawn egg through hatch, which also
 * checks that the use succeeded and consumed exactly one of two eggs, or are built and added
 * directly. Each test ticks the world and checks attacks and loot, the scorpion's animation state,
 * the general's sprint, tornado ring, homing and healing, and the soldier's loyalty. clear runs
 * after each test and also between rounds inside the tests, leaving only new mobs in the world.
 */
package me.jalbeno.taoland.entity;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import me.jalbeno.taoland.entity.boss.EntitySkeletonGeneral;
import me.jalbeno.taoland.entity.monster.EntityGreenZombie;
import me.jalbeno.taoland.entity.monster.EntityHufuSoldier;
import me.jalbeno.taoland.entity.monster.EntityRedZombie;
import me.jalbeno.taoland.entity.monster.EntityScorpion;
import me.jalbeno.taoland.entity.monster.EntitySkeletonSoldier;
import me.jalbeno.taoland.item.TaoLandItems;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;

/** E2 the skeleton general, E4 the tao zombies, skeleton soldier and scorpion, E5 the hufu soldier. */
public class MonstersTest extends EntityTestBase {

    // egg ids, in the order TaoLandEntities registers the mobs
    private static final int GREEN_ZOMBIE = 7, RED_ZOMBIE = 8, SKELETON_SOLDIER = 9, SKELETON_GENERAL = 10, SCORPION = 13;

    @BeforeClass
    public static void start() throws Exception {
        startServer();
        overworld.field_73012_v.setSeed(5);
        fill(overworld, new BlockPos(-40, 63, -40), new BlockPos(40, 63, 40), Blocks.field_150348_b.func_176223_P());
    }

    @After
    public void clear() {
        // Also called inside the looping tests, so every round starts with an empty world.
        for (Entity e : all(overworld, Entity.class)) {
            overworld.func_72900_e(e);
        }
    }

    /** A player uses the egg on the ground at x, z; returns the one mob of the class it spawned. */
    private static <T extends EntityLiving> T hatch(EntityPlayerMP player, int egg, Class<T> cls, int x, int z) {
        // Two eggs are used, so a successful use must leave exactly one.
        ItemStack stack = new ItemStack(TaoLandItems.spawnEgg, 2, egg);
        assertTrue(TaoLandItems.spawnEgg.func_180614_a(stack, player, overworld, new BlockPos(x, 63, z), EnumFacing.UP, 0.5F, 1.0F, 0.5F));
        assertEquals(1, stack.field_77994_a);
        // Returns the first live mob of the class, which is the only one because the world is
        // cleared between spawns.
        return all(overworld, cls).get(0);
    }

    @Test
    public void eggMonstersFightAPlayerAndDropTheirLoot() {
        // The three arrays run in step: the egg id, the mob class, and the item its kill must
        // drop.
        int[] eggs = {GREEN_ZOMBIE, RED_ZOMBIE, SKELETON_SOLDIER, SCORPION};
        Class<?>[] kinds = {EntityGreenZombie.class, EntityRedZombie.class, EntitySkeletonSoldier.class, EntityScorpion.class};
        Item[] loot = {Items.field_151078_bh, Items.field_151078_bh, Items.field_151103_aS, TaoLandItems.scorpionClaw};
        for (int i = 0; i < eggs.length; i++) {
            // A fresh player stands six blocks from the egg spot each round; clear() removes it
            // along with the mob.
            EntityPlayerMP player = player(overworld, 0.5, 64, 0.5);
            @SuppressWarnings("unchecked")
            EntityLiving mob = hatch(player, eggs[i], (Class<EntityLiving>) kinds[i], 0, 6);
            // The mob must hatch as an adult.
            assertFalse(mob.func_70631_g_());
            // Ticks until the player first falls below full health 20, for at most 200 ticks.
            for (int t = 0; t < 200 && player.func_110143_aJ() == 20.0F; t++) {
                tick(overworld, 1);
            }
            // The class name labels the failing round.
            assertTrue(kinds[i].getSimpleName(), player.func_110143_aJ() < 20.0F);
            // A fixed seed before the 1000-damage kill makes the loot roll repeat.
            mob.func_70681_au().setSeed(3);
            mob.func_70097_a(DamageSource.func_76365_a(player), 1000);
            // Looks for the loot within three blocks of the dead mob.
            assertTrue(kinds[i].getSimpleName(), pickUp(overworld, around(mob, 3), loot[i]) > 0);
            clear();
        }
    }

    @Test
    public void scorpionAttackAnimationReachesTheClient() {
        EntityPlayerMP player = player(overworld, 20.5, 64, 0.5);
        EntityScorpion scorpion = hatch(player, SCORPION, EntityScorpion.class, 20, 2);
        boolean claw = false, tail = false;
        for (int t = 0; t < 600 && !(claw && tail); t++) {
            // Health is reset to 20 before each tick, so any value below 20 marks a hit on that
            // very tick.
            player.func_70606_j(20.0F);
            tick(overworld, 1);
            if (player.func_110143_aJ() < 20.0F) {
                // the status byte the server sent started the same animation on the client side
                assertEquals(scorpion.getMaxAnimationIndex() - 1, scorpion.getAnimationIndex());
                // A poisoned player means the tail struck, otherwise the claw, and the animation
                // id must match.
                boolean poisoned = player.func_70644_a(Potion.field_76436_u);
                assertEquals(poisoned ? EntityScorpion.ANIMATION_TAIL : EntityScorpion.ANIMATION_CLAW, scorpion.getAnimationId());
                claw |= !poisoned;
                tail |= poisoned;
                // Clearing the poison lets the next hit be classified on its own.
                player.func_82170_o(Potion.field_76436_u.field_76415_H);
            }
        }
        // Both attack kinds must have been seen within 600 ticks.
        assertTrue(claw && tail);
        overworld.func_72900_e(player);
        // With the player gone, ticking for the full animation length must return the scorpion to
        // idle.
        tick(overworld, scorpion.getMaxAnimationIndex());
        assertEquals(EntityScorpion.ANIMATION_IDLE, scorpion.getAnimationId());
    }

    @Test
    public void skeletonGeneralSprintsAndThrowsARingOfTornadoes() {
        EntityPlayerMP player = player(overworld, -20.5, 64, 0.5);
        EntitySkeletonGeneral general = hatch(player, SKELETON_GENERAL, EntitySkeletonGeneral.class, -20, 12);
        // The general hatched from the egg holds its general sword.
        assertSame(TaoLandItems.generalSword, general.func_70694_bm().func_77973_b());
        boolean sprinted = false;
        int ring = 0;
        // The loop ends once the general has sprinted, at least 18 of its tornadoes were seen at
        // once and the player was hurt, or after 300 ticks.
        for (int t = 0; t < 300 && !(sprinted && ring >= 18 && player.func_110143_aJ() < 20.0F); t++) {
            tick(overworld, 1);
            sprinted |= general.func_70051_ag();
            int tornadoes = 0;
            // Counts only tornadoes thrown by this general; ring keeps the largest count seen on
            // any one tick.
            for (EntityTornado tornado : all(overworld, EntityTornado.class)) {
                tornadoes += tornado.func_85052_h() == general ? 1 : 0;
            }
            ring = Math.max(ring, tornadoes);
            if (general.throwTornadoTimer > 0) {
                // while it throws, nothing hurts it
                assertFalse(general.func_70097_a(DamageSource.func_76365_a(player), 5));
            }
        }
        assertTrue(sprinted);
        // At most exactly 18 were ever out at the same time.
        assertEquals(18, ring);
        assertTrue(player.func_110143_aJ() < 20.0F);
    }

    @Test
    public void skeletonGeneralGoesHomeAndHealsWhenNoPlayerIsNear() {
        EntitySkeletonGeneral general = new EntitySkeletonGeneral(overworld);
        general.func_70012_b(-20.5, 64, -20.5, 0, 0);
        overworld.func_72838_d(general);
        // It is ticked once at its spawn spot before being moved ten blocks away along both x and
        // z.
        tick(overworld, 1);
        general.func_70634_a(-30.5, 64, -30.5);
        // Fall damage of 200 leaves it below full health, as the next line checks.
        general.func_70097_a(DamageSource.field_76379_h, 200);
        assertTrue(general.func_110143_aJ() < general.func_110138_aP());
        // Ticks up to the next multiple of 100 of its age: an age of 1 gives 100 - 1 = 99 ticks,
        // reaching age 100.
        tick(overworld, 100 - general.field_70173_aa % 100);
        // (-20.5, 64, -20.5) floors to (-21, 64, -21), so it must be back at its spawn spot.
        assertEquals(new BlockPos(-21, 64, -21), new BlockPos(general));
        assertEquals(general.func_110138_aP(), general.func_110143_aJ(), 0.0F);
    }

    @Test
    public void skeletonGeneralDropsItsLoot() {
        int bones = 0, hufus = 0, dewinds = 0, swords = 0;
        // Four generals with seeds 0 to 3, each killed by 1000 fall damage, with drops counted
        // within two blocks.
        for (int i = 0; i < 4; i++) {
            EntitySkeletonGeneral general = new EntitySkeletonGeneral(overworld);
            general.func_70012_b(20.5, 64, -20.5, 0, 0);
            overworld.func_72838_d(general);
            general.func_70681_au().setSeed(i);
            general.func_70097_a(DamageSource.field_76379_h, 1000);
            bones += pickUp(overworld, around(general, 2), Items.field_151103_aS);
            hufus += pickUp(overworld, around(general, 2), TaoLandItems.hufu);
            dewinds += pickUp(overworld, around(general, 2), TaoLandItems.dewind);
            swords += pickUp(overworld, around(general, 2), TaoLandItems.generalSword);
            clear();
        }
        // There must be at least one bone per general, and each rarer item must appear at least
        // once over the four.
        assertTrue(bones >= 4 && hufus > 0 && dewinds > 0 && swords > 0);
    }

    @Test
    public void hufuSoldierFollowsAndDefendsItsOwnerButNeverTurnsOnIt() {
        EntityPlayerMP owner = player(overworld, 0.5, 64, -20.5);
        ItemStack hufu = new ItemStack(TaoLandItems.hufu);
        // Using the hufu on the floor spawns the soldier, and the use must succeed.
        assertTrue(hufu.func_77973_b().func_180614_a(hufu, owner, overworld, new BlockPos(0, 63, -22), EnumFacing.UP, 0.5F, 1.0F, 0.5F));
        EntityHufuSoldier soldier = all(overworld, EntityHufuSoldier.class).get(0);
        assertSame(owner, soldier.getOwnerEntity());

        // The owner moves 15 blocks along x, and the soldier must follow to within 3 blocks
        // (squared 9).
        owner.func_70634_a(15.5, 64, -20.5);
        for (int t = 0; t < 200 && soldier.func_70068_e(owner) > 9.0D; t++) {
            tick(overworld, 1);
        }
        assertTrue(soldier.func_70068_e(owner) < 9.0D);

        // The owner hits the soldier for 1, and after 20 ticks the soldier must still have no
        // target.
        soldier.func_70097_a(DamageSource.func_76365_a(owner), 1);
        tick(overworld, 20);
        assertNull(soldier.func_70638_az());

        EntityGreenZombie zombie = new EntityGreenZombie(overworld);
        zombie.func_70012_b(15.5, 64, -14.5, 0, 0);
        overworld.func_72838_d(zombie);
        // The zombie hurting the owner must make the zombie the soldier's target on the very next
        // tick.
        owner.func_70097_a(DamageSource.func_76358_a(zombie), 1);
        tick(overworld, 1);
        assertSame(zombie, soldier.func_70638_az());
        for (int t = 0; t < 300 && zombie.func_70089_S(); t++) {
            // The owner's health is topped up each tick, so the owner survives while the soldier
            // fights.
            owner.func_70606_j(20.0F);
            tick(overworld, 1);
        }
        assertFalse(zombie.func_70089_S());
    }
}
