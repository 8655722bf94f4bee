/*
 * Covers the remaining items, one test each, on a shared live server. holding lays a stone floor
 * and fills slot 0, tick steps the world, and near finds entities in a box 40 blocks wide. eat,
 * place, rightClick and tornadoLift wrap use patterns that several tests repeat. Each test works
 * around its own x coordinate, at least 50 blocks from the others, so blocks and mobs from one
 * test do not reach another. Item use is called directly on the item with the world and the
 * player.
 */
package me.jalbeno.taoland.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import me.jalbeno.taoland.TaoLandTestBase;
import me.jalbeno.taoland.block.TaoLandBlocks;
import me.jalbeno.taoland.entity.EntityTornado;
import me.jalbeno.taoland.entity.creature.EntityCattle;
import me.jalbeno.taoland.entity.creature.EntityGoat;
import me.jalbeno.taoland.entity.creature.EntityMonkey;
import me.jalbeno.taoland.entity.monster.EntityHufuSoldier;
import me.jalbeno.taoland.item.ItemBowl.BowlType;

import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;

/** C12 hufu, C13 spawn egg, C14 bowl, C17 dizi, C18 dewind, C20 tools, food and placement items. */
public class ItemsTest extends TaoLandTestBase {

    @BeforeClass
    public static void start() throws Exception {
        startServer();
    }

    /** A player on a stone floor around (x, 64, 0.5), holding the stack in the selected slot. */
    private static EntityPlayerMP holding(double x, ItemStack stack) {
        // Unlike the helpers in the other test classes this one does not tick, so tests tick where
        // they need a settled player.
        fill(overworld, new BlockPos(x - 8, 63, -8), new BlockPos(x + 8, 63, 8), Blocks.field_150348_b.func_176223_P());
        EntityPlayerMP player = player(overworld, x, 64, 0.5);
        player.field_71071_by.field_70462_a[0] = stack;
        return player;
    }

    private static void tick(int n) {
        for (int i = 0; i < n; i++) {
            overworld.func_72835_b();
            overworld.func_72939_s();
        }
    }

    /**
     * The box reaches 20 blocks either way in x and z around (x, 0) and spans heights 0 to 255.
     */
    private static <T extends Entity> List<T> near(Class<T> type, double x) {
        return overworld.func_72872_a(type, new AxisAlignedBB(x - 20, 0, -20, x + 20, 255, 20));
    }

    @Test
    public void hufuSummonsSoldiersOwnedByThePlayerSixteenTimes() {
        ItemStack hufu = new ItemStack(TaoLandItems.hufu);
        EntityPlayerMP player = holding(0.5, hufu);
        // Clicks go on the top face of the stone at (2, 63, 0), so the soldiers appear at y 64.
        BlockPos ground = new BlockPos(2, 63, 0);
        // Sixteen uses succeed and each adds 1 damage; the 17th use returns false.
        for (int i = 0; i < 16; i++) {
            assertTrue(hufu.func_77973_b().func_180614_a(hufu, player, overworld, ground, EnumFacing.UP, 0.5F, 1.0F, 0.5F));
        }
        assertEquals(16, hufu.func_77952_i());
        assertFalse(hufu.func_77973_b().func_180614_a(hufu, player, overworld, ground, EnumFacing.UP, 0.5F, 1.0F, 0.5F));
        List<EntityHufuSoldier> soldiers = near(EntityHufuSoldier.class, 0.5);
        assertEquals(16, soldiers.size());
        EntityHufuSoldier soldier = soldiers.get(0);
        assertSame(player, soldier.getOwnerEntity());
        assertEquals(64.0, soldier.field_70163_u, 0.0);
        assertNotNull(soldier.func_70694_bm());
    }

