/*
 * Starts a server in a fresh temporary game folder whose config moves the mod's dimension to id 12
 * and two biomes to ids 150 and 151, then checks the dimension's biomes, terrain layers, carvers
 * and chunk population. The helpers share the static world tao. area finds a chunk whose 2x2 area
 * is one biome alone, generate loads a square of chunks so its corner chunks get populated, and
 * count tallies a block in the 16x16 columns one chunk's population writes. run walks a column
 * down through a layer of one block, for the surface checks.
 */
package me.jalbeno.taoland.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

import me.jalbeno.taoland.TaoLandTestBase;
import me.jalbeno.taoland.block.BlockTaoLog;
import me.jalbeno.taoland.block.TaoLandBlocks;
import me.jalbeno.taoland.block.enums.WoodType;
import me.jalbeno.taoland.world.biome.TaoBiomeGenBase;
import me.jalbeno.taoland.world.gen.map.MapGenTaoCaves;
import me.jalbeno.taoland.world.gen.map.MapGenTaoRavine;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.MapGenBase;
import net.minecraftforge.common.DimensionManager;

/** F1 to F3: the dimension and its biomes from the config, its terrain chunks and their population. */
public class DimensionTest extends TaoLandTestBase {

    /**
     * The dimension world under the configured id 12.
     */
    private static WorldServer tao;

    @BeforeClass
    public static void start() throws Exception {
        // A new folder means no config or save from another run is read.
        File gameDir = Files.createTempDirectory("taoland").toFile();
        new File(gameDir, "config").mkdirs();
        Files.write(new File(gameDir, "config/taoland.cfg").toPath(),
                "biome {\n    I:gebi.id=150\n    I:river.id=151\n}\ndimension {\n    I:dimensionId=12\n}\n".getBytes("UTF-8"));
        startServer(gameDir);
        // If the config were ignored, no world would exist under id 12.
        tao = loader.server.func_71218_a(12);
    }

    /** The chunk nearest the origin whose 2x2-chunk area from its corner lies in the biome alone. */
    private static int[] area(BiomeGenBase biome) {
        // r is the ring's distance in chunks, and the continue below skips cells inside the ring,
        // so rings are searched nearest first. Ring 1, for example, visits only its 8 border
        // chunks. Forty rings cover chunks up to 39 away.
        for (int r = 0; r < 40; r++) {
            for (int cx = -r; cx <= r; cx++) {
                for (int cz = -r; cz <= r; cz++) {
                    if (Math.max(Math.abs(cx), Math.abs(cz)) != r) {
                        continue;
                    }
                    boolean all = true;
                    // Samples every 8 blocks from 0 to 32 on both axes, 25 points in all. Since
                    // chunk cx spans cx*16 to cx*16+15, the last sample at +32 is the first block
                    // of chunk cx+2. The "&& all" stops both loops at the first mismatch.
                    for (int dx = 0; dx <= 32 && all; dx += 8) {
                        for (int dz = 0; dz <= 32 && all; dz += 8) {
                            all = tao.func_72959_q().func_180631_a(new BlockPos(cx * 16 + dx, 0, cz * 16 + dz)) == biome;
                        }
                    }
                    if (all) {
                        return new int[] {cx, cz};
                    }
                }
            }
        }
        throw new AssertionError("no " + biome.field_76791_y + " area");
    }

    /** Generates (and so populates) the chunks of the square from the chunk at its corner. */
    private static void generate(int[] corner, int size) {
        // A chunk is populated once the chunks to its +x, +z and diagonal exist. A size of 2
        // therefore populates only the corner chunk, and a size of 3 populates the 2x2 square from
        // the corner.
        for (int i = 0; i < size; i++) {
            for (int j = 0; j < size; j++) {
                tao.func_72964_e(corner[0] + i, corner[1] + j);
            }
        }
    }

