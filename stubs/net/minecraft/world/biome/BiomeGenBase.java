// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockFlower;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.util.WeightedRandom;
import net.minecraft.world.ColorizerFoliage;
import net.minecraft.world.ColorizerGrass;
import net.minecraft.world.World;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.NoiseGeneratorPerlin;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenDoublePlant;
import net.minecraft.world.gen.feature.WorldGenTallGrass;
import net.minecraft.world.gen.feature.WorldGenTrees;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * A biome: its id in the registry of 256, name, colour, surface blocks, height, climate, spawn
 * lists per creature type, decorator and the features it picks.
 */
public abstract class BiomeGenBase {

    private static final BiomeGenBase[] field_150597_n = new BiomeGenBase[256];

    protected static final NoiseGeneratorPerlin field_180281_af = new NoiseGeneratorPerlin(new Random(2345L), 1);
    protected static final WorldGenDoublePlant field_180280_ag = new WorldGenDoublePlant();

    /** The biome of worlds that do not choose their own. */
    public static final BiomeGenBase field_76772_c = new BiomeGenBase(1) { }.func_76739_b(9286496).func_76735_a("Plains");

    public final int field_76756_M;
    public String field_76791_y;
    public IBlockState field_76752_A = Blocks.field_150349_c.func_176223_P();
    public IBlockState field_76753_B = Blocks.field_150346_d.func_176223_P();
    public float field_76748_D = 0.1F;
    public float field_76749_E = 0.2F;
    public float field_76750_F = 0.5F;
    public float field_76751_G = 0.5F;
    public int field_76759_H = 16777215;
    public BiomeDecorator field_76760_I;
    protected List<SpawnListEntry> field_76761_J = new ArrayList<SpawnListEntry>();
    protected List<SpawnListEntry> field_76762_K = new ArrayList<SpawnListEntry>();
    protected List<SpawnListEntry> field_76755_L = new ArrayList<SpawnListEntry>();
    protected List<SpawnListEntry> field_82914_M = new ArrayList<SpawnListEntry>();
    protected WorldGenTrees field_76757_N = new WorldGenTrees(false);
    protected WorldGenAbstractTree field_76763_Q = new WorldGenTrees(false);
    protected List<FlowerEntry> flowers = new ArrayList<FlowerEntry>();

    /** Registers the biome under its id, replacing any biome there. */
    protected BiomeGenBase(int id) {
        this.field_76756_M = id;
        // The spawn lists stay empty in this stub, unlike the host, whose constructor fills them
        // with the default animals, monsters, squid and bats.
        field_150597_n[id] = this;
        this.field_76760_I = func_76729_a();
        addFlower(Blocks.field_150328_O.func_176223_P(), 10);
        addFlower(Blocks.field_150327_N.func_176223_P(), 20);
    }

    /** The biome registered under the id, or null. */
    public static BiomeGenBase func_150568_d(int id) {
        // An id outside 0 to 255 gives null here, unlike the host, which logs a warning and
        // returns the ocean biome.
        return id >= 0 && id < field_150597_n.length ? field_150597_n[id] : null;
    }

    public static BiomeGenBase[] func_150565_n() {
        return field_150597_n;
    }

    public BiomeDecorator func_76729_a() {
        return new BiomeDecorator();
    }

    /**
     * The colour is ignored in this stub, unlike the host, which stores it.
     */
    public BiomeGenBase func_76739_b(int color) {
        return this;
    }

    public BiomeGenBase func_76735_a(String name) {
        this.field_76791_y = name;
        return this;
    }

    public BiomeGenBase func_150570_a(Height height) {
        this.field_76748_D = height.field_150777_a;
        this.field_76749_E = height.field_150776_b;
        return this;
    }

    public BiomeGenBase func_76732_a(float temperature, float rainfall) {
        this.field_76750_F = temperature;
        this.field_76751_G = rainfall;
        return this;
    }

    public BiomeGenBase func_76745_m() {
        return this;
    }

    public void addFlower(IBlockState state, int weight) {
        flowers.add(new FlowerEntry(state, weight));
    }

    /** The spawn list for the creature type. */
    public List<SpawnListEntry> func_76747_a(EnumCreatureType type) {
        switch (type) {
            case MONSTER:
                return field_76761_J;
            case CREATURE:
                return field_76762_K;
            case WATER_CREATURE:
                return field_76755_L;
            case AMBIENT:
                return field_82914_M;
            default:
                return new ArrayList<SpawnListEntry>();
        }
    }

