/*
 * Decorates a chunk of a Tao biome using the vanilla decorator's fields plus its own. It first
 * places ores, including ujin ore swapped in for plain stone. It then runs count-driven feature
 * loops for sand, trees, flowers, grass, cactus, reeds and springs, plus cotton, Tao reeds and an
 * optional extra generator. Gebi biomes get their own tree odds and an artemisia patch. Every
 * choice draws from the one shared random, so inserting, removing or reordering any nextInt call
 * changes everything generated after it for a given seed. Surface features use offsets 8..23 from
 * the chunk origin.
 */
package me.jalbeno.taoland.world.biome;

import me.jalbeno.taoland.block.BlockCottonPlant;
import me.jalbeno.taoland.block.TaoLandBlocks;
import me.jalbeno.taoland.block.enums.GrassType;
import me.jalbeno.taoland.world.gen.feature.WorldGenCotton;
import me.jalbeno.taoland.world.gen.feature.WorldGenTaoGrass;
import me.jalbeno.taoland.world.gen.feature.WorldGenTaoReed;

import net.minecraft.block.BlockFlower;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.biome.BiomeDecorator;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenDeadBush;
import net.minecraft.world.gen.feature.WorldGenLiquids;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraft.world.gen.feature.WorldGenerator;

public class TaoBiomeDecorator extends BiomeDecorator {

    /**
     * Sulfur ore vein generator, 8 blocks per vein.
     */
    private WorldGenMinable sulfurGen;
    /**
     * Second clay vein generator, 24 blocks per vein, used only in the ore pass below 64.
     */
    private WorldGenMinable clayGen2;

    /**
     * Zero means no Tao reed attempts. Biomes raise it to enable them.
     */
    public int taoReedsPerChunk = 0;
    public WorldGenerator taoReedGen;

    /**
     * The −999 default keeps cotton off: even with the 1-in-10 bonus the count is −998, so the
     * loop never runs unless a biome sets a positive value.
     */
    public int cottonsPerChunk = -999;
    public WorldGenerator extraGen;
    /**
     * Values of 1 or more are attempt counts, so 2.5 gives three attempts (i = 0, 1, 2). Values
     * below 1 are the chance of a single attempt.
     */
    public double extraGenPerChunk = 0;

    public TaoBiomeDecorator() {
        sulfurGen = new WorldGenMinable(TaoLandBlocks.sulfurOre.func_176223_P(), 8);
        clayGen2 = new WorldGenMinable(Blocks.field_150435_aG.func_176223_P(), 24);
        taoReedGen = new WorldGenTaoReed();
    }

    @Override
    protected void func_76797_b() {
        // Each call passes a vein count, a generator, and a height range. The last call instead
        // passes a centre and a spread, both 16.
        this.func_76795_a(20, field_76823_i, 0, 256);
        this.func_76795_a(10, field_76820_j, 0, 256);
        this.func_76795_a(5, clayGen2, 0, 64);
        this.func_76795_a(20, field_76821_k, 0, 128);
        this.func_76795_a(20, field_76818_l, 0, 64);
        this.func_76795_a(10, sulfurGen, 0, 64);

        this.func_76795_a(2, field_76819_m, 0, 24);
        this.func_76795_a(8, field_180299_p, 0, 16);
        this.func_76795_a(1, field_180298_q, 0, 16);
        this.func_76793_b(1, field_76831_p, 16, 16);
    }

