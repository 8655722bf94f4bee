/*
 * Builds each chunk on one ChunkPrimer. Biome height bounds, smoothed over neighbours, shape a
 * blend of 3D turbulence noise into a density lattice, which is interpolated into blocks. A base
 * layer is then added near mountain and hill biomes, each biome reworks its columns, and the cave,
 * ravine, ghost town and feature generators run before the primer becomes a Chunk. func_73153_a
 * later populates a chunk from one reseeded Random. tg3d is static and shared by every instance,
 * so each sample is preceded by its own setSeed.
 */
package me.jalbeno.taoland.world.gen;

import java.util.List;
import java.util.Random;

import me.jalbeno.taoland.util.TaoMath;
import me.jalbeno.taoland.world.biome.TaoBiomeGenBase;
import me.jalbeno.taoland.world.gen.map.MapGenGhostTown;
import me.jalbeno.taoland.world.gen.map.MapGenScatteredTaoFeature;
import me.jalbeno.taoland.world.gen.map.MapGenTaoCaves;
import me.jalbeno.taoland.world.gen.map.MapGenTaoRavine;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.util.IProgressUpdate;
import net.minecraft.util.MathHelper;
import net.minecraft.world.ChunkCoordIntPair;
import net.minecraft.world.SpawnerAnimals;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.MapGenBase;
import net.minecraft.world.gen.feature.WorldGenLakes;

public class ChunkProviderTao implements IChunkProvider {

    /**
     * Fixed constants, so noise depends only on the seed set on tg3d and on the coordinates asked
     * for.
     */
    private static final NoiseGenerator ng1 = new NoiseGenerator(32423457912403L, 1239969612533017L, 98443L);
    private static final NoiseGenerator ng2 = new NoiseGenerator(67361284636549L, 3771643926916583L, 34253L);

    private static final TurbulenceGenerator3D tg3d = new TurbulenceGenerator3D(ng1, ng2, ng1, ng2, ng1);

    private World worldObj;

    private int[] tg3dResult;
    private int[] tg3dResult2;
    private int[] tg3dResult3;
    private int[] tg3dResult4;

    private float[] biomeCorrectionHigh = new float[169];
    private float[] biomeCorrectionLow = new float[169];

    private BiomeGenBase[] biomesForGeneration;
    private MapGenBase caveGenerator = new MapGenTaoCaves();
    private MapGenBase ravineGenerator = new MapGenTaoRavine();
    private MapGenGhostTown ghostTownGenerator = new MapGenGhostTown();
    private MapGenScatteredTaoFeature featureGenerator = new MapGenScatteredTaoFeature();
    private Random rand = new Random();

    public ChunkProviderTao(World worldObj) {
        this.worldObj = worldObj;
    }

    @Override
    public boolean func_73149_a(int p_73149_1_, int p_73149_2_) {
        return true;
    }

    @Override
    public Chunk func_177459_a(BlockPos pos) {
        // Shifting by 4 floors toward negative infinity, so block x -1 maps to chunk -1 and x 31
        // to chunk 1.
        return func_73154_d(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);
    }

    @Override
    public boolean func_73151_a(boolean p_73151_1_, IProgressUpdate p_73151_2_) {
        return true;
    }

    @Override
    public boolean func_73156_b() {
        return false;
    }

    @Override
    public boolean func_73157_c() {
        return true;
    }

    @Override
    public String func_73148_d() {
        return "TaoRandomLevelSource";
    }

    @Override
    public BlockPos func_180513_a(World world, String name, BlockPos pos) {
        // Only this structure name is located; any other name yields null.
        if(name.equals("taoland:GhostTown")) {
            return ghostTownGenerator.func_180706_b(world, pos);
        }
        return null;
    }

    @Override
    public int func_73152_e() {
        return 0;
    }

    @Override
    public void func_104112_b() {

    }

