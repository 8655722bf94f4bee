/*
 * Runs the fu handlers through the shared fu item on a server started once for the class. The fu
 * helper builds a stack whose damage selects the handler and stores an efficiency on it. holding
 * puts that stack in a player's first slot on a stone floor. Each test then right-clicks in the
 * air or on a block and steps the world to check timing, drops, effects and placed blocks. The
 * server starts from a temporary directory whose config sets the bigu potion id, which the bigu
 * test reads back. Each test keeps to its own x range so leftovers from one do not reach another.
 */
package me.jalbeno.taoland.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

import me.jalbeno.taoland.TaoLandTestBase;
import me.jalbeno.taoland.block.BlockFu;
import me.jalbeno.taoland.block.TaoLandBlocks;
import me.jalbeno.taoland.entity.EntityFu;
import me.jalbeno.taoland.entity.monster.EntitySkeletonSoldier;
import me.jalbeno.taoland.item.fu.FuHandler;
import me.jalbeno.taoland.item.fu.FuOfBigu;
import me.jalbeno.taoland.item.fu.FuOfDestroy;
import me.jalbeno.taoland.item.fu.FuOfDimension;
import me.jalbeno.taoland.item.fu.FuOfFlame;
import me.jalbeno.taoland.item.fu.FuOfGolem;
import me.jalbeno.taoland.item.fu.FuOfMaster;
import me.jalbeno.taoland.item.fu.FuOfReturning;
import me.jalbeno.taoland.item.fu.FuOfThunder;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;

/** C4-C11: each fu type through right click, the use loop and the ticks of the world. */
public class FuTest extends TaoLandTestBase {

    /**
     * Potion id written into the config at class start; the bigu test looks the potion up at this
     * index, so both uses must agree.
     */
    private static final int BIGU_ID = 24;

    @BeforeClass
    public static void start() throws Exception {
        // A new temporary directory each run means no earlier config is present; the file written
        // in it holds a potion category with bigu.id set.
        File dir = Files.createTempDirectory("taoland").toFile();
        new File(dir, "config").mkdirs();
        Files.write(new File(dir, "config/taoland.cfg").toPath(),
                ("potion {\n    I:bigu.id=" + BIGU_ID + "\n}\n").getBytes("UTF-8"));
        // The server is started on this directory, which now holds the written config.
        startServer(dir);
    }

    private static ItemStack fu(Class<? extends FuHandler> type, int count, int efficiency) {
        // The damage value is the handler's id as the fu item reports it, so each handler class
        // maps to one kind of stack; the efficiency is then set on that same stack.
        ItemStack stack = new ItemStack(TaoLandItems.fu, count, TaoLandItems.fu.getFuHandlerId(type));
        FuHandler.setEfficiency(stack, efficiency);
        return stack;
    }