    @Override
    protected void func_150513_a(BiomeGenBase biome) {
        // Ores are placed before any surface feature is chosen.
        this.func_76797_b();

        BlockPos origin = field_180294_c;

        // Attempts range over 4..33. Each picks a block in a 16×24×16 box at the chunk origin (no
        // +8 offset). Only a block exactly equal to stone's default state is swapped. Flag 2 sends
        // the change to clients.
        int attempts = 3 + field_76813_b.nextInt(30) + 1;
        int attempt;

        for (attempt = 0; attempt < attempts; attempt++) {
            int dx = field_76813_b.nextInt(16);
            int dy = field_76813_b.nextInt(24);
            int dz = field_76813_b.nextInt(16);
            BlockPos blockPos = origin.func_177982_a(dx, dy, dz);

            if (field_76815_a.func_180495_p(blockPos) == Blocks.field_150348_b.func_176223_P()) {
                field_76815_a.func_180501_a(blockPos, TaoLandBlocks.ujinOre.func_176223_P(), 2);
            }
        }

        // Natural Generation
        int count;

        // Each of these three loops uses a different vanilla count field and generator. The height
        // is taken from the world at the chosen column.
        for (count = 0; count < field_76805_H; ++count) {
            int dx = field_76813_b.nextInt(16) + 8;
            int dz = field_76813_b.nextInt(16) + 8;
            field_76810_g.func_180709_b(field_76815_a, field_76813_b, field_76815_a.func_175672_r(origin.func_177982_a(dx, 0, dz)));
        }

        for (count = 0; count < field_76806_I; ++count) {
            int dx = field_76813_b.nextInt(16) + 8;
            int dz = field_76813_b.nextInt(16) + 8;
            field_76809_f.func_180709_b(field_76815_a, field_76813_b, field_76815_a.func_175672_r(origin.func_177982_a(dx, 0, dz)));
        }

        for (count = 0; count < field_76801_G; ++count) {
            int dx = field_76813_b.nextInt(16) + 8;
            int dz = field_76813_b.nextInt(16) + 8;
            field_76822_h.func_180709_b(field_76815_a, field_76813_b, field_76815_a.func_175672_r(origin.func_177982_a(dx, 0, dz)));
        }

        // Gebi biomes have a 1-in-30 chance of two extra trees. Other biomes have a 1-in-10 chance
        // of one. The random is drawn only in the branch taken.
        count = field_76832_z;

        if (biome instanceof TaoBiomeGenGebi) {
            if (field_76813_b.nextInt(30) == 0) {
                count += 2;
            }
        }
        else if (field_76813_b.nextInt(10) == 0) {
            ++count;
        }

        int i;

        for (i = 0; i < count; ++i) {
            int dx = field_76813_b.nextInt(16) + 8;
            int dz = field_76813_b.nextInt(16) + 8;
            BlockPos blockPos = field_76815_a.func_175645_m(origin.func_177982_a(dx, 0, dz));
            // The biome picks a fresh tree generator for each attempt. The follow-up call runs
            // only when placement succeeded.
            WorldGenAbstractTree tree = biome.func_150567_a(field_76813_b);
            tree.func_175904_e();

            if (tree.func_180709_b(field_76815_a, field_76813_b, blockPos)) {
                tree.func_180711_a(field_76815_a, field_76813_b, blockPos);
            }
        }

        // Two independent rolls per count: 1 in 4 places at the surface height, 1 in 8 at a random
        // y.
        for (i = 0; i < field_76798_D; ++i) {
            if (field_76813_b.nextInt(4) == 0) {
                int dx = field_76813_b.nextInt(16) + 8;
                int dz = field_76813_b.nextInt(16) + 8;
                BlockPos blockPos = field_76815_a.func_175645_m(origin.func_177982_a(dx, 0, dz));
                field_76828_s.func_180709_b(field_76815_a, field_76813_b, blockPos);
            }

            if (field_76813_b.nextInt(8) == 0) {
                int dx = field_76813_b.nextInt(16) + 8;
                int dz = field_76813_b.nextInt(16) + 8;
                // A random y lies in [0, 2×surface height), so a surface at 64 gives 0..127. The
                // same rule is used by the later loops.
                int y = field_76813_b.nextInt(field_76815_a.func_175645_m(origin.func_177982_a(dx, 0, dz)).func_177956_o() * 2);
                field_76827_t.func_180709_b(field_76815_a, field_76813_b, origin.func_177982_a(dx, y, dz));
            }
        }

        for (i = 0; i < field_76802_A; ++i) {
            int dx = field_76813_b.nextInt(16) + 8;
            int dz = field_76813_b.nextInt(16) + 8;
            // Flower heights lie in [0, surface+32). The biome picks the flower type for that
            // exact spot.
            int y = field_76813_b.nextInt(field_76815_a.func_175645_m(origin.func_177982_a(dx, 0, dz)).func_177956_o() + 32);
            BlockFlower.EnumFlowerType flowerType = biome.func_180623_a(field_76813_b, origin.func_177982_a(dx, y, dz));
            BlockFlower flower = flowerType.func_176964_a().func_180346_a();

            // A flower is placed only when its block's material differs from
            // Material.field_151579_a. The shared flower generator is retargeted first.
            if (flower.func_149688_o() != Material.field_151579_a) {
                field_150514_p.func_175914_a(flower, flowerType);
                field_150514_p.func_180709_b(field_76815_a, field_76813_b, origin.func_177982_a(dx, y, dz));
            }
        }

        for (i = 0; i < field_76803_B; ++i) {
            int dx = field_76813_b.nextInt(16) + 8;
            int dz = field_76813_b.nextInt(16) + 8;
            int y = field_76813_b.nextInt(field_76815_a.func_175645_m(origin.func_177982_a(dx, 0, dz)).func_177956_o() * 2);
            // The biome supplies a grass generator for each attempt, so the grass type can vary
            // within one chunk.
            WorldGenerator generator = biome.func_76730_b(field_76813_b);
            generator.func_180709_b(field_76815_a, field_76813_b, origin.func_177982_a(dx, y, dz));
        }

        // In Gebi biomes only, a 1-in-4 chance places an artemisia patch. Because of
        // short-circuiting, other biomes draw no random here.
        if (biome instanceof TaoBiomeGenGebi && field_76813_b.nextInt(4) == 0) {
            int dx = field_76813_b.nextInt(16) + 8;
            int dz = field_76813_b.nextInt(16) + 8;
            int y = field_76813_b.nextInt(field_76815_a.func_175645_m(origin.func_177982_a(dx, 0, dz)).func_177956_o() * 2);
            WorldGenerator generator = new WorldGenTaoGrass(GrassType.ARTEMISIA);
            generator.func_180709_b(field_76815_a, field_76813_b, origin.func_177982_a(dx, y, dz));
        }

        for (i = 0; i < field_76804_C; ++i) {
            int dx = field_76813_b.nextInt(16) + 8;
            int dz = field_76813_b.nextInt(16) + 8;
            int y = field_76813_b.nextInt(field_76815_a.func_175645_m(origin.func_177982_a(dx, 0, dz)).func_177956_o() * 2);
            (new WorldGenDeadBush()).func_180709_b(field_76815_a, field_76813_b, origin.func_177982_a(dx, y, dz));
        }

        // One extra cotton attempt with chance 1 in 10. It matters only when cottonsPerChunk is at
        // least 0.
        count = cottonsPerChunk;

        if (field_76813_b.nextInt(10) == 0) {
            ++count;
        }

        // Cotton is generated fully grown, at AGE 4.
        for (i = 0; i < count; ++i) {
            int dx = field_76813_b.nextInt(16) + 8;
            int dz = field_76813_b.nextInt(16) + 8;
            int y = field_76813_b.nextInt(field_76815_a.func_175645_m(origin.func_177982_a(dx, 0, dz)).func_177956_o() * 2);
            (new WorldGenCotton(TaoLandBlocks.cotton.func_176223_P().func_177226_a(BlockCottonPlant.AGE, 4)))
                    .func_180709_b(field_76815_a, field_76813_b, origin.func_177982_a(dx, y, dz));
        }

        for (i = 0; i < field_76833_y; ++i) {
            int dx = field_76813_b.nextInt(16) + 8;
            int dz = field_76813_b.nextInt(16) + 8;
            int y = field_76813_b.nextInt(field_76815_a.func_175645_m(origin.func_177982_a(dx, 0, dz)).func_177956_o() * 2);

            // Walks y down while the block below is air, stopping at 0. A start of 50 above ground
            // at 40 ends at 41, resting on the first solid block.
            while (y > 0 && field_76815_a.func_175623_d(origin.func_177982_a(dx, y - 1, dz))) {
                --y;
            }

            field_76834_x.func_180709_b(field_76815_a, field_76813_b, origin.func_177982_a(dx, y, dz));
        }

        for (i = 0; i < field_76799_E; ++i) {
            int dx = field_76813_b.nextInt(16) + 8;
            int dz = field_76813_b.nextInt(16) + 8;
            int y = field_76813_b.nextInt(field_76815_a.func_175645_m(origin.func_177982_a(dx, 0, dz)).func_177956_o() * 2);
            field_76825_v.func_180709_b(field_76815_a, field_76813_b, origin.func_177982_a(dx, y, dz));
        }

        int dx;
        int y;

        // Ten attempts with the same generator, regardless of any count field.
        for (i = 0; i < 10; ++i) {
            dx = field_76813_b.nextInt(16) + 8;
            int dz = field_76813_b.nextInt(16) + 8;
            y = field_76813_b.nextInt(field_76815_a.func_175645_m(origin.func_177982_a(dx, 0, dz)).func_177956_o() * 2);
            field_76825_v.func_180709_b(field_76815_a, field_76813_b, origin.func_177982_a(dx, y, dz));
        }

        for (i = 0; i < field_76800_F; ++i) {
            dx = field_76813_b.nextInt(16) + 8;
            int dz = field_76813_b.nextInt(16) + 8;
            y = field_76813_b.nextInt(field_76815_a.func_175645_m(origin.func_177982_a(dx, 0, dz)).func_177956_o() * 2);
            field_76824_w.func_180709_b(field_76815_a, field_76813_b, origin.func_177982_a(dx, y, dz));
        }

        // Lava springs use three nested draws, so heights lean lower than the water springs.
        if (field_76808_K) {
            for (i = 0; i < 50; ++i) {
                dx = field_76813_b.nextInt(16) + 8;
                // Nesting nextInt biases the height low, from 0 to 254.
                y = field_76813_b.nextInt(field_76813_b.nextInt(248) + 8);
                int dz = field_76813_b.nextInt(16) + 8;
                (new WorldGenLiquids(Blocks.field_150358_i)).func_180709_b(field_76815_a, field_76813_b, origin.func_177982_a(dx, y, dz));
            }

            for (i = 0; i < 20; ++i) {
                dx = field_76813_b.nextInt(16) + 8;
                // Innermost draw gives 8..247, the middle one 8..254, so y falls in 0..253.
                y = field_76813_b.nextInt(field_76813_b.nextInt(field_76813_b.nextInt(240) + 8) + 8);
                int dz = field_76813_b.nextInt(16) + 8;
                (new WorldGenLiquids(Blocks.field_150356_k)).func_180709_b(field_76815_a, field_76813_b, origin.func_177982_a(dx, y, dz));
            }
        }

        // Extra generation

        for (i = 0; i < taoReedsPerChunk; ++i) {
            // Tao reeds use the same random height and downward walk as the earlier loops.
            dx = field_76813_b.nextInt(16) + 8;
            int dz = field_76813_b.nextInt(16) + 8;
            y = field_76813_b.nextInt(field_76815_a.func_175645_m(origin.func_177982_a(dx, 0, dz)).func_177956_o() * 2);

            while (y > 0 && field_76815_a.func_175623_d(origin.func_177982_a(dx, y - 1, dz))) {
                --y;
            }

            taoReedGen.func_180709_b(field_76815_a, field_76813_b, origin.func_177982_a(dx, y, dz));
        }

        if (extraGen != null) {
            // With a rate of 1 or more, each attempt places at the surface height of a random
            // column.
            if (extraGenPerChunk >= 1.0) {
                for (i = 0; i < extraGenPerChunk; ++i) {
                    dx = field_76813_b.nextInt(16) + 8;
                    int dz = field_76813_b.nextInt(16) + 8;
                    BlockPos blockPos = field_76815_a.func_175645_m(origin.func_177982_a(dx, 0, dz));
                    extraGen.func_180709_b(field_76815_a, field_76813_b, blockPos);
                }
            }
            else if (field_76813_b.nextDouble() / extraGenPerChunk <= 1.0) {
                dx = field_76813_b.nextInt(16) + 8;
                int dz = field_76813_b.nextInt(16) + 8;
                BlockPos blockPos = field_76815_a.func_175645_m(origin.func_177982_a(dx, 0, dz));
                extraGen.func_180709_b(field_76815_a, field_76813_b, blockPos);
            }
        }

    }
}
