/*
 * Starts the default server, records structure starts around the origin in dimension 8 without
 * building terrain, and picks the ghost town nearest the origin. The tests build that town in two
 * halves across a save and load of its start, check that side roads lead away from their road,
 * count the blocks of a ting pavilion and round-trip it through NBT, and compare spawn lists
 * inside and outside the town. tao, provider and town are shared static state. starts reaches the
 * generators' private maps by reflection. The first test swaps town, and its map entry, for a
 * reloaded copy, so tests that run after it use that copy.
 */
package me.jalbeno.taoland.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import me.jalbeno.taoland.TaoLandTestBase;
import me.jalbeno.taoland.block.TaoLandBlocks;
import me.jalbeno.taoland.entity.boss.EntitySkeletonGeneral;
import me.jalbeno.taoland.entity.creature.EntityBoar;
import me.jalbeno.taoland.entity.creature.EntityFish;
import me.jalbeno.taoland.entity.monster.EntityScorpion;
import me.jalbeno.taoland.entity.monster.EntitySkeletonSoldier;
import me.jalbeno.taoland.world.biome.TaoBiomeGenBase;
import me.jalbeno.taoland.world.biome.TaoBiomeGenGebi;
import me.jalbeno.taoland.world.gen.ChunkProviderTao;
import me.jalbeno.taoland.world.gen.map.MapGenGhostTown;
import me.jalbeno.taoland.world.gen.map.MapGenScatteredTaoFeature;
import me.jalbeno.taoland.world.gen.map.piece.StructureGhostTownPieces;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.structure.MapGenStructure;
import net.minecraft.world.gen.structure.MapGenStructureIO;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.StructureComponent;
import net.minecraft.world.gen.structure.StructureStart;

/** F4 and F5: ghost towns and ting pavilions, saved and loaded back; spawn lists in biomes and towns. */
public class StructuresTest extends TaoLandTestBase {

    private static WorldServer tao;
    private static IChunkProvider provider;
    /** The ghost town nearest the origin. */
    private static StructureStart town;

    @BeforeClass
    public static void start() throws Exception {
        startServer();
        tao = loader.server.func_71218_a(8);
        provider = tao.func_72863_F();
        // As the host does for stored chunks: structure starts are recorded without terrain.
        for (int cx = -32; cx <= 32; cx += 16) {
            // Every 16 chunks from -32 to 32 gives 25 calls. Passing no chunk records the starts
            // alone, as the comment above says.
            for (int cz = -32; cz <= 32; cz += 16) {
                provider.func_180514_a(null, cx, cz);
            }
        }
        BlockPos centre = tao.func_180499_a("taoland:GhostTown", new BlockPos(0, 64, 0));
        // Null here means no ghost town was found from the origin.
        assertNotNull(centre);
        for (StructureStart start : starts("ghostTownGenerator").values()) {
            // Takes the start whose box holds the found position. If several hold it, the last one
            // wins.
            if (start.func_75071_a().func_175898_b(centre)) {
                town = start;
            }
        }
    }

    /** The starts a structure generator of the dimension's chunk provider holds. */
    @SuppressWarnings("unchecked")
    private static Map<Long, StructureStart> starts(String generator) throws Exception {
        // Reads the generator field of the dimension's provider by name. A renamed field throws
        // NoSuchFieldException, and the test fails with it.
        Field field = ChunkProviderTao.class.getDeclaredField(generator);
        field.setAccessible(true);
        // The private map of starts each structure generator keeps, keyed by a Long per chunk.
        Field starts = MapGenStructure.class.getDeclaredField("field_75053_d");
        starts.setAccessible(true);
        return (Map<Long, StructureStart>) starts.get(field.get(provider));
    }

    /** Saves the start and loads it back through the structure registry, as the host does. */
    private static StructureStart saveAndLoad(StructureStart start) {
        // Written with the start's own chunk coordinates.
        NBTTagCompound tag = start.func_143021_a(start.func_143019_e(), start.func_143018_f());
        // Loading must produce the same start class and the same piece count, which only works if
        // the start and each piece are registered by name.
        StructureStart loaded = MapGenStructureIO.func_143035_a(tag, tao);
        assertSame(start.getClass(), loaded.getClass());
        assertEquals(start.func_75073_b().size(), loaded.func_75073_b().size());
        return loaded;
    }