    @Override
    public Chunk func_73154_d(int x, int z) {
        // The seed uses only the chunk coordinates, not the world seed, so the biome surface calls
        // see the same sequence at a given chunk position in every world.
        rand.setSeed(x * 341873128712L + z * 132897987541L);
        ChunkPrimer blocks = new ChunkPrimer();

        generateTarrain(x, z, blocks);

        // Must follow generateTarrain, which leaves biomesForGeneration holding coarser and wider
        // grids; this 16x16 block-level grid feeds surface replacement and the biome bytes.
        this.biomesForGeneration = this.worldObj.func_72959_q().func_76933_b(biomesForGeneration, x * 16, z * 16, 16, 16);
        replaceBlocksForBiome(x, z, blocks, biomesForGeneration);

        // These generators get the primer only after the biome surface pass has finished.
        this.caveGenerator.func_175792_a(this, this.worldObj, x, z, blocks);
        this.ravineGenerator.func_175792_a(this, this.worldObj, x, z, blocks);
        this.ghostTownGenerator.func_175792_a(this, this.worldObj, x, z, blocks);
        this.featureGenerator.func_175792_a(this, this.worldObj, x, z, blocks);

        Chunk chunk = new Chunk(this.worldObj, blocks, x, z);

        // Biome ids above 127 wrap to negative bytes; the loop assumes biomesForGeneration has at
        // least as many entries as this array.
        byte[] biomeArray = chunk.func_76605_m();
        for (int k = 0; k < biomeArray.length; k++) {
            biomeArray[k] = (byte)biomesForGeneration[k].field_76756_M;
        }

        chunk.func_76603_b();

        return chunk;
    }