    /** How many blocks of the kind lie in the 16x16 columns the population of the chunk covers. */
    private static int count(int[] chunk, Block block) {
        int n = 0;
        // Population writes into the area offset by 8 blocks, so chunk 0 covers x 8 to 23 and the
        // scan runs from +8 up to +24.
        for (int x = chunk[0] * 16 + 8; x < chunk[0] * 16 + 24; x++) {
            for (int z = chunk[1] * 16 + 8; z < chunk[1] * 16 + 24; z++) {
                for (int y = 0; y < 256; y++) {
                    if (tao.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == block) {
                        n++;
                    }
                }
            }
        }
        return n;
    }

    @Test
    public void dimensionHasTheModsBiomesUnderTheConfigIds() {
        assertTrue(tao.field_73011_w instanceof WorldProviderTao);
        // Dimension 8 is the id the dimension has without this config (StructuresTest uses it),
        // and here it must stay free.
        assertFalse(DimensionManager.isDimensionRegistered(8));
        assertSame(TaoBiomeGenBase.gebi, BiomeGenBase.func_150568_d(150));
        assertSame(TaoBiomeGenBase.river, BiomeGenBase.func_150568_d(151));
        Set<BiomeGenBase> seen = new HashSet<BiomeGenBase>();
        // An 80x80 grid of samples 24 blocks apart, covering x and z from -960 to 936. Every
        // sample must be one of the mod's biomes.
        for (int x = -40; x < 40; x++) {
            for (int z = -40; z < 40; z++) {
                BiomeGenBase biome = tao.func_72959_q().func_180631_a(new BlockPos(x * 24, 0, z * 24));
                assertTrue(biome.field_76791_y, biome instanceof TaoBiomeGenBase);
                seen.add(biome);
            }
        }
        assertTrue(seen.contains(TaoBiomeGenBase.gebi));
        assertTrue(seen.contains(TaoBiomeGenBase.river));
        assertTrue(seen.contains(TaoBiomeGenBase.peachForest));
        assertTrue(seen.size() >= 8);
    }

    /** Counts the run of blocks of the kind going down from y; returns the y below it in [1]. */
    private static int[] run(Chunk chunk, int x, int y, int z, Block block) {
        // Stops at y 0, so the bedrock floor is never counted. For example, sand at 70, 69 and 68
        // over stone returns {3, 67}: the count, then the first y that is not sand.
        int n = 0;
        while (y > 0 && chunk.func_177435_g(new BlockPos(x, y, z)).func_177230_c() == block) {
            n++;
            y--;
        }
        return new int[] {n, y};
    }

