/*
 * Exercises the six creature mobs on a server world. Each test spawns mobs with the mod's spawn
 * egg or builds them directly, runs world ticks, then checks rooting, riding, grazing, fleeing and
 * swimming, and what survives a save and reload. The class setup starts the server once, seeds the
 * world's random source and lays one floor layer at y 63 over x and z from -40 to 40, so every
 * test stands on the same ground. After each test every live entity is removed, so mobs from one
 * test cannot act in the next. hatch reseeds each new mob's random source from its spot, so runs
 * repeat.
 */
package me.jalbeno.taoland.entity;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import me.jalbeno.taoland.entity.creature.EntityBoar;
import me.jalbeno.taoland.entity.creature.EntityCattle;
import me.jalbeno.taoland.entity.creature.EntityFish;
import me.jalbeno.taoland.entity.creature.EntityFrog;
import me.jalbeno.taoland.entity.creature.EntityGoat;
import me.jalbeno.taoland.entity.creature.EntityMonkey;
import me.jalbeno.taoland.item.TaoLandItems;
import me.jalbeno.taoland.world.biome.TaoBiomeGenBase;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

/** E6: boar, cattle, goat, monkey, fish and frog. */
public class CreaturesTest extends EntityTestBase {

    // egg ids, in the order TaoLandEntities registers the mobs
    private static final int CATTLE = 1, GOAT = 2, MONKEY = 3, FISH = 4, FROG = 5, BOAR = 6;

    @BeforeClass
    public static void start() throws Exception {
        startServer();
        // A fixed world seed makes outcomes that depend on the world's random source repeat from
        // run to run.
        overworld.field_73012_v.setSeed(4);
        // Fills the 81 by 81 layer at y 63; eggs are used against y 63, so hatched mobs stand on
        // top of it.
        fill(overworld, new BlockPos(-40, 63, -40), new BlockPos(40, 63, 40), Blocks.field_150349_c.func_176223_P());
    }

    @After
    public void clear() {
        // all skips entities already flagged dead and returns a new list, so removing entities
        // while looping over it does not disturb the loop.
        for (Entity e : all(overworld, Entity.class)) {
            overworld.func_72900_e(e);
        }
    }

    /** A player uses the egg on the ground at x, z; returns the mob it spawned. */
    private static <T extends EntityLiving> T hatch(World world, EntityPlayerMP player, int egg, Class<T> cls, int x, int z) {
        // The item damage value picks which mob the egg spawns, matching the id constants above.
        ItemStack stack = new ItemStack(TaoLandItems.spawnEgg, 1, egg);
        // Uses the egg on the top face of the floor block at (x, 63, z), with the hit point at the
        // middle of that face.
        TaoLandItems.spawnEgg.func_180614_a(stack, player, world, new BlockPos(x, 63, z), EnumFacing.UP, 0.5F, 1.0F, 0.5F);
        // Takes the last live mob of the class in the world's entity list as the one just spawned.
        T mob = all(world, cls).get(all(world, cls).size() - 1);
        // Seeds from the spot: x -29, z 0 gives -29 * 31 + 0 = -899, so mobs at different spots
        // draw different but repeatable numbers.
        mob.func_70681_au().setSeed(x * 31 + z);
        return mob;
    }

    @Test
    public void boarRootsUpSeedsFromGrass() {
        EntityPlayerMP player = player(overworld, 0.5, 64, -30.5);
        boolean rooted = false;
        for (int i = 0; i < 20; i++) {
            // Twenty boars in a row along z 0, three blocks apart, at x -29, -26 and so on up to
            // 28.
            hatch(overworld, player, BOAR, EntityBoar.class, -29 + 3 * i, 0);
        }
        // The player is only needed to use the eggs, so it is removed before any ticking.
        overworld.func_72900_e(player);
        int seeds = 0;
        // Stops as soon as any seed item is found, or after 6000 ticks.
        for (int t = 0; t < 6000 && seeds == 0; t++) {
            tick(overworld, 1);
            for (EntityBoar boar : all(overworld, EntityBoar.class)) {
                // Records whether any boar was ever seen with its rooting timer running, since the
                // timer may be back at zero by the time seeds appear.
                rooted |= boar.rootingTimer > 0;
            }
            // Counts matching items over the whole floor area and removes them.
            seeds = pickUp(overworld, new AxisAlignedBB(-40, 60, -40, 40, 70, 40), Items.field_151014_N);
        }
        assertTrue(rooted && seeds > 0);
    }