    @Test
    public void spawnEggSpawnsEachMobAndABabyOnAMatchingAnimal() {
        // 64 eggs; the damage value set in the loop picks the mob.
        ItemStack egg = new ItemStack(TaoLandItems.spawnEgg, 64, 0);
        EntityPlayerMP player = holding(100.5, egg);
        Map<Class<?>, Integer> ids = new HashMap<Class<?>, Integer>();
        // Ids 0 to 14 are tried on the same spot. Ids 0 to 13 each add one living entity at x
        // 103.5. Id 14 returns true but adds nothing and takes no egg, so 64 - 14 leaves 50.
        for (int id = 0; id <= 14; id++) {
            egg.func_77964_b(id);
            List<Entity> before = new ArrayList<Entity>(overworld.field_72996_f);
            assertTrue(egg.func_77973_b().func_180614_a(egg, player, overworld, new BlockPos(103, 63, 0), EnumFacing.UP, 0.5F, 1.0F, 0.5F));
            List<Entity> added = new ArrayList<Entity>(overworld.field_72996_f);
            added.removeAll(before);
            if (id == 14) {
                assertTrue(added.isEmpty());
            } else {
                assertEquals(1, added.size());
                assertTrue(added.get(0) instanceof EntityLiving);
                assertEquals(103.5, added.get(0).field_70165_t, 0.0);
                // Maps each spawned class to its id; 14 distinct classes show that each id spawns
                // a different mob.
                ids.put(added.get(0).getClass(), id);
            }
        }
        assertEquals(14, ids.size());
        assertEquals(50, egg.field_77994_a);

        EntityCattle cattle = near(EntityCattle.class, 100.5).get(0);
        // A goat egg used on cattle is accepted but spawns nothing. A cattle egg then adds a baby
        // and takes one more egg, 50 down to 49.
        egg.func_77964_b(ids.get(EntityGoat.class));
        assertTrue(cattle.func_130002_c(player));
        assertEquals(1, near(EntityCattle.class, 100.5).size());
        egg.func_77964_b(ids.get(EntityCattle.class));
        assertTrue(cattle.func_130002_c(player));
        List<EntityCattle> cattles = near(EntityCattle.class, 100.5);
        assertEquals(2, cattles.size());
        assertTrue(cattles.get(1).func_70631_g_());
        assertEquals(49, egg.field_77994_a);
    }

    @Test
    public void bowlScoopsWaterThenEachContentIsEatenOrDrunkWithItsEffects() {
        // Two dyed empty bowls: one scoops water and keeps its dye, the other stays in the hand.
        int dye = 1 << 10 | 3 << 11;
        ItemStack bowls = new ItemStack(TaoLandItems.bowl, 2, dye);
        EntityPlayerMP player = holding(200.5, bowls);
        // Water at (200, 63, 0) over stone, directly under the player, who looks straight down at
        // pitch 90.
        overworld.func_175656_a(new BlockPos(200, 62, 0), Blocks.field_150348_b.func_176223_P());
        overworld.func_175656_a(new BlockPos(200, 63, 0), Blocks.field_150355_j.func_176223_P());
        player.field_70125_A = 90.0F;
        // The click returns the same stack, now down to one bowl, and the filled bowl lands in
        // slot 1.
        assertSame(bowls, bowls.func_77973_b().func_77659_a(bowls, overworld, player));
        assertEquals(1, bowls.field_77994_a);
        ItemStack water = player.field_71071_by.field_70462_a[1];
        assertEquals(dye | BowlType.WATER.ordinal(), water.func_77952_i());
        player.field_71071_by.field_70462_a[0] = water;

        // Drinking water takes 32 ticks of use and gives the empty bowl back, still dyed.
        water.func_77973_b().func_77659_a(water, overworld, player);
        // After 31 ticks the water bowl is still held; the 32nd tick finishes the drink.
        tick(31);
        assertSame(water, player.field_71071_by.field_70462_a[0]);
        tick(1);
        assertEquals(dye, player.field_71071_by.field_70462_a[0].func_77952_i());

        // Oil and food wait for hunger; poison and rotten oil are drunk at any time.
        assertEquals(BowlType.OIL, TaoLandItems.bowl.getType(eat(player, BowlType.OIL)));
        // At full food the oil is not drunk: eat hands back the oil bowl, and the effect the oil
        // gives below is absent.
        assertFalse(player.func_70644_a(Potion.field_76431_k));
        // Food drops by 10 to 10. Beef brings it to 18 and oil to 20, and the oil also adds its
        // effect.
        player.func_71024_bL().func_75122_a(-10, 0.0F);
        eat(player, BowlType.BEEF);
        assertEquals(18, player.func_71024_bL().func_75116_a());
        eat(player, BowlType.OIL);
        assertEquals(20, player.func_71024_bL().func_75116_a());
        assertTrue(player.func_70644_a(Potion.field_76431_k));
        // Potion id 2 for 100 ticks; the rotten oil removes it and adds another effect.
        player.func_70690_d(new PotionEffect(2, 100, 0));
        eat(player, BowlType.ROTTEN_OIL);
        assertFalse(player.func_70644_a(Potion.field_76425_a[2]));
        assertTrue(player.func_70644_a(Potion.field_76438_s));
        eat(player, BowlType.POISON);
        assertTrue(player.func_70644_a(Potion.field_76436_u));
    }

