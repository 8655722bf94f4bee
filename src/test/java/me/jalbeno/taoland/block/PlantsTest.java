/*
 * Exercises the mod's plant blocks on a server started once for the class. Each test sets blocks
 * by hand, acts through the shared player with place(), and runs world ticks with tickUntil() or a
 * bounded loop until growth shows. Before relying on random growth or drops, a test reseeds the
 * world's random source so the outcome repeats. Each overworld test works at its own x column (0,
 * 10, 20, 30, 40, 50), so their blocks sit apart. The asserts check the block, its variant
 * properties and the items collected after breakBlock().
 */
package me.jalbeno.taoland.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import me.jalbeno.taoland.TaoLandModConfig;
import me.jalbeno.taoland.block.enums.WoodAxis;
import me.jalbeno.taoland.block.enums.WoodType;
import me.jalbeno.taoland.item.TaoLandItems;

import net.minecraft.block.Block;
import net.minecraft.block.IGrowable;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.BiomeGenBase;

/** D6, D7: saplings, leaves and logs; reeds, cotton and gebi sand with its plants. */
public class PlantsTest extends BlockTestBase {

    /**
     * Default states shared as plain ground: STONE keeps gebi sand from falling, and GRASS is the
     * soil for the peach sapling and the cotton seeds.
     */
    private static final IBlockState STONE = Blocks.field_150348_b.func_176223_P();
    private static final IBlockState GRASS = Blocks.field_150349_c.func_176223_P();
    /**
     * Set once in start() and used by place() and the cotton planting, so neither may run before
     * start().
     */
    private static EntityPlayerMP player;

    @BeforeClass
    public static void start() throws Exception {
        // The server must be up first, because player() puts the player into overworld.
        startServer();
        player = player(overworld, 0.5, 100, 0.5);
    }

    /** The player's right click with one item of the block's item on the face of the block at pos. */
    static boolean place(World world, Block block, int damage, BlockPos pos, EnumFacing side) {
        // A fresh one-item stack is used per call, so placements never run out. The hit offsets
        // 0.5, 1, 0.5 are the same whichever side is clicked, and the result is the item's own
        // success flag that the tests assert.
        return Item.func_150898_a(block).func_180614_a(new ItemStack(block, 1, damage), player, world, pos, side, 0.5F, 1, 0.5F);
    }

    /** Runs world ticks until the block at pos is the given one; false if that never happens. */
    static boolean tickUntil(World world, BlockPos pos, Block block) {
        // The block is checked before each tick, so a block already in place returns at once;
        // 400000 ticks bound the wait for slow random growth.
        for (int i = 0; i < 400000 && world.func_180495_p(pos).func_177230_c() != block; i++) {
            world.func_72835_b();
        }
        // Read again here because the loop may have stopped at the cap rather than on a match.
        return world.func_180495_p(pos).func_177230_c() == block;
    }