    private void generateTarrain(int x, int z, ChunkPrimer blocks) {

        // Three 5x5x33 lattices start at x*4, z*4 and are read as x, then z, then 33 heights. The
        // fourth is a 14x14 single layer offset by -4 and indexed j*14+i like the coarse biome
        // grid.
        tg3d.setSeed(worldObj.func_72905_C() * 1321984732967L + 2913342367853L);
        tg3dResult = tg3d.getResult(tg3dResult, 0, 255, x * 4, z * 4, 0, 5, 5, 33, false);
        tg3d.setSeed(worldObj.func_72905_C() * 5421984732467L + 2913546967883L);
        tg3dResult2 = tg3d.getResult(tg3dResult2, 0, 255, x * 4, z * 4, 0, 5, 5, 33, false);
        tg3d.setSeed(worldObj.func_72905_C() * 4813795224903L + 3248926510421L);
        tg3dResult3 = tg3d.getResult(tg3dResult3, 0, 255, x * 4, z * 4, 0, 5, 5, 33, false);
        tg3d.setSeed(worldObj.func_72905_C() * 4813795224903L + 3248926510421L);
        tg3dResult4 = tg3d.getResult(tg3dResult4, -255, 255, x * 4 - 4, z * 4 - 4, 0, 14, 14, 1, false);

        // Blend the noise with height bounds derived from the surrounding biomes
        {
            biomesForGeneration = worldObj.func_72959_q().func_76937_a(biomesForGeneration, x * 4 - 4, z * 4 - 4, 14, 14);
            for (int i = 0; i < 169; i++) {
                // For example, field_76748_D 0.5 and field_76749_E 0.25 give low 32+56=88 and high
                // 88+64=152, while field_76748_D -1 gives low 16.
                biomeCorrectionLow[i] = 32 + biomesForGeneration[i].field_76748_D * (biomesForGeneration[i].field_76748_D > 0 ? 112 : 16);
                biomeCorrectionHigh[i] = biomeCorrectionLow[i] + 256 * biomesForGeneration[i].field_76749_E;
            }

            // Only the 5x5 centre (offsets 4 to 8) is shaped. Each cell averages its 5x5
            // neighbourhood, so reads stay between offsets 2 and 10, at most index 150 of the 169.
            for (int i = 4; i < 9; i++) {
                for (int j = 4; j < 9; j++) {
                    int index = j * 14 + i;

                    float low = biomeCorrectionLow[index];
                    float cl = 0, ch = 0, p = 0;
                    for (int k = -2; k <= 2; k++) {
                        for (int l = -2; l <= 2; l++) {
                            int index1 = (j + l) * 14 + (i + k);
                            // Weight falls with Manhattan distance: 1 at the centre, 1/2 beside
                            // it, 1/5 at a (2,2) corner. Neighbours with a higher lower bound
                            // count half, so lower ground pulls the bounds down more than higher
                            // ground lifts them.
                            float pwr = 1.0f / (Math.abs(k) + Math.abs(l) + 1);
                            if (biomeCorrectionLow[index1] > low) pwr /= 2;
                            cl += biomeCorrectionLow[index1] * pwr;
                            ch += biomeCorrectionHigh[index1] * pwr;
                            p += pwr;
                        }
                    }
                    cl /= p;
                    ch /= p;

                    // Turns the fourth layer into a shift between -1/2.8 and 1/8. For example 4000
                    // gives 0.5, then -0.5, then -0.25, then about -0.089, moving cl by about
                    // -0.018.
                    double d7 = tg3dResult4[index] / 8000.0;
                    if (d7 < 0.0D) {
                        d7 = -d7 * 0.3D;
                    }

                    d7 = d7 * 3.0D - 2.0D;
                    if (d7 < 0.0D) {
                        d7 /= 2.0D;

                        if (d7 < -1.0D) {
                            d7 = -1.0D;
                        }

                        d7 /= 1.4D;
                        d7 /= 2.0D;
                    } else {
                        if (d7 > 1.0D) {
                            d7 = 1.0D;
                        }

                        d7 /= 8.0D;
                    }

                    cl += d7 * 0.2;

                    float d = 256 / (ch - cl);

                    // Samples sit every 8 blocks from 0 to 256. The offset falls linearly from
                    // +128 at cl to -128 at ch and is forced to +256 below cl and -256 above ch.
                    // With cl 88 and ch 152, d is 4 and height 120 gets (152-120)*4-128 = 0.
                    for (int k = 0; k < 33; k++) {
                        int index2 = ((i - 4)*5+(j - 4)) * 33 + k;
                        int nk = k * 8;
                        float add = (ch - nk) * d - 128;
                        if (nk > ch) add = -256;
                        else if (nk < cl) add = 256;

                        // Each entry is read before it is overwritten, and the 25 columns cover
                        // all 825 entries, so afterwards tg3dResult holds only shaped densities.
                        tg3dResult[index2] = (int) (MathHelper.func_151238_b(tg3dResult2[index2], tg3dResult3[index2], tg3dResult[index2] / 255.0) + add);
                    }
                }
            }
        }

        // Expands the lattice trilinearly: 4x4 horizontal cells of 4 blocks and 32 vertical cells
        // of 8 blocks, each block interpolated with TaoMath.linear along x, then z, then y from
        // its cell's eight corners.
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                for (int k = 0; k < 32; k++) {
                    for (int i1 = 0; i1 < 4; i1++) {
                        float in = i1 / 4.0f;
                        for (int j1 = 0; j1 < 4; j1++) {
                            float jn = j1 / 4.0f;
                            for (int k1 = 0; k1 < 8; k1++) {
                                float kn = k1 / 8.0f;

                                float v1 = TaoMath.linear(in, tg3dResult[(i * 5 + j) * 33 + k], tg3dResult[((i + 1) * 5 + j) * 33 + k]);
                                float v2 = TaoMath.linear(in, tg3dResult[(i * 5 + j + 1) * 33 + k], tg3dResult[((i + 1) * 5 + j + 1) * 33 + k]);
                                float v3 = TaoMath.linear(in, tg3dResult[(i * 5 + j) * 33 + k + 1], tg3dResult[((i + 1) * 5 + j) * 33 + k + 1]);
                                float v4 = TaoMath.linear(in, tg3dResult[(i * 5 + j + 1) * 33 + k + 1], tg3dResult[((i + 1) * 5 + j + 1) * 33 + k + 1]);

                                float v5 = TaoMath.linear(jn, v1, v2);
                                float v6 = TaoMath.linear(jn, v3, v4);

                                float v7 = TaoMath.linear(kn, v5, v6);

                                // Primer index is (x*16+z)*256+y; x 6, z 3, y 37 gives 99*256+37 =
                                // 25381.
                                int index = ((i * 4 + i1)*16 + (j * 4 + j1)) * 256 + (k * 8 + k1);

                                // Below 128, heights under 32 get field_150355_j and the rest
                                // field_150350_a.
                                if (v7 >= 128){
                                    blocks.func_177857_a(index, Blocks.field_150348_b.func_176223_P());
                                } else if (k * 8 + k1 < 32) {
                                    blocks.func_177857_a(index, Blocks.field_150355_j.func_176223_P());
                                } else
                                    blocks.func_177857_a(index, Blocks.field_150350_a.func_176223_P());
                            }
                        }
                    }
                }
            }
        }

        // Reuses tg3dResult as a 16x16 single layer with bounds 50 and 128. The 48x48 biome grid
        // starts 16 blocks before the chunk on each axis.
        tg3d.setSeed(worldObj.func_72905_C() * 2315453732967L + 2913153431853L);
        tg3dResult = tg3d.getResult(tg3dResult, 50, 128, x * 16, z * 16, 0, 16, 16, 1, false);

        biomesForGeneration = worldObj.func_72959_q().func_76933_b(biomesForGeneration, x * 16 - 16, z * 16 - 16, 48, 48);

        for (int i = 0; i < 16; i++) {
            for (int j = 0; j < 16; j++) {
                int index = i * 16 + j;
                float mountainCount=0;
                // Scans the 17x17 window centred on the column, shifted by 16 into the 48-wide
                // grid; mountain counts 1 and hill 0.7, so the maximum is 289.
                for (int i1 = -8; i1 <= 8; i1++) {
                    for (int j1 = -8; j1 <= 8; j1++) {
                        BiomeGenBase biome = biomesForGeneration[(j + j1 + 16) * 48 + i + i1 + 16];
                        if (biome == TaoBiomeGenBase.mountain) mountainCount += 1.0f;
                        if (biome == TaoBiomeGenBase.hill) mountainCount += 0.7;
                    }
                }

                // An all-mountain window keeps the full noise value, an all-hill window keeps 0.7
                // of it, and a window with neither gives 0. Heights 0 to val-1 are overwritten
                // whatever terrain put there.
                int val = (int) (tg3dResult[index] * mountainCount / 289);
                index *= 256;
                for (int k = 0; k < val; k++) {
                    blocks.func_177857_a(index + k, Blocks.field_150348_b.func_176223_P());
                }
            }
        }

    }

    private void replaceBlocksForBiome(int x, int z, ChunkPrimer blocks, BiomeGenBase[] biomes)
    {
        // Noise up to 255 divided by 256 stays below 1. Biomes are indexed j*16+i but noise
        // i*16+j.
        tg3d.setSeed(worldObj.func_72905_C() * 64322211324361L + 746258158397L);
        tg3dResult = tg3d.getResult(tg3dResult, 0, 255, x * 16, z * 16, 0, 16, 16, 1, false);

        for (int i = 0; i < 16; ++i)
        {
            for (int j = 0; j < 16; ++j)
            {
                biomes[j * 16 + i].func_180622_a(this.worldObj, this.rand, blocks, x * 16 + i, z * 16 + j, tg3dResult[i * 16 + j] / 256.0);
            }
        }
    }

    @Override
    public void func_73153_a(IChunkProvider provider, int x, int z) {

        // Both multipliers are odd because of *2+1. Since + binds tighter than ^, the seed is
        // (x*i1 + z*j1) XOR the world seed. Every step below draws from this one Random, so
        // reordering calls changes all later results.
        rand.setSeed(worldObj.func_72905_C());
        long i1 = rand.nextLong() / 3L * 2L + 1L;
        long j1 = rand.nextLong() / 5L * 2L + 1L;
        rand.setSeed(x * i1 + z * j1 ^ worldObj.func_72905_C());
        int xc = x * 16;
        int zc = z * 16;
        BlockPos minPos = new BlockPos(xc,0,zc);
        // The biome at the chunk's (+8, +8) position drives lakes, decoration and animal spawning
        // for the whole call.
        BiomeGenBase biomegenbase = this.worldObj.func_180494_b(minPos.func_177982_a(8, 0, 8));
        ChunkCoordIntPair thisChunk = new ChunkCoordIntPair(x, z);
        this.ghostTownGenerator.func_175794_a(this.worldObj, this.rand, thisChunk);
        this.featureGenerator.func_175794_a(this.worldObj, this.rand, thisChunk);

        // No lakes in gebi or gebiCenter; wetland rolls 1 in 2 and other biomes 1 in 8, at a
        // random height from 0 to 255.
        if ((biomegenbase != TaoBiomeGenBase.gebi && biomegenbase != TaoBiomeGenBase.gebiCenter) && this.rand.nextInt(biomegenbase == TaoBiomeGenBase.wetland ? 2 : 8) == 0)
        {
            int xp = xc + this.rand.nextInt(16) + 8;
            int yp = this.rand.nextInt(256);
            int zp = zc + this.rand.nextInt(16) + 8;
            new WorldGenLakes(Blocks.field_150355_j).func_180709_b(this.worldObj, this.rand, new BlockPos(xp, yp, zp));
        }

        biomegenbase.func_180624_a(this.worldObj, this.rand, minPos);
        SpawnerAnimals.func_77191_a(this.worldObj, biomegenbase, xc + 8, zc + 8, 16, 16, this.rand);
        BlockPos centerPos = minPos.func_177982_a(8, 0, 8);

        // Covers xc+8 to xc+23 and zc+8 to zc+23. The block below each position from func_175725_q
        // is tested for field_150432_aD, and the position itself for field_150431_aC.
        for (int i = 0; i < 16; ++i)
        {
            for (int j = 0; j < 16; ++j)
            {
                BlockPos hpos = this.worldObj.func_175725_q(centerPos.func_177982_a(i, 0, j));
                BlockPos pos = hpos.func_177977_b();

                if (this.worldObj.func_175670_e(pos, false))
                {
                    this.worldObj.func_180501_a(pos, Blocks.field_150432_aD.func_176223_P(), 2);
                }

                pos = hpos;

                if (this.worldObj.func_175708_f(pos, true))
                {
                    this.worldObj.func_180501_a(pos, Blocks.field_150431_aC.func_176223_P(), 2);
                }
            }
        }

    }

    @Override
    public boolean func_177460_a(IChunkProvider provider, Chunk chunk, int x, int z) {
        return false;
    }

    @Override
    public List<?> func_177458_a(EnumCreatureType type, BlockPos pos) {
        int x = pos.func_177958_n(), y = pos.func_177956_o(), z = pos.func_177952_p();
        // Only monster spawns inside a ghost town use its list; every other type or position falls
        // back to the biome at pos.
        if(this.ghostTownGenerator.isInTown(x, y, z) && type == EnumCreatureType.MONSTER) {
            return this.ghostTownGenerator.ghostTownSpawnList;
        }

        BiomeGenBase biomegenbase = this.worldObj.func_180494_b(pos);
        return biomegenbase.func_76747_a(type);
    }

    @Override
    public void func_180514_a(Chunk chunk, int x, int z) {
        // Reruns both structure generators for an existing chunk, with null in place of a primer.
        this.ghostTownGenerator.func_175792_a(this, this.worldObj, x, z, null);
        this.featureGenerator.func_175792_a(this, this.worldObj, x, z, null);
    }
}