    /**
     * Puts a single bowl of the type in slot 0, starts the use and waits the 32 ticks a drink
     * takes. Returns what slot 0 then holds: the bowl left over, or the same stack if it was not
     * consumed.
     */
    private static ItemStack eat(EntityPlayerMP player, BowlType type) {
        ItemStack stack = new ItemStack(TaoLandItems.bowl, 1, type.ordinal());
        player.field_71071_by.field_70462_a[0] = stack;
        stack.func_77973_b().func_77659_a(stack, overworld, player);
        tick(32);
        return player.field_71071_by.field_70462_a[0];
    }

    @Test
    public void oilLampBowlPlacesTheDecoratedLampOnlyWhenDyed() {
        // A plain lamp bowl places the plain oil lamp and takes one. The same type with the dye
        // bits places the decorated lamp. An oil bowl used on a block returns false and leaves
        // air.
        ItemStack lamps = new ItemStack(TaoLandItems.bowl, 2, BowlType.OIL_LAMP.ordinal());
        EntityPlayerMP player = holding(300.5, lamps);
        assertTrue(lamps.func_77973_b().func_180614_a(lamps, player, overworld, new BlockPos(300, 63, 2), EnumFacing.UP, 0.5F, 1.0F, 0.5F));
        assertSame(TaoLandBlocks.oilLamp, overworld.func_180495_p(new BlockPos(300, 64, 2)).func_177230_c());
        assertEquals(1, lamps.field_77994_a);
        ItemStack dyed = new ItemStack(TaoLandItems.bowl, 1, BowlType.OIL_LAMP.ordinal() | 1 << 10 | 3 << 11);
        assertTrue(dyed.func_77973_b().func_180614_a(dyed, player, overworld, new BlockPos(302, 63, 2), EnumFacing.UP, 0.5F, 1.0F, 0.5F));
        assertSame(TaoLandBlocks.oilLampDecorated, overworld.func_180495_p(new BlockPos(302, 64, 2)).func_177230_c());
        ItemStack oil = new ItemStack(TaoLandItems.bowl, 1, BowlType.OIL.ordinal());
        assertFalse(oil.func_77973_b().func_180614_a(oil, player, overworld, new BlockPos(304, 63, 2), EnumFacing.UP, 0.5F, 1.0F, 0.5F));
        assertTrue(overworld.func_175623_d(new BlockPos(304, 64, 2)));
    }

    @Test
    public void diziSteersTheRiddenCattleAndBefriendsNearbyMonkeysOnce() {
        ItemStack dizi = new ItemStack(TaoLandItems.dizi);
        EntityPlayerMP player = holding(400.5, dizi);
        EntityCattle cattle = new EntityCattle(overworld);
        cattle.func_70012_b(400.5, 64, 0.5, 0, 0);
        overworld.func_72838_d(cattle);
        EntityMonkey monkey = new EntityMonkey(overworld);
        monkey.func_70012_b(405.5, 64, 0.5, 0, 0);
        overworld.func_72838_d(monkey);
        // The steered cattle keeps the walking speed its own moving left.
        cattle.func_70605_aq().func_75642_a(400.5, 64, 1.5, 1.0);
        tick(1);
        // The slot is empty while the player mounts the cattle; the dizi goes back in afterwards.
        player.field_71071_by.field_70462_a[0] = null;
        assertTrue(cattle.func_130002_c(player));
        assertSame(cattle, player.field_70154_o);
        player.field_71071_by.field_70462_a[0] = dizi;

        dizi.func_77973_b().func_77659_a(dizi, overworld, player);
        // Yaw 0 and forward input 1 are set before each of 40 ticks, and the ridden cattle should
        // follow them.
        for (int i = 0; i < 40; i++) {
            player.field_70177_z = 0.0F;
            player.field_70701_bs = 1.0F;
            tick(1);
        }
        // The cattle is dizzy, faces yaw 0 and has moved past z 1.5.
        assertTrue(cattle.dizzyTime > 0);
        assertEquals(0.0F, cattle.field_70177_z, 0.0F);
        assertTrue(cattle.field_70161_v > 1.5);
        // Exactly one friend after 40 ticks of playing, so repeated playing does not add the same
        // player twice.
        assertEquals(1, monkey.friendlyPlayers.size());
        assertEquals(player.func_110124_au(), monkey.friendlyPlayers.get(0));
        // One hit from the friend ends the friendship.
        monkey.func_70097_a(DamageSource.func_76365_a(player), 0.5F);
        assertTrue(monkey.friendlyPlayers.isEmpty());
    }