    @Test
    public void cattleIsRiddenAndSteeredWhileDizzy() {
        EntityPlayerMP player = player(overworld, 0.5, 64, 20.5);
        EntityCattle cattle = hatch(overworld, player, CATTLE, EntityCattle.class, 0, 22);
        // it wanders a while first: a steered cattle keeps the walking speed its own AI set last
        tick(overworld, 200);
        // Interacting with the cattle mounts the player, so the player's ridden entity must then
        // be that same cattle.
        assertTrue(cattle.func_130002_c(player));
        assertSame(cattle, player.field_70154_o);
        // the rider plays the dizi, which makes the cattle dizzy, and looks and walks toward -x
        ItemStack dizi = new ItemStack(TaoLandItems.dizi);
        player.func_70062_b(0, dizi);
        TaoLandItems.dizi.func_77659_a(dizi, overworld, player);
        // A yaw of 90 degrees faces toward -x, the direction the position check below expects.
        player.field_70177_z = 90.0F;
        double x = cattle.field_70165_t;
        for (int t = 0; t < 40; t++) {
            // Forward input of 1 is set before each of the 40 ticks, which must carry the cattle
            // more than 3 blocks along -x.
            player.field_70701_bs = 1.0F;
            tick(overworld, 1);
        }
        assertTrue(cattle.dizzyTime > 0);
        // The cattle's yaw must equal the rider's exactly, which shows the rider steers it.
        assertEquals(90.0F, cattle.field_70177_z, 0.0F);
        assertTrue(cattle.field_70165_t < x - 3);
        // dizzyTime is compared with a saved and reloaded copy, so it must survive the save.
        assertEquals(cattle.dizzyTime, reload(cattle).dizzyTime);
    }

    @Test
    public void goatGetsItsFurByBiomeAndGrazes() {
        // a far chunk whose saved biomes are all hills
        byte[] biomes = overworld.func_175726_f(new BlockPos(1000, 64, 1000)).func_76605_m();
        // Every biome byte of the chunk holding (1000, 1000) becomes the hill biome's id, so a
        // goat hatched there finds hills.
        Arrays.fill(biomes, (byte) TaoBiomeGenBase.hill.field_76756_M);
        EntityPlayerMP player = player(overworld, 0.5, 64, 30.5);
        // Sets keep the distinct fur types seen; twelve goats per place give the random choice
        // room to show each type.
        Set<Integer> hillTypes = new HashSet<Integer>(), plainsTypes = new HashSet<Integer>();
        for (int i = 0; i < 12; i++) {
            hillTypes.add(hatch(overworld, player, GOAT, EntityGoat.class, 1000, 1000).getGoatType());
            plainsTypes.add(hatch(overworld, player, GOAT, EntityGoat.class, 0, 35).getGoatType());
        }
        // Hill goats must include type 3 and never type 1; plains goats must do the reverse.
        assertTrue(hillTypes.contains(3) && !hillTypes.contains(1));
        assertTrue(plainsTypes.contains(1) && !plainsTypes.contains(3));
        // Removes the 24 goats before the grazing half.
        clear();

        EntityGoat kid = new EntityGoat(overworld);
        // A negative growing age marks a kid, and the loop below expects the age to rise by one
        // each tick.
        kid.func_70873_a(-24000);
        kid.func_70012_b(20.5, 64, 20.5, 0, 0);
        kid.func_70681_au().setSeed(2);
        overworld.func_72838_d(kid);
        int age = kid.func_70874_b();
        // Ticks until the age jumps by more than the one a tick adds, which marks a graze, or
        // until 400 ticks; age holds the value from before the last tick.
        for (int t = 0; t < 400 && kid.func_70874_b() <= age + 1; t++) {
            age = kid.func_70874_b();
            tick(overworld, 1);
        }
        // grazing turned the grass to dirt and made the kid grow by a minute
        assertEquals(age + 1 + 1200, kid.func_70874_b());
        assertSame(Blocks.field_150346_d, overworld.func_180495_p(new BlockPos(kid).func_177977_b()).func_177230_c());
    }