    /** A player on a stone floor, holding the stack, ticked once so that it stands still. */
    private static EntityPlayerMP holding(double x, double z, float yaw, ItemStack stack) {
        // The floor spans x ±8 and z from -16 to +8 around the player, enough for throws toward -z
        // in flameWall and short flights toward +z.
        fill(overworld, new BlockPos(x - 8, 63, z - 16), new BlockPos(x + 8, 63, z + 8), Blocks.field_150348_b.func_176223_P());
        EntityPlayerMP player = player(overworld, x, 64, z);
        player.field_70177_z = yaw;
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

    /**
     * Scans the whole loaded list and keeps the last EntityFu seen, so the one added latest wins;
     * returns null when there is none.
     */
    private static EntityFu thrown() {
        EntityFu last = null;
        for (Entity e : overworld.field_72996_f) {
            last = e instanceof EntityFu ? (EntityFu) e : last;
        }
        return last;
    }

    private static EntitySkeletonSoldier skeleton(double x, double y, double z) {
        EntitySkeletonSoldier mob = new EntitySkeletonSoldier(overworld);
        mob.func_70012_b(x, y, z, 0, 0);
        overworld.func_72838_d(mob);
        return mob;
    }

    @Test
    public void masterHomesOnTheUndeadAndExplodesOrDropsWhenItsTimeIsOut() {
        // Two fus at efficiency 100; the throw below takes one of them.
        ItemStack stack = fu(FuOfMaster.class, 2, 100);
        EntityPlayerMP player = holding(0.5, 0.5, 0, stack);
        // Off the line of flight: only homing brings the fu to it.
        EntitySkeletonSoldier undead = skeleton(2.0, 64, 6.5);

        TaoLandItems.fu.func_77659_a(stack, overworld, player);
        assertEquals(1, stack.field_77994_a);
        EntityFu fu = thrown();
        // Waits up to 40 ticks and stops as soon as the fu is dead. The undead's health reaching 0
        // shows that homing brought the fu to a skeleton placed off its line of flight.
        for (int i = 0; i < 40 && !fu.field_70128_L; i++) {
            tick(1);
        }
        assertEquals(0, undead.func_110143_aJ(), 0.01);

        // With nothing undead about, efficiency 10 gives 8 ticks of flight, then the fu drops.
        stack = fu(FuOfMaster.class, 1, 10);
        // Moved 41 blocks west of the first throw, with pitch -60 aiming the throw upward so
        // nothing is hit before the flight time runs out.
        player = holding(-40.5, 0.5, 0, stack);
        player.field_70125_A = -60;
        TaoLandItems.fu.func_77659_a(stack, overworld, player);
        fu = thrown();
        // After seven ticks the fu still flies and the eighth ends it, the 8 ticks that efficiency
        // 10 gives.
        tick(7);
        assertFalse(fu.field_70128_L);
        tick(1);
        assertTrue(fu.field_70128_L);
        // The drop is taken as the last entity in the list and must carry the thrown stack's
        // efficiency of 10.
        EntityItem drop = (EntityItem) overworld.field_72996_f.get(overworld.field_72996_f.size() - 1);
        assertEquals(10, FuHandler.getEfficiency(drop.func_92059_d()));
    }

    /** Throws a flame fu from (x, z) toward -z over a half-obsidian floor; fire positions relative to the start. */
    private static Set<BlockPos> flameWall(int x, int z) {
        ItemStack stack = fu(FuOfFlame.class, 1, 60);
        // Yaw 180 faces -z, so the fu flies along the strip prepared below.
        EntityPlayerMP player = holding(x + 0.5, z + 0.5, 180, stack);
        // Raised obsidian covers only the x-8..x half of the path at y 64, so the scan below can
        // tell fire over obsidian from fire over the bare stone floor on the other half.
        fill(overworld, new BlockPos(x - 8, 64, z - 16), new BlockPos(x, 64, z - 2), Blocks.field_150343_Z.func_176223_P());
        // A second player stands on the obsidian 4 blocks ahead of the thrower, in the path of the
        // wall.
        EntityPlayerMP victim = player(overworld, x + 0.5, 65, z - 3.5);
        TaoLandItems.fu.func_77659_a(stack, overworld, player);
        EntityFu fu = thrown();
        // Efficiency 60 gives 12 ticks.
        tick(12);
        assertFalse(fu.field_70128_L);
        tick(1);
        assertTrue(fu.field_70128_L);
        // The victim falls from 20 to 2 health and is burning, while the thrower keeps its full
        // 20.
        assertEquals(2, victim.func_110143_aJ(), 0.01);
        assertTrue(victim.func_70027_ad());
        assertEquals(20, player.func_110143_aJ(), 0.01);

        // Positions are stored relative to (x, z) so that walls laid from different starts can be
        // compared as sets.
        Set<BlockPos> fire = new HashSet<BlockPos>();
        // Scans x ±8, z from -16 to +2 and heights 64 to 66 around the start.
        for (int dx = -8; dx <= 8; dx++) {
            for (int dz = -16; dz <= 2; dz++) {
                for (int y = 64; y <= 66; y++) {
                    if (overworld.func_180495_p(new BlockPos(x + dx, y, z + dz)).func_177230_c() == Blocks.field_150480_ab) {
                        fire.add(new BlockPos(dx, y, dz));
                        // Fire only over obsidian while fu.flame.ignite is off.
                        assertEquals(Blocks.field_150343_Z, overworld.func_180495_p(new BlockPos(x + dx, y - 1, z + dz)).func_177230_c());
                    }
                }
            }
        }
        return fire;
    }

    @Test
    public void flameLaysAWideningFireWallThatBurnsCreatures() {
        Set<BlockPos> wall = flameWall(20, 40);
        // More than 5 fire blocks shows a wall rather than a single flame.
        assertTrue(wall.size() > 5);
        // The same throw at negative coordinates lays the same wall.
        assertEquals(wall, flameWall(-80, -60));
    }

    @Test
    public void returningTakesThePlayerToTheBedOrTheSpawnPointAfterTheCast() {
        // Three returning fus at efficiency 100 cover the two casts below.
        ItemStack stack = fu(FuOfReturning.class, 3, 100);
        EntityPlayerMP player = holding(200.5, 0.5, 0, stack);
        // The bed position is set at (230, 64, 30), with stone placed under it and under (0, 63,
        // 0) so each target has ground.
        player.setSpawnChunk(new BlockPos(230, 64, 30), false, 0);
        overworld.func_175656_a(new BlockPos(230, 63, 30), Blocks.field_150348_b.func_176223_P());
        overworld.func_175656_a(new BlockPos(0, 63, 0), Blocks.field_150348_b.func_176223_P());

        TaoLandItems.fu.func_77659_a(stack, overworld, player);
        // After 31 ticks the cast is still running and the player has not moved. The 32nd tick
        // completes it, takes one fu and moves the player to the bed.
        tick(31);
        assertEquals(200.5, player.field_70165_t, 0.01);
        tick(1);
        assertEquals(2, stack.field_77994_a);
        assertEquals(new BlockPos(230, 64, 30), new BlockPos(player));

        // A blocked bed falls through to the world's spawn point.
        overworld.func_175656_a(new BlockPos(230, 65, 30), Blocks.field_150348_b.func_176223_P());
        TaoLandItems.fu.func_77659_a(stack, overworld, player);
        tick(32);
        // The target is compared with the spawn point that the world provider reports.
        assertEquals(overworld.field_73011_w.getRandomizedSpawnPoint(), new BlockPos(player));

        // Efficiency is the chance of success: at 0 the fu fails and drops a new one.
        ItemStack failing = fu(FuOfReturning.class, 1, 0);
        player = holding(260.5, 0.5, 0, failing);
        TaoLandItems.fu.func_77659_a(failing, overworld, player);
        // After the full 32 ticks the slot is empty and the player has not moved. The last entity
        // in the list is a dropped fu with the returning handler's id.
        tick(32);
        assertNull(player.field_71071_by.field_70462_a[0]);
        assertEquals(260.5, player.field_70165_t, 0.01);
        EntityItem drop = (EntityItem) overworld.field_72996_f.get(overworld.field_72996_f.size() - 1);
        assertEquals(TaoLandItems.fu.getFuHandlerId(FuOfReturning.class), drop.func_92059_d().func_77952_i());
    }

    @Test
    public void golemDestroyAndDimensionFusGoOnTheWall() {
        // Parallel arrays pair each fu type with the block it must place, matched by index.
        Class<?>[] types = {FuOfGolem.class, FuOfDestroy.class, FuOfDimension.class};
        Block[] blocks = {TaoLandBlocks.fuOfGolemBlock, TaoLandBlocks.fuOfDestroyBlock, TaoLandBlocks.fuOfDimension};
        for (int i = 0; i < types.length; i++) {
            @SuppressWarnings("unchecked")
            ItemStack stack = fu((Class<? extends FuHandler>) types[i], 2, 100);
            // Each type gets its own spot, 20 blocks further along x.
            EntityPlayerMP player = holding(300.5 + 20 * i, 0.5, 0, stack);
            BlockPos wall = new BlockPos(300 + 20 * i, 64, 3);
            overworld.func_175656_a(wall, Blocks.field_150348_b.func_176223_P());

            // A use on the north face of a stone block at z 3 puts the fu's block on the block to
            // its north, facing north, and takes one fu from the stack of two.
            assertTrue(TaoLandItems.fu.func_180614_a(stack, player, overworld, wall, EnumFacing.NORTH, 0.5F, 0.5F, 0F));
            assertEquals(1, stack.field_77994_a);
            assertEquals(blocks[i], overworld.func_180495_p(wall.func_177978_c()).func_177230_c());
            assertEquals(EnumFacing.NORTH, overworld.func_180495_p(wall.func_177978_c()).func_177229_b(BlockFu.FACING));
        }
    }

    @Test
    public void biguFastsThePlayerUntilItEats() {
        // The potion is looked up by the id written to the config; a non-null result shows the
        // config set that id.
        Potion bigu = Potion.field_76425_a[BIGU_ID];
        assertNotNull(bigu);
        ItemStack stack = fu(FuOfBigu.class, 1, 50);
        EntityPlayerMP player = holding(400.5, 0.5, 0, stack);
        // Food drops by 8 from the default 20 to 12, the level at which the extra effects below
        // are given.
        player.func_71024_bL().func_75122_a(-8, 0);
        // An effect the loop walks after bigu's.
        player.func_70690_d(new PotionEffect(Potion.field_76431_k.field_76415_H, 3000, 0));

        TaoLandItems.fu.func_77659_a(stack, overworld, player);
        // 32 ticks cover the cast before the fast is applied.
        tick(32);
        // Efficiency 50 gives 50 * 48 ticks; at food level 12 speed, haste and strength come too.
        assertEquals(50 * 48 - 1, player.func_70660_b(bigu).func_76459_b());
        // Ids 1, 3 and 5 are the vanilla speed, haste and strength; each gets the same duration as
        // bigu.
        for (int id : new int[] {1, 3, 5}) {
            assertEquals(50 * 48 - 1, player.func_70660_b(Potion.field_76425_a[id]).func_76459_b());
        }

        // Hunger is given back.
        player.func_71024_bL().func_75122_a(-3, 0);
        // Food was cut by 3, and one tick later it is back at 12, the level the fast began with.
        tick(1);
        assertEquals(12, player.func_71024_bL().func_75116_a());

        // Eating ends the fast and the effects it gave.
        player.func_71024_bL().func_75122_a(4, 0);
        // Raising food by 4 counts as eating: two ticks later bigu and its three effects are gone,
        // but the effect added before the cast stays.
        tick(2);
        assertNull(player.func_70660_b(bigu));
        for (int id : new int[] {1, 3, 5}) {
            assertNull(player.func_70660_b(Potion.field_76425_a[id]));
        }
        assertNotNull(player.func_70660_b(Potion.field_76431_k));

        // The next fast starts from the food level of its own first tick.
        player.field_71071_by.field_70462_a[0] = stack = fu(FuOfBigu.class, 1, 50);
        TaoLandItems.fu.func_77659_a(stack, overworld, player);
        tick(33);
        player.func_71024_bL().func_75122_a(-3, 0);
        tick(1);
        assertEquals(16, player.func_71024_bL().func_75116_a());
    }

    @Test
    public void thunderOrbitsThePlayerAndStrikesMonstersUnderTheSky() {
        ItemStack stack = fu(FuOfThunder.class, 1, 100);
        EntityPlayerMP player = holding(500.5, 0.5, 0, stack);
        // Two penned monsters, one under a roof.
        fill(overworld, new BlockPos(504, 64, -1), new BlockPos(506, 65, 1), Blocks.field_150348_b.func_176223_P());
        fill(overworld, new BlockPos(494, 64, -1), new BlockPos(496, 66, 1), Blocks.field_150348_b.func_176223_P());
        // Two blocks are cleared in each stone box to leave a two-high pen. The box at 494-496
        // reaches y 66, so its pen keeps a stone roof, while the box at 504-506 tops out at 65 and
        // its pen is open to the sky.
        overworld.func_175698_g(new BlockPos(505, 64, 0));
        overworld.func_175698_g(new BlockPos(505, 65, 0));
        overworld.func_175698_g(new BlockPos(495, 64, 0));
        overworld.func_175698_g(new BlockPos(495, 65, 0));
        EntitySkeletonSoldier open = skeleton(505.5, 64, 0.5);
        EntitySkeletonSoldier roofed = skeleton(495.5, 64, 0.5);

        TaoLandItems.fu.func_77659_a(stack, overworld, player);
        EntityFu fu = thrown();
        // Seeding the fu's random makes the strikes during the 300 ticks repeat on every run.
        fu.getRand().setSeed(7);
        // On every tick the fu must stay 0.7 blocks from the player in x and z, to within 0.01.
        for (int i = 0; i < 300; i++) {
            tick(1);
            double dx = fu.field_70165_t - player.field_70165_t, dz = fu.field_70161_v - player.field_70161_v;
            assertEquals(0.7, Math.sqrt(dx * dx + dz * dz), 0.01);
        }
        // Only the skeleton under open sky loses health; the roofed one keeps its full 20.
        assertTrue(open.func_110143_aJ() < 20);
        assertEquals(20, roofed.func_110143_aJ(), 0.01);
    }
}