    /** A right click in the air as the host makes it: the item's hook, then the slot gets the result. */
    private static void rightClick(EntityPlayerMP player) {
        ItemStack held = player.func_70694_bm();
        ItemStack result = held.func_77973_b().func_77659_a(held, overworld, player);
        // A result whose size is 0 becomes null; otherwise the returned stack is stored, even when
        // it is a different object from the held one.
        player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = result.field_77994_a == 0 ? null : result;
    }

    /** Throws a tornado from 4 blocks north of the target at it and returns the target's greatest lift. */
    private static double tornadoLift(EntityLivingBase target) {
        // The thrower is never added to the world; it only gives the tornado a source 4 blocks
        // north of the target.
        EntityCattle thrower = new EntityCattle(overworld);
        thrower.func_70012_b(target.field_70165_t, target.field_70163_u, target.field_70161_v - 4, 0, 0);
        EntityTornado tornado = new EntityTornado(overworld, thrower, 0, 0.5, 0, false);
        overworld.func_72838_d(tornado);
        double lift = 0;
        // Over twelve ticks the highest upward motion of the target is kept, and by then the
        // tornado must be dead.
        for (int i = 0; i < 12; i++) {
            tick(1);
            lift = Math.max(lift, target.field_70181_x);
        }
        assertTrue(tornado.field_70128_L);
        return lift;
    }

    @Test
    public void dewindGoesOnTheHeadAddsSpeedAndKeepsTheWearerFromTheTornado() {
        EntityPlayerMP player = holding(500.5, null);
        tick(1);
        // The base movement speed before the dewind is worn; the worn dewind adds 0.02.
        double speed = player.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();
        player.field_71071_by.field_70462_a[0] = new ItemStack(TaoLandItems.dewind);
        rightClick(player);
        // Right-clicking wears the dewind: the hand slot empties and armour slot 3, the head,
        // holds it.
        assertNull(player.func_70694_bm());
        assertSame(TaoLandItems.dewind, player.func_82169_q(3).func_77973_b());
        tick(1);
        assertEquals(speed + 0.02, player.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(), 1.0E-6);

        // A second dewind does not replace the worn one.
        ItemStack second = new ItemStack(TaoLandItems.dewind);
        player.field_71071_by.field_70462_a[0] = second;
        rightClick(player);
        // With the head taken, the second stack stays in the hand unchanged.
        assertSame(second, player.func_70694_bm());

        EntityCattle bare = new EntityCattle(overworld);
        bare.func_70012_b(504.5, 64, 0.5, 0, 0);
        overworld.func_72838_d(bare);
        EntityCattle wearer = new EntityCattle(overworld);
        wearer.func_70012_b(496.5, 64, 0.5, 0, 0);
        // Equipment index 4 is the head for a mob, so this cattle wears the dewind.
        wearer.func_70062_b(4, new ItemStack(TaoLandItems.dewind));
        overworld.func_72838_d(wearer);
        // The bare cattle is lifted by more than 0.5 per tick, the wearer by less than 0.1.
        assertTrue(tornadoLift(bare) > 0.5);
        assertTrue(tornadoLift(wearer) < 0.1);
    }