    @Test
    public void saplingGrowsTheTreeOfItsWoodTypeAndPopulusByBiome() {
        // Seed 6 fixes which random ticks reach the sapling, so the tree grows the same way on
        // every run.
        overworld.field_73012_v.setSeed(6);
        overworld.func_175656_a(new BlockPos(0, 63, 0), GRASS);
        // Clicking the top face of the grass at y 63 puts the sapling at y 64, the cell checked
        // below.
        assertTrue(place(overworld, TaoLandBlocks.sapling, WoodType.PEACH.getMetadata(), new BlockPos(0, 63, 0), EnumFacing.UP));
        BlockPos sapling = new BlockPos(0, 64, 0);
        // When the tree grows, its first log takes the sapling's own cell.
        assertTrue(tickUntil(overworld, sapling, TaoLandBlocks.log));
        assertEquals(WoodType.PEACH, overworld.func_180495_p(sapling).func_177229_b(BlockTaoLog.VARIANT));
        // The grass under the new trunk must now be field_150346_d, so growing also changes the
        // ground below.
        assertSame(Blocks.field_150346_d, overworld.func_180495_p(sapling.func_177977_b()).func_177230_c());

        // In the dry, hot gebi, populus grows the gebi poplar, the one kind that stands on gebi sand.
        WorldServer tao = loader.server.func_71218_a(TaoLandModConfig.instance().dimensionId);
        BlockPos ground = null;
        // Scans columns 64 apart: every z from -4096 to 4096 for x = 0, then for x = 64, and so
        // on. The conditional sets ground back to null on each miss, so both loops stop at the
        // first column whose biome has field_76751_G below 0.1 and field_76750_F above 1.5.
        for (int x = 0; ground == null; x += 64) {
            for (int z = -4096; z <= 4096 && ground == null; z += 64) {
                BiomeGenBase biome = tao.func_180494_b(new BlockPos(x, 64, z));
                ground = biome.field_76751_G < 0.1F && biome.field_76750_F > 1.5F ? new BlockPos(x, 63, z) : null;
            }
        }
        // The tao world has its own random source, so it is reseeded as well.
        tao.field_73012_v.setSeed(6);
        tao.func_175656_a(ground, TaoLandBlocks.gebiSand.func_176223_P());
        // Stone under the gebi sand keeps it in place; the last test shows this sand falls without
        // support.
        tao.func_175656_a(ground.func_177977_b(), STONE);
        assertTrue(place(tao, TaoLandBlocks.sapling, WoodType.POPULUS.getMetadata(), ground, EnumFacing.UP));
        // The sapling stands at ground + 1, so that is where the populus log must appear.
        assertTrue(tickUntil(tao, ground.func_177984_a(), TaoLandBlocks.log));
        assertEquals(WoodType.POPULUS, tao.func_180495_p(ground.func_177984_a()).func_177229_b(BlockTaoLog.VARIANT));
    }

    @Test
    public void leavesDropSaplingsOfTheirWoodAndPeachLeavesPeaches() {
        overworld.field_73012_v.setSeed(1);
        BlockPos pos = new BlockPos(10, 80, 10);
        List<ItemStack> peach = new ArrayList<ItemStack>();
        List<ItemStack> maple = new ArrayList<ItemStack>();
        // Runs 2000 breaks, alternating between the two kinds. Even i sets leaves metadata 0 and
        // files the drops under peach; odd i sets metadata 2 and files them under maple. Each kind
        // is broken 1000 times, so the chance-based drops show up under seed 1.
        for (int i = 0; i < 2000; i++) {
            overworld.func_175656_a(pos, TaoLandBlocks.leaves.func_176203_a(i % 2 == 0 ? 0 : 2));
            breakBlock(overworld, pos);
            (i % 2 == 0 ? peach : maple).addAll(collect(overworld, pos));
        }
        Item saplings = Item.func_150898_a(TaoLandBlocks.sapling);
        assertTrue(count(peach, saplings, WoodType.PEACH.getMetadata()) > 0);
        assertTrue(count(peach, TaoLandItems.peach, 0) > 0);
        assertTrue(count(maple, saplings, WoodType.MAPLE.getMetadata()) > 0);
        // The maple list's sapling count with -1 must equal its maple-sapling count, and maple
        // leaves must give no peach at all.
        assertEquals(count(maple, saplings, -1), count(maple, saplings, WoodType.MAPLE.getMetadata()));
        assertEquals(0, count(maple, TaoLandItems.peach, -1));
    }