    @Test
    public void chunkHasBedrockStoneWaterBelow32AndEachBiomesSurfaceCarvedByCaves() {
        int[] gebi = area(TaoBiomeGenBase.gebi);
        int[] wet = area(TaoBiomeGenBase.wetland);
        // The gebi chunk is the corner of its pure area. The wetland chunk is its diagonal
        // neighbour, which also lies inside the pure 2x2 area.
        Chunk[] chunks = {tao.func_72863_F().func_73154_d(gebi[0], gebi[1]), tao.func_72863_F().func_73154_d(wet[0] + 1, wet[1] + 1)};
        int carved = 0, water = 0, surfaces = 0, rocky = 0;
        for (int c = 0; c < 2; c++) {
            Chunk chunk = chunks[c];
            for (int x = chunk.field_76635_g * 16; x < chunk.field_76635_g * 16 + 16; x++) {
                for (int z = chunk.field_76647_h * 16; z < chunk.field_76647_h * 16 + 16; z++) {
                    // Every column has bedrock at y 0.
                    assertEquals(Blocks.field_150357_h, chunk.func_177435_g(new BlockPos(x, 0, z)).func_177230_c());
                    int top = 0;
                    for (int y = 1; y < 256; y++) {
                        Block block = chunk.func_177435_g(new BlockPos(x, y, z)).func_177230_c();
                        // Bedrock may appear only below y 5, and water only below 32.
                        assertTrue(y + " " + block, y < 5 || block != Blocks.field_150357_h);
                        assertTrue(y < 32 || block != Blocks.field_150355_j);
                        if (block == Blocks.field_150355_j) {
                            water++;
                        } else if (block == Blocks.field_150350_a) {
                            if (y < 32) {
                                // Below 32 the terrain leaves water in open space: air there is carved.
                                carved++;
                            }
                        } else {
                            // top ends as the highest y holding neither air nor water.
                            top = y;
                        }
                    }
                    // Only the columns whose top blocks no cave has cut into.
                    boolean whole = top >= 31;
                    // A column counts only if top is at least 31 and the 14 blocks below top hold
                    // no air or water. For top 70 that means y 56 to 69.
                    for (int y = top - 14; y < top && whole; y++) {
                        Block block = chunk.func_177435_g(new BlockPos(x, y, z)).func_177230_c();
                        whole = block != Blocks.field_150350_a && block != Blocks.field_150355_j;
                    }
                    if (!whole) {
                        continue;
                    }
                    surfaces++;
                    if (c == 0) {
                        // Gebi: sand as top and filler, then a layer of gebi rock above the stone.
                        int[] sand = run(chunk, x, top, z, TaoLandBlocks.gebiSand);
                        // The rock run starts where the sand run ended, and the stone check below
                        // reads the block where the rock ended. So the column must read sand, then
                        // at most 4 gebi rock, then stone.
                        int[] rock = run(chunk, x, sand[1], z, TaoLandBlocks.gebiRock);
                        assertTrue(sand[0] + " sand", sand[0] >= 2);
                        assertTrue(rock[0] + " rock", rock[0] <= 4);
                        assertEquals(Blocks.field_150348_b, chunk.func_177435_g(new BlockPos(x, rock[1], z)).func_177230_c());
                        // Counts columns with at least one gebi rock, since the run above may be
                        // empty.
                        rocky += rock[0] > 0 ? 1 : 0;
                    } else {
                        // Wetland columns: grass on top, then 1 to 8 dirt starting one below the
                        // top, then stone.
                        assertEquals(Blocks.field_150349_c, chunk.func_177435_g(new BlockPos(x, top, z)).func_177230_c());
                        int[] dirt = run(chunk, x, top - 1, z, Blocks.field_150346_d);
                        assertTrue(dirt[0] + " dirt", dirt[0] >= 1 && dirt[0] <= 8);
                        assertEquals(Blocks.field_150348_b, chunk.func_177435_g(new BlockPos(x, dirt[1], z)).func_177230_c());
                    }
                }
            }
        }
        // Across the two chunks' 512 columns, more than one chunk's worth must have uncut
        // surfaces.
        assertTrue(surfaces > 256);
        assertTrue(rocky > 100);
        assertTrue(water > 0);
        assertTrue(carved > 0);
    }

    @Test
    public void cavesAndRavinesLeaveBedrockWaterAndWhatWaterRestsOn() {
        for (MapGenBase carver : new MapGenBase[] {new MapGenTaoCaves(), new MapGenTaoRavine()}) {
            int air = 0;
            // Tries chunk x 0 to 19 along z 0 and stops at the first chunk carved at all, since a
            // carver may leave a given chunk untouched.
            for (int cx = 0; cx < 20 && air == 0; cx++) {
                // Bedrock at 0, stone up to 39 under a sea from 40 to 44.
                ChunkPrimer primer = new ChunkPrimer();
                // The primer's index puts y in the low 8 bits, so i & 255 is the height and the
                // 65536 indexes cover 16x16 columns of 256.
                for (int i = 0; i < 65536; i++) {
                    int y = i & 255;
                    primer.func_177857_a(i, (y == 0 ? Blocks.field_150357_h : y < 40 ? Blocks.field_150348_b : y < 45 ? Blocks.field_150355_j : Blocks.field_150350_a).func_176223_P());
                }
                carver.func_175792_a(tao.func_72863_F(), tao, cx, 0, primer);
                for (int i = 0; i < 65536; i++) {
                    int y = i & 255;
                    Block block = primer.func_177858_a(i).func_177230_c();
                    // Bedrock at 0, the stone layer at 39 directly under the water, the water at
                    // 40 to 44 and the air above must all be unchanged. Only y 1 to 38 may turn to
                    // air.
                    if (y == 0 || y >= 39) {
                        assertEquals(y == 0 ? Blocks.field_150357_h : y == 39 ? Blocks.field_150348_b : y < 45 ? Blocks.field_150355_j : Blocks.field_150350_a, block);
                    } else if (block == Blocks.field_150350_a) {
                        air++;
                    }
                }
            }
            // The failure message names the carver class that carved nothing in 20 chunks.
            assertTrue(carver.getClass().getSimpleName(), air > 0);
        }
    }