    @Test
    public void ujinHammerAddsFiveToItsHoldersAttackAndLastsNinetySixHits() {
        EntityPlayerMP player = holding(600.5, null);
        EntityHufuSoldier soldier = new EntityHufuSoldier(overworld);
        soldier.func_70012_b(602.5, 64, 0.5, 0, 0);
        overworld.func_72838_d(soldier);
        ItemStack hammer = new ItemStack(TaoLandItems.ujinHammer);
        soldier.func_70062_b(0, hammer);
        EntityHufuSoldier target = new EntityHufuSoldier(overworld);
        target.func_70012_b(603.5, 64, 0.5, 0, 0);
        overworld.func_72838_d(target);
        tick(1);
        // A hit from the soldier holding the hammer leaves the target soldier at 10 health.
        assertTrue(soldier.func_70652_k(target));
        assertEquals(10.0F, target.func_110143_aJ(), 0.0F);

        // Each hit wears the hammer by 2 of the ujin material's 192 uses: the 97th breaks it.
        for (int hit = 1; hit <= 96; hit++) {
            assertTrue(hammer.func_77973_b().func_77644_a(hammer, target, player));
        }
        // 96 hits × 2 = 192 damage, the full use count; the stack still exists, and the 97th hit
        // brings its size to 0.
        assertEquals(192, hammer.func_77952_i());
        assertEquals(1, hammer.field_77994_a);
        hammer.func_77973_b().func_77644_a(hammer, target, player);
        assertEquals(0, hammer.field_77994_a);
    }

    @Test
    public void fullUjinArmourBlocksThirteenOfTwentyFiveDamageAndDrawsFromTheUjinLayers() {
        EntityPlayerMP player = holding(650.5, null);
        Item[] armour = {TaoLandItems.ujinBoots, TaoLandItems.ujinLeggings, TaoLandItems.ujinChestplate, TaoLandItems.ujinHelmet};
        for (int slot = 0; slot < 4; slot++) {
            player.field_71071_by.field_70460_b[slot] = new ItemStack(armour[slot]);
        }
        // With all four pieces worn, 12/25 of a 10-point mob hit gets through: 10 × 12 / 25 = 4.8,
        // which leaves 15.2.
        player.func_70097_a(DamageSource.func_76358_a(new EntityCattle(overworld)), 10.0F);
        assertEquals(20.0F - 10.0F * 12 / 25, player.func_110143_aJ(), 1.0E-4F);
        // The helmet at slot 0 with no type gets the layer 1 texture; the leggings at slot 2 with
        // type "overlay" get the layer 2 overlay.
        assertEquals("taoland:textures/models/armor/ujin_layer_1.png", armour[3].getArmorTexture(new ItemStack(armour[3]), player, 0, null));
        assertEquals("taoland:textures/models/armor/ujin_layer_2_overlay.png", armour[1].getArmorTexture(new ItemStack(armour[1]), player, 2, "overlay"));
    }