    @Test
    public void logsTakeTheAxisOfTheClickedFace() {
        BlockPos base = new BlockPos(20, 80, 20);
        overworld.func_175656_a(base, STONE);
        // Clicking the east face of the stone at (20, 80, 20) puts the maple log at (21, 80, 20),
        // whose axis must be X. The up-face click below puts the populus log at (20, 81, 20) with
        // axis Y.
        assertTrue(place(overworld, TaoLandBlocks.log, WoodType.MAPLE.getMetadata(), base, EnumFacing.EAST));
        assertTrue(place(overworld, TaoLandBlocks.log, WoodType.POPULUS.getMetadata(), base, EnumFacing.UP));
        IBlockState side = overworld.func_180495_p(base.func_177974_f());
        IBlockState top = overworld.func_180495_p(base.func_177984_a());
        assertEquals(WoodAxis.X, side.func_177229_b(BlockTaoLog.LOG_AXIS));
        assertEquals(WoodType.MAPLE, side.func_177229_b(BlockTaoLog.VARIANT));
        assertEquals(WoodAxis.Y, top.func_177229_b(BlockTaoLog.LOG_AXIS));
        assertEquals(WoodType.POPULUS, top.func_177229_b(BlockTaoLog.VARIANT));
        // Passing the state through the block's two metadata conversions must give back the very
        // same state object, so both axis and wood survive being stored as a number.
        assertSame(side, TaoLandBlocks.log.func_176203_a(TaoLandBlocks.log.func_176201_c(side)));
        breakBlock(overworld, base.func_177974_f());
        // The log drops as one item that keeps its maple metadata, even though it was placed on
        // the X axis.
        assertEquals(1, count(collect(overworld, base), Item.func_150898_a(TaoLandBlocks.log), WoodType.MAPLE.getMetadata()));
    }

    @Test
    public void reedIsPlacedOnWaterGrowsAndGoesWithItsBottom() {
        // Stone at y 61 with water at y 62 and 63 makes a pond two blocks deep whose top is at y
        // 63.
        BlockPos water = new BlockPos(30, 63, 0);
        overworld.func_175656_a(water.func_177979_c(2), STONE);
        overworld.func_175656_a(water.func_177977_b(), Blocks.field_150355_j.func_176223_P());
        overworld.func_175656_a(water, Blocks.field_150355_j.func_176223_P());
        EntityPlayerMP looker = player(overworld, 30.5, 64.5, 0.5);
        // A pitch of 90 points the looker straight down. The reed item's use takes no clicked
        // face, so it lands on the water at (30, 63, 0) and puts the reed one block above it.
        looker.field_70125_A = 90.0F;
        Item reed = Item.func_150898_a(TaoLandBlocks.reed);
        ItemStack stack = new ItemStack(reed, 2);
        reed.func_77659_a(stack, overworld, looker);
        BlockPos bottom = water.func_177984_a();
        assertSame(TaoLandBlocks.reed, overworld.func_180495_p(bottom).func_177230_c());
        assertEquals(1, stack.field_77994_a);

        // Bonemeal grows it one block; the item stacks it higher; on dry stone it cannot stand.
        IGrowable growable = (IGrowable) TaoLandBlocks.reed;
        IBlockState state = overworld.func_180495_p(bottom);
        // Both growth checks must pass for the reed at bottom before the growth call below adds
        // one block on top.
        assertTrue(growable.func_176473_a(overworld, bottom, state, false) && growable.func_180670_a(overworld, overworld.field_73012_v, bottom, state));
        growable.func_176474_b(overworld, overworld.field_73012_v, bottom, state);
        // Clicking the top of the grown reed at bottom + 1 stacks a third reed at bottom + 2.
        assertTrue(place(overworld, TaoLandBlocks.reed, 0, bottom.func_177984_a(), EnumFacing.UP));
        assertSame(TaoLandBlocks.reed, overworld.func_180495_p(bottom.func_177981_b(2)).func_177230_c());
        overworld.func_175656_a(new BlockPos(34, 63, 0), STONE);
        // (34, 63, 0) is plain stone with no water nearby, so placing a reed on its top must fail.
        assertFalse(place(overworld, TaoLandBlocks.reed, 0, new BlockPos(34, 63, 0), EnumFacing.UP));

        breakBlock(overworld, bottom);
        // Breaking the bottom reed clears both reeds above it, and nothing is left to collect at
        // bottom + 1.
        assertTrue(overworld.func_175623_d(bottom.func_177981_b(1)) && overworld.func_175623_d(bottom.func_177981_b(2)));
        assertTrue(collect(overworld, bottom.func_177984_a()).isEmpty());
    }