    public float func_76741_f() {
        return 0.1F;
    }

    /** The temperature, cooling above height 64. */
    public final float func_180626_a(BlockPos pos) {
        int y = pos.func_177956_o();
        // This stub leaves out the host's noise term, so temperature depends only on height.
        return y > 64 ? field_76750_F - (y - 64) * 0.05F / 30.0F : field_76750_F;
    }

    public final float func_76727_i() {
        return field_76751_G;
    }

    public WorldGenAbstractTree func_150567_a(Random rand) {
        return field_76757_N;
    }

    public WorldGenerator func_76730_b(Random rand) {
        return new WorldGenTallGrass(BlockTallGrass.EnumType.GRASS);
    }

    /** A dandelion two times in three, else a poppy. */
    public BlockFlower.EnumFlowerType func_180623_a(Random rand, BlockPos pos) {
        return rand.nextInt(3) > 0
                ? BlockFlower.EnumFlowerType.func_176967_a(BlockFlower.EnumFlowerColor.YELLOW, 0)
                : BlockFlower.EnumFlowerType.func_176967_a(BlockFlower.EnumFlowerColor.RED, 0);
    }

    public void func_180624_a(World world, Random rand, BlockPos pos) {
        field_76760_I.func_180292_a(world, rand, this, pos);
    }

    /**
     * Lays the surface of one column: from the top down, the first stone under air or water gets
     * the top block (the filler under sea level 62), the next few stones the filler, and the
     * lowest layers bedrock.
     */
    public void func_180622_a(World world, Random rand, ChunkPrimer primer, int x, int z, double noise) {
        int bx = x & 15;
        int bz = z & 15;
        int fill = (int) (noise / 3.0D + 3.0D + rand.nextDouble() * 0.25D);
        int depth = -1;
        for (int y = 255; y >= 0; y--) {
            if (y <= rand.nextInt(5)) {
                primer.func_177855_a(bx, y, bz, Blocks.field_150357_h.func_176223_P());
                continue;
            }
            IBlockState state = primer.func_177856_a(bx, y, bz);
            // Unlike the host, water also resets the depth here, and no ice, water, gravel or
            // sandstone is ever laid.
            if (state.func_177230_c() == Blocks.field_150350_a || state.func_177230_c() == Blocks.field_150355_j) {
                depth = -1;
            } else if (state.func_177230_c() == Blocks.field_150348_b) {
                if (depth == -1) {
                    primer.func_177855_a(bx, y, bz, y >= 62 ? field_76752_A : field_76753_B);
                    depth = 1;
                } else if (depth < fill) {
                    primer.func_177855_a(bx, y, bz, field_76753_B);
                    depth++;
                }
            }
        }
    }

    public int func_76731_a(float temperature) {
        // Unlike the host, which derives the sky colour from temperature, this stub gives one
        // fixed colour.
        return 0x78A7FF;
    }

    public int func_180627_b(BlockPos pos) {
        return ColorizerGrass.func_77480_a(Math.max(0.0F, Math.min(1.0F, func_180626_a(pos))), Math.max(0.0F, Math.min(1.0F, field_76751_G)));
    }

    public int func_180625_c(BlockPos pos) {
        // Unlike the host, which uses temperature and rainfall, this stub gives one fixed foliage
        // colour.
        return ColorizerFoliage.func_77468_c();
    }

    /** One entry of a spawn list: the class, its weight and the group size range. */
    public static class SpawnListEntry extends WeightedRandom.Item {

        public Class<? extends EntityLiving> field_76300_b;
        public int field_76301_c;
        public int field_76299_d;

        public SpawnListEntry(Class<? extends EntityLiving> entityClass, int weight, int min, int max) {
            super(weight);
            this.field_76300_b = entityClass;
            this.field_76301_c = min;
            this.field_76299_d = max;
        }
    }

    /** Base height and height variation of a biome's terrain. */
    public static class Height {

        public float field_150777_a;
        public float field_150776_b;

        public Height(float root, float variation) {
            this.field_150777_a = root;
            this.field_150776_b = variation;
        }
    }

    /** A flower state with its weight. */
    public static class FlowerEntry extends WeightedRandom.Item {

        public final IBlockState state;

        public FlowerEntry(IBlockState state, int weight) {
            super(weight);
            this.state = state;
        }
    }
}