    @Test
    public void monkeyFleesStrangersAndBefriendsAPlayerWhoFeedsIt() {
        EntityPlayerMP player = player(overworld, -20.5, 64, -20.5);
        EntityMonkey monkey = hatch(overworld, player, MONKEY, EntityMonkey.class, -20, -16);
        double before = monkey.func_70068_e(player);
        tick(overworld, 60);
        // The squared distance must grow by more than 25, which shows that the monkey fled.
        assertTrue(monkey.func_70068_e(player) > before + 25);

        ItemStack peach = new ItemStack(TaoLandItems.peach, 3);
        player.func_70062_b(0, peach);
        // The player, now holding three peaches, is moved five blocks along x from the monkey.
        player.func_70634_a(monkey.field_70165_t + 5, 64, monkey.field_70161_v);
        // The player stays put, so the monkey must come within a squared distance of 6 of the
        // peach holder, within 200 ticks.
        for (int t = 0; t < 200 && monkey.func_70068_e(player) > 6; t++) {
            tick(overworld, 1);
        }
        // Feeding through interaction must succeed and use exactly one of the three peaches.
        assertTrue(monkey.func_130002_c(player));
        assertEquals(2, peach.field_77994_a);
        // a friend is not fled from, and stays a friend through save and load
        player.func_70062_b(0, null);
        tick(overworld, 60);
        // A squared distance under 16 means it is within four blocks after 60 ticks.
        assertTrue(monkey.func_70068_e(player) < 16);
        assertTrue(reload(monkey).friendlyPlayers.contains(player.func_110124_au()));
    }

    @Test
    public void fishAndFrogSwimInWaterAndHopOnLand() {
        // A solid box from y 59 to 63 is filled inside with water from y 60 to 63, leaving a
        // one-block wall and floor.
        fill(overworld, new BlockPos(19, 59, -31), new BlockPos(31, 63, -19), Blocks.field_150348_b.func_176223_P());
        fill(overworld, new BlockPos(20, 60, -30), new BlockPos(30, 63, -20), Blocks.field_150355_j.func_176223_P());
        EntityPlayerMP player = player(overworld, 25.5, 64, -35.5);
        EntityFish fish = hatch(overworld, player, FISH, EntityFish.class, 25, -25);
        // Hatching leaves it on the floor height, so it is moved into the water at y 61.5.
        fish.func_70634_a(25.5, 61.5, -25.5);
        EntityFrog frog = hatch(overworld, player, FROG, EntityFrog.class, 24, -25);
        frog.func_70634_a(24.5, 61.5, -25.5);
        // A second fish and a second frog hatch on dry floor outside the pool to check how they
        // move on land.
        EntityFish flopping = hatch(overworld, player, FISH, EntityFish.class, 10, -25);
        EntityFrog hopping = hatch(overworld, player, FROG, EntityFrog.class, 12, -25);
        double flopTop = 0, hopTop = 0;
        // Tracks the highest y that each land mob reaches over 100 ticks.
        for (int t = 0; t < 100; t++) {
            tick(overworld, 1);
            flopTop = Math.max(flopTop, flopping.field_70163_u);
            hopTop = Math.max(hopTop, hopping.field_70163_u);
        }
        // The fish must be in water and more than one squared block from where it was placed, so
        // it swam.
        assertTrue(fish.func_70090_H() && fish.func_70092_e(25.5, fish.field_70163_u, -25.5) > 1);
        assertTrue(frog.func_70090_H() && frog.func_70092_e(24.5, frog.field_70163_u, -25.5) > 1);
        // The land mobs start at y 64, so a top above 64.5 for the fish and 64.2 for the frog
        // means both left the ground.
        assertTrue(flopTop > 64.5 && hopTop > 64.2);
        // The frog also moved sideways from the centre of its hatch block.
        assertTrue(hopping.func_70092_e(12.5, 64, -24.5) > 1);
        // its type is kept through save and load and gives the kind of fish it drops
        fish.setFishType(2);
        assertEquals(2, reload(fish).getFishType());
        // Ten player damage kills it, and the first item entity in the world must carry the damage
        // value 2.
        fish.func_70097_a(DamageSource.func_76365_a(player), 10);
        assertEquals(2, all(overworld, EntityItem.class).get(0).func_92059_d().func_77952_i());
    }
}