    @Test
    public void cottonGrowsAndDropsCottonWhenRipeElseASeed() {
        // Seed 3 fixes the growth ticks and the cotton count, which is checked against the range 2
        // to 5.
        overworld.field_73012_v.setSeed(3);
        BlockPos soil = new BlockPos(40, 63, 0);
        BlockPos plant = soil.func_177984_a();
        overworld.func_175656_a(soil, GRASS);
        // The seeds go straight onto the grass block, with the same hit offsets place() uses.
        assertTrue(TaoLandItems.cottonSeeds.func_180614_a(new ItemStack(TaoLandItems.cottonSeeds), player, overworld, soil, EnumFacing.UP, 0.5F, 1, 0.5F));
        breakBlock(overworld, plant);
        List<ItemStack> drops = collect(overworld, plant);
        // An unripe plant broken at once gives back exactly one item, a seed.
        assertEquals(1, count(drops, TaoLandItems.cottonSeeds, -1));
        assertEquals(1, drops.size());

        TaoLandItems.cottonSeeds.func_180614_a(new ItemStack(TaoLandItems.cottonSeeds), player, overworld, soil, EnumFacing.UP, 0.5F, 1, 0.5F);
        // Ticks until AGE reaches 4, with a cap of one million ticks; the cast unboxes the
        // property value for the comparison.
        for (int i = 0; i < 1000000 && (Integer) overworld.func_180495_p(plant).func_177229_b(BlockCottonPlant.AGE) < 4; i++) {
            overworld.func_72835_b();
        }
        assertEquals(4, overworld.func_180495_p(plant).func_177229_b(BlockCottonPlant.AGE));
        breakBlock(overworld, plant);
        drops = collect(overworld, plant);
        int cotton = count(drops, TaoLandItems.cotton, -1);
        // When ripe, the plant drops 2 to 5 cotton and, unlike the unripe case, no seed.
        assertTrue(cotton >= 2 && cotton <= 5);
        assertEquals(0, count(drops, TaoLandItems.cottonSeeds, -1));
    }

    @Test
    public void gebiSandFallsAndKeepsPopulusSaplingsAndArtemisia() {
        // Lays a stone floor on x 50..53 at y 63 and gebi sand on x 50..52 at y 64, leaving (53,
        // 64, 0) empty for the falling sand.
        fill(overworld, new BlockPos(50, 63, 0), new BlockPos(53, 63, 0), STONE);
        fill(overworld, new BlockPos(50, 64, 0), new BlockPos(52, 64, 0), TaoLandBlocks.gebiSand.func_176223_P());
        BlockPos high = new BlockPos(53, 70, 0);
        overworld.func_175656_a(high.func_177977_b(), STONE);
        overworld.func_175656_a(high, TaoLandBlocks.gebiSand.func_176223_P());
        // Removing the stone under the sand at (53, 70, 0) must let it fall at once. With no ticks
        // in between, that cell must be empty and the sand must rest at (53, 64, 0) on the floor.
        overworld.func_175698_g(high.func_177977_b());
        assertTrue(overworld.func_175623_d(high));
        assertSame(TaoLandBlocks.gebiSand, overworld.func_180495_p(new BlockPos(53, 64, 0)).func_177230_c());

        // On gebi sand a populus sapling and tallgrass metadata 0 are accepted at y 65, while a
        // peach sapling is refused.
        assertTrue(place(overworld, TaoLandBlocks.sapling, WoodType.POPULUS.getMetadata(), new BlockPos(50, 64, 0), EnumFacing.UP));
        assertTrue(place(overworld, TaoLandBlocks.tallgrass, 0, new BlockPos(51, 64, 0), EnumFacing.UP));
        assertFalse(place(overworld, TaoLandBlocks.sapling, WoodType.PEACH.getMetadata(), new BlockPos(52, 64, 0), EnumFacing.UP));
        // The sand under them is set again, and the plants above check their ground.
        fill(overworld, new BlockPos(50, 64, 0), new BlockPos(51, 64, 0), TaoLandBlocks.gebiSand.func_176223_P());
        assertSame(TaoLandBlocks.sapling, overworld.func_180495_p(new BlockPos(50, 65, 0)).func_177230_c());
        assertSame(TaoLandBlocks.tallgrass, overworld.func_180495_p(new BlockPos(51, 65, 0)).func_177230_c());
    }
}