    @Test
    public void scorpionClawIsEatenWhenFullAndCuresOnlyLevelOnePoison() {
        ItemStack claws = new ItemStack(TaoLandItems.scorpionClaw, 2);
        EntityPlayerMP player = holding(700.5, claws);
        // Level-one poison (amplifier 0) is cured by one claw, leaving one in the stack. Level two
        // (amplifier 1) survives the last claw, which is eaten anyway and leaves the slot empty.
        player.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 1000, 0));
        claws.func_77973_b().func_77659_a(claws, overworld, player);
        tick(32);
        assertEquals(1, claws.field_77994_a);
        assertFalse(player.func_70644_a(Potion.field_76436_u));

        player.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 1000, 1));
        claws.func_77973_b().func_77659_a(claws, overworld, player);
        tick(32);
        assertNull(player.field_71071_by.field_70462_a[0]);
        assertTrue(player.func_70644_a(Potion.field_76436_u));
    }

    @Test
    public void placementItemsPutTheirBlocks() {
        EntityPlayerMP player = holding(800.5, null);
        // Reed goes on still water only, from a use in the air.
        ItemStack reeds = new ItemStack(TaoLandBlocks.reed, 2);
        // Used from the air at pitch 90, the reed lands on top of the still water below. A water
        // state with metadata 1 is refused, and the count stays at 1.
        player.field_71071_by.field_70462_a[0] = reeds;
        player.field_70125_A = 90.0F;
        overworld.func_175656_a(new BlockPos(800, 63, 0), Blocks.field_150355_j.func_176223_P());
        reeds.func_77973_b().func_77659_a(reeds, overworld, player);
        assertSame(TaoLandBlocks.reed, overworld.func_180495_p(new BlockPos(800, 64, 0)).func_177230_c());
        overworld.func_175698_g(new BlockPos(800, 64, 0));
        overworld.func_175656_a(new BlockPos(800, 63, 0), Blocks.field_150355_j.func_176203_a(1));
        reeds.func_77973_b().func_77659_a(reeds, overworld, player);
        assertTrue(overworld.func_175623_d(new BlockPos(800, 64, 0)));
        assertEquals(1, reeds.field_77994_a);

        // The cotton seeds are planted on the block set here at (802, 63, 2).
        overworld.func_175656_a(new BlockPos(802, 63, 2), Blocks.field_150349_c.func_176223_P());
        place(player, new ItemStack(TaoLandItems.cottonSeeds), new BlockPos(802, 63, 2));
        assertSame(TaoLandBlocks.cotton, overworld.func_180495_p(new BlockPos(802, 64, 2)).func_177230_c());

        place(player, new ItemStack(TaoLandItems.peachDoor), new BlockPos(804, 63, 2));
        assertSame(TaoLandBlocks.peachDoor, overworld.func_180495_p(new BlockPos(804, 64, 2)).func_177230_c());
        // The door fills two blocks, at y 64 and y 65.
        assertSame(TaoLandBlocks.peachDoor, overworld.func_180495_p(new BlockPos(804, 65, 2)).func_177230_c());

        // Two slabs with metadata 2. The second is placed on the first slab itself, which merges
        // them into a double slab that keeps metadata 2.
        ItemStack slabs = new ItemStack(TaoLandBlocks.woodenSlab, 2, 2);
        place(player, slabs, new BlockPos(806, 63, 2));
        assertSame(TaoLandBlocks.woodenSlab, overworld.func_180495_p(new BlockPos(806, 64, 2)).func_177230_c());
        place(player, slabs, new BlockPos(806, 64, 2));
        IBlockState doubled = overworld.func_180495_p(new BlockPos(806, 64, 2));
        assertSame(TaoLandBlocks.doubleWoodenSlab, doubled.func_177230_c());
        assertEquals(2, doubled.func_177230_c().func_176201_c(doubled));

        place(player, new ItemStack(TaoLandBlocks.planks, 1, 2), new BlockPos(808, 63, 2));
        IBlockState planks = overworld.func_180495_p(new BlockPos(808, 64, 2));
        assertEquals(2, planks.func_177230_c().func_176201_c(planks));
        // Tiles with damage 3 place a block that reports 3 through func_180651_a.
        place(player, new ItemStack(TaoLandBlocks.tiles, 1, 3), new BlockPos(796, 63, 2));
        IBlockState tiles = overworld.func_180495_p(new BlockPos(796, 64, 2));
        assertSame(TaoLandBlocks.tiles, tiles.func_177230_c());
        assertEquals(3, tiles.func_177230_c().func_180651_a(tiles));
    }

    /** A right click on the top face of the block with the stack. */
    private static void place(EntityPlayerMP player, ItemStack stack, BlockPos pos) {
        player.field_71071_by.field_70462_a[0] = stack;
        // Always the top face, hit at the face's centre, and the use must succeed.
        assertTrue(stack.func_77973_b().func_180614_a(stack, player, overworld, pos, EnumFacing.UP, 0.5F, 1.0F, 0.5F));
    }

    @Test
    public void blueprintOfEveryDamageIsTheYujuAndGivesTheEnchantedGeneralSword() {
        // Damages 0 and 7 both give the yuju name.
        assertEquals("item.blueprint.yuju", TaoLandItems.blueprint.func_77667_c(new ItemStack(TaoLandItems.blueprint, 1, 0)));
        assertEquals("item.blueprint.yuju", TaoLandItems.blueprint.func_77667_c(new ItemStack(TaoLandItems.blueprint, 1, 7)));
        ItemStack sword = ItemBlueprint.BlueprintType.YUJU.getCraftResult();
        assertSame(TaoLandItems.generalSword, sword.func_77973_b());
        // The crafted sword carries enchantment id 16 (sharpness) at level 4.
        assertEquals(4, EnchantmentHelper.func_77506_a(16, sword));
    }
}