    @Test
    public void populationPlacesOresTreesOfTheBiomeGrassReedsCottonAndPeristeles() {
        int[] maple = area(TaoBiomeGenBase.mapleForest);
        // Populates the corner chunk of the maple area.
        generate(maple, 2);
        assertTrue(count(maple, TaoLandBlocks.sulfurOre) > 0);
        assertTrue(count(maple, TaoLandBlocks.ujinOre) > 0);
        assertTrue(count(maple, TaoLandBlocks.tallgrass) > 0);
        int logs = 0;
        for (int x = maple[0] * 16 + 8; x < maple[0] * 16 + 24; x++) {
            for (int z = maple[1] * 16 + 8; z < maple[1] * 16 + 24; z++) {
                // Any log between y 32 and 127 in the populated area must be the maple variant.
                for (int y = 32; y < 128; y++) {
                    IBlockState state = tao.func_180495_p(new BlockPos(x, y, z));
                    if (state.func_177230_c() == TaoLandBlocks.log) {
                        assertEquals(WoodType.MAPLE, state.func_177229_b(BlockTaoLog.VARIANT));
                        logs++;
                    }
                }
            }
        }
        assertTrue(logs > 0);

        int[] wet = area(TaoBiomeGenBase.wetland);
        // Populates the 2x2 square from the wetland corner, which the loop below counts chunk by
        // chunk.
        generate(wet, 3);
        int reeds = 0, cotton = 0;
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 2; j++) {
                int[] chunk = {wet[0] + i, wet[1] + j};
                reeds += count(chunk, TaoLandBlocks.reed);
                cotton += count(chunk, TaoLandBlocks.cotton);
            }
        }
        assertTrue(reeds > 0);
        assertTrue(cotton > 0);

        // Peristeles stand on flat gebi sand, in one gebi chunk in fifty: on a flat pad, a random
        // whose nextDouble is 0 takes that branch of the gebi decorator.
        int[] gebi = area(TaoBiomeGenBase.gebi);
        // A rock layer at 99 with sand on top at 100, spanning offsets 7 to 24. That covers the 8
        // to 23 columns decoration writes into, with a one-block border.
        BlockPos origin = new BlockPos(gebi[0] * 16, 0, gebi[1] * 16);
        fill(tao, origin.func_177982_a(7, 99, 7), origin.func_177982_a(24, 99, 24), TaoLandBlocks.gebiRock.func_176223_P());
        fill(tao, origin.func_177982_a(7, 100, 7), origin.func_177982_a(24, 100, 24), TaoLandBlocks.gebiSand.func_176223_P());
        // Only nextDouble is fixed at 0, so every other draw still comes from seed 5.
        TaoBiomeGenBase.gebi.func_180624_a(tao, new Random(5) {
            @Override
            public double nextDouble() {
                return 0;
            }
        }, origin);
        boolean peristele = false;
        for (int x = 8; x < 24; x++) {
            for (int z = 8; z < 24; z++) {
                BlockPos column = origin.func_177982_a(x, 0, z);
                // Sand tops the pad at 100, so a height of 107 or more means something stands at
                // least six blocks above it, and gebi rock at y 101 means it was built on the
                // sand.
                peristele |= tao.func_175645_m(column).func_177956_o() >= 107
                        && tao.func_180495_p(column.func_177981_b(101)).func_177230_c() == TaoLandBlocks.gebiRock;
            }
        }
        assertTrue(peristele);
    }
}