    /** Generates the chunks whose population covers the x range of the box (and all of its z range). */
    private static void populate(StructureBoundingBox box, int minX, int maxX) {
        // Population of chunk cx writes x from cx*16+8 to cx*16+23, so the chunk whose population
        // covers x is floorDiv(x-8, 16), and one more chunk is loaded so that the last one gets
        // populated. For example, x -5 gives floorDiv(-13, 16) = -1, and chunk -1 covers -8 to 7,
        // where plain division would give 0.
        for (int cx = Math.floorDiv(minX - 8, 16); cx <= Math.floorDiv(maxX - 8, 16) + 1; cx++) {
            for (int cz = Math.floorDiv(box.field_78896_c - 8, 16); cz <= Math.floorDiv(box.field_78892_f - 8, 16) + 1; cz++) {
                tao.func_72964_e(cx, cz);
            }
        }
    }

    private static boolean hasBricks(int x, int z) {
        // Any height from 1 to 127 counts.
        for (int y = 1; y < 128; y++) {
            if (tao.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == TaoLandBlocks.gebiBricks) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void ghostTownGeneratesChunkByChunkAcrossASaveWithWholeWallsAndItsGeneral() throws Exception {
        StructureBoundingBox box = new StructureBoundingBox(town.func_75071_a());
        // The town's centre must lie in the gebi.
        assertTrue(tao.func_180494_b(new BlockPos((box.field_78897_a + box.field_78893_d) / 2, 64, (box.field_78896_c + box.field_78892_f) / 2)) instanceof TaoBiomeGenGebi);
        int middle = (box.field_78897_a + box.field_78893_d) / 2;
        // Builds only the west half, up to the middle column.
        populate(box, box.field_78897_a, middle);

        // The world is saved and loaded with half the town built: the rest comes from the loaded start.
        Map<Long, StructureStart> starts = starts("ghostTownGenerator");
        // Compared by identity, so only the entry for this town is replaced, and the provider
        // builds the east half from the loaded start.
        for (Map.Entry<Long, StructureStart> e : starts.entrySet()) {
            if (e.getValue() == town) {
                town = saveAndLoad(town);
                e.setValue(town);
            }
        }
        populate(box, middle + 1, box.field_78893_d);

        // The wall lines run two blocks inside the town's box; gates and corners carry bricks too.
        for (int x = box.field_78897_a + 2; x <= box.field_78893_d - 2; x++) {
            // Every column along the four wall lines must hold bricks, so a gap where the two
            // halves meet fails here.
            assertTrue("north wall at " + x, hasBricks(x, box.field_78896_c + 2));
            assertTrue("south wall at " + x, hasBricks(x, box.field_78892_f - 2));
        }
        for (int z = box.field_78896_c + 2; z <= box.field_78892_f - 2; z++) {
            assertTrue("west wall at " + z, hasBricks(box.field_78897_a + 2, z));
            assertTrue("east wall at " + z, hasBricks(box.field_78893_d - 2, z));
        }
        List<Entity> generals = new ArrayList<Entity>();
        for (Entity e : tao.field_72996_f) {
            if (e instanceof EntitySkeletonGeneral) {
                generals.add(e);
            }
        }
        // Exactly one general, so building across the save neither lost nor duplicated it.
        assertEquals(1, generals.size());
        Entity general = generals.get(0);
        assertTrue(box.func_175898_b(new BlockPos(general)));
        // It stands on the carved stone floor of the hall.
        assertEquals(TaoLandBlocks.carvedStone, tao.func_180495_p(new BlockPos(general).func_177979_c(2)).func_177230_c());
    }

    @Test
    public void sideRoadsOnTheWestOfARoadLeadAwayFromIt() {
        // A branch from the west side of a road starts one block west of it and runs west, not back into it.
        for (Object r : town.func_75073_b()) {
            // Compares every ordered pair of pieces, including a piece with itself.
            for (Object p : town.func_75073_b()) {
                StructureBoundingBox a = ((StructureComponent) r).func_74874_b(), b = ((StructureComponent) p).func_74874_b();
                // Fails when road a starts one block west of road b, ends on b's west column and
                // overlaps it. For example, b spanning x 100..120 and a spanning 99..100 counts as
                // running into b.
                assertFalse(a + " runs into " + b, r instanceof StructureGhostTownPieces.Road && p instanceof StructureGhostTownPieces.Road
                        && a.field_78897_a == b.field_78897_a - 1 && a.field_78893_d == b.field_78897_a && b.func_78884_a(a));
            }
        }
    }

    @Test
    public void tingPavilionGeneratesOutsideTheGebiAndLoadsBack() throws Exception {
        StructureStart ting = null;
        for (StructureStart start : starts("featureGenerator").values()) {
            // Keeps the start whose box corner is nearest the origin.
            if (ting == null || distance(start) < distance(ting)) {
                ting = start;
            }
        }
        StructureBoundingBox box = ting.func_75071_a();
        // A point four blocks inside the pavilion's corner must lie outside the gebi.
        assertFalse(tao.func_180494_b(new BlockPos(box.field_78897_a + 4, 64, box.field_78896_c + 4)) instanceof TaoBiomeGenGebi);
        populate(box, box.field_78897_a, box.field_78893_d);
        int logs = 0, tiles = 0, base = 0;
        for (int x = box.field_78897_a; x <= box.field_78893_d; x++) {
            for (int z = box.field_78896_c; z <= box.field_78892_f; z++) {
                for (int y = 32; y < 128; y++) {
                    Block block = tao.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
                    logs += block == TaoLandBlocks.paintedLog ? 1 : 0;
                    tiles += block == TaoLandBlocks.tiles ? 1 : 0;
                    base += block == TaoLandBlocks.carvedStone ? 1 : 0;
                }
            }
        }
        // Only y 32 to 127 is counted. The 139 tiles are a 9x9, a 7x7 and a 3x3 layer, and the 81
        // carved stones form a 9x9 base.
        assertEquals(12, logs);
        assertEquals(81 + 49 + 9, tiles);
        assertEquals(81, base);

        NBTTagCompound tag = ting.func_143021_a(ting.func_143019_e(), ting.func_143018_f());
        StructureStart loaded = saveAndLoad(ting);
        assertTrue(loaded instanceof MapGenScatteredTaoFeature.Start);
        // Writing the loaded copy must give the same tag as the original.
        assertEquals(tag, loaded.func_143021_a(ting.func_143019_e(), ting.func_143018_f()));
        // A whole town, once built, loads back with every piece as it was.
        NBTTagCompound townTag = town.func_143021_a(town.func_143019_e(), town.func_143018_f());
        // The town is written after being built, so every piece's stored state is compared too.
        StructureStart townLoaded = saveAndLoad(town);
        assertTrue(townLoaded instanceof MapGenGhostTown.Start);
        assertEquals(townTag, townLoaded.func_143021_a(town.func_143019_e(), town.func_143018_f()));
    }

    @Test
    public void spawnListsComeFromTheBiomeAndInsideATownFromTheTown() {
        StructureBoundingBox box = town.func_75071_a();
        BlockPos inside = new BlockPos((box.field_78897_a + box.field_78893_d) / 2, 64, (box.field_78896_c + box.field_78892_f) / 2);
        // Inside the town the monster list is replaced by a single entry, the skeleton soldier.
        List<?> monsters = provider.func_177458_a(EnumCreatureType.MONSTER, inside);
        assertEquals(1, monsters.size());
        assertSame(EntitySkeletonSoldier.class, ((BiomeGenBase.SpawnListEntry) monsters.get(0)).field_76300_b);
        // Only monsters change inside a town.
        assertEquals(tao.func_180494_b(inside).func_76747_a(EnumCreatureType.CREATURE), provider.func_177458_a(EnumCreatureType.CREATURE, inside));

        // find scans a 64x64 grid with steps of 32 from -1024 and skips points inside the town
        // box.
        BlockPos gebi = find(TaoBiomeGenBase.gebi, box);
        BlockPos forest = find(TaoBiomeGenBase.forest, box);
        assertTrue(classes(provider.func_177458_a(EnumCreatureType.MONSTER, gebi)).contains(EntityScorpion.class));
        assertFalse(classes(provider.func_177458_a(EnumCreatureType.MONSTER, gebi)).contains(EntitySkeletonSoldier.class));
        assertTrue(classes(provider.func_177458_a(EnumCreatureType.CREATURE, forest)).contains(EntityBoar.class));
        assertTrue(classes(provider.func_177458_a(EnumCreatureType.WATER_CREATURE, forest)).contains(EntityFish.class));
    }

    private static long distance(StructureStart start) {
        long x = start.func_75071_a().field_78897_a, z = start.func_75071_a().field_78896_c;
        // long keeps the square from overflowing: at 46341 an int square already exceeds 2^31-1.
        return x * x + z * z;
    }

    private static List<Class<?>> classes(List<?> entries) {
        List<Class<?>> classes = new ArrayList<Class<?>>();
        for (Object entry : entries) {
            classes.add(((BiomeGenBase.SpawnListEntry) entry).field_76300_b);
        }
        return classes;
    }

    /** A place of the biome outside the town. */
    private static BlockPos find(BiomeGenBase biome, StructureBoundingBox town) {
        for (int x = -1024; x < 1024; x += 32) {
            for (int z = -1024; z < 1024; z += 32) {
                BlockPos pos = new BlockPos(x, 64, z);
                if (tao.func_180494_b(pos) == biome && !town.func_175898_b(pos)) {
                    return pos;
                }
            }
        }
        throw new AssertionError("no " + biome.field_76791_y);
    }
}
