// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.world.biome;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFlower;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.GeneratorBushFeature;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenCactus;
import net.minecraft.world.gen.feature.WorldGenFlowers;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraft.world.gen.feature.WorldGenReed;
import net.minecraft.world.gen.feature.WorldGenSand;
import net.minecraft.world.gen.feature.WorldGenWaterlily;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * Places a biome's ores and surface features in the area of a chunk being populated. The counts
 * per chunk are public so biomes can set them; a vanilla block this stand-in does not register
 * is simply not placed.
 */
public class BiomeDecorator {

    protected World field_76815_a;
    protected Random field_76813_b;
    protected BlockPos field_180294_c;

    protected WorldGenerator field_76810_g = new WorldGenSand(Blocks.field_150354_m, 7);
    protected WorldGenerator field_76822_h = new WorldGenSand(Block.func_149684_b("gravel"), 6);
    protected WorldGenerator field_76809_f = new WorldGenSand(Blocks.field_150435_aG, 4);
    protected WorldGenerator field_76823_i = new WorldGenMinable(Blocks.field_150346_d.func_176223_P(), 33);
    protected WorldGenerator field_76820_j = new WorldGenMinable(named("gravel"), 33);
    protected WorldGenerator field_76821_k = new WorldGenMinable(named("coal_ore"), 17);
    protected WorldGenerator field_76818_l = new WorldGenMinable(named("iron_ore"), 9);
    protected WorldGenerator field_76819_m = new WorldGenMinable(named("gold_ore"), 9);
    protected WorldGenerator field_180299_p = new WorldGenMinable(named("redstone_ore"), 8);
    protected WorldGenerator field_180298_q = new WorldGenMinable(named("diamond_ore"), 8);
    protected WorldGenerator field_76831_p = new WorldGenMinable(named("lapis_ore"), 7);
    protected WorldGenFlowers field_150514_p = new WorldGenFlowers((BlockFlower) Blocks.field_150327_N, BlockFlower.EnumFlowerType.func_176967_a(BlockFlower.EnumFlowerColor.YELLOW, 0));
    protected WorldGenerator field_76828_s = new GeneratorBushFeature(Block.func_149684_b("brown_mushroom"));
    protected WorldGenerator field_76827_t = new GeneratorBushFeature(Block.func_149684_b("red_mushroom"));
    protected WorldGenerator field_76825_v = new WorldGenReed();
    protected WorldGenerator field_76824_w = new WorldGenCactus();
    protected WorldGenerator field_76834_x = new WorldGenWaterlily();

    public int field_76833_y;
    public int field_76832_z;
    public int field_76802_A = 2;
    public int field_76803_B = 1;
    public int field_76804_C;
    public int field_76798_D;
    public int field_76799_E;
    public int field_76800_F;
    public int field_76801_G = 1;
    public int field_76805_H = 3;
    public int field_76806_I = 1;
    public boolean field_76808_K = true;

    private static IBlockState named(String name) {
        Block block = Block.func_149684_b(name);
        return block == null ? null : block.func_176223_P();
    }

    /** Decorates the 16x16 area starting at pos (features reach 8 further, into the neighbours). */
    public void func_180292_a(World world, Random rand, BiomeGenBase biome, BlockPos pos) {
        if (field_76815_a != null) {
            throw new RuntimeException("Already decorating");
        }
        field_76815_a = world;
        field_76813_b = rand;
        field_180294_c = pos;
        try {
            func_150513_a(biome);
        } finally {
            field_76815_a = null;
            field_76813_b = null;
        }
    }

    private BlockPos surface(int dx, int dz) {
        return field_76815_a.func_175645_m(field_180294_c.func_177982_a(dx, 0, dz));
    }

    /** Ores, then sand and clay, trees, flowers and grass. */
    protected void func_150513_a(BiomeGenBase biome) {
        // Unlike the host's decorator, this stub never places gravel patches, dead bushes,
        // mushrooms, reeds, cacti, lily pads, pumpkins or water and lava springs, even though it
        // keeps their generators and counts.
        func_76797_b();
        for (int i = 0; i < field_76805_H; i++) {
            field_76810_g.func_180709_b(field_76815_a, field_76813_b, field_76815_a.func_175672_r(field_180294_c.func_177982_a(field_76813_b.nextInt(16) + 8, 0, field_76813_b.nextInt(16) + 8)));
        }
        for (int i = 0; i < field_76806_I; i++) {
            field_76809_f.func_180709_b(field_76815_a, field_76813_b, field_76815_a.func_175672_r(field_180294_c.func_177982_a(field_76813_b.nextInt(16) + 8, 0, field_76813_b.nextInt(16) + 8)));
        }
        int trees = field_76832_z + (field_76813_b.nextInt(10) == 0 ? 1 : 0);
        for (int i = 0; i < trees; i++) {
            BlockPos pos = surface(field_76813_b.nextInt(16) + 8, field_76813_b.nextInt(16) + 8);
            WorldGenAbstractTree tree = biome.func_150567_a(field_76813_b);
            tree.func_175904_e();
            if (tree.func_180709_b(field_76815_a, field_76813_b, pos)) {
                tree.func_180711_a(field_76815_a, field_76813_b, pos);
            }
        }
        for (int i = 0; i < field_76802_A; i++) {
            BlockPos pos = surface(field_76813_b.nextInt(16) + 8, field_76813_b.nextInt(16) + 8);
            // Every flower patch sits on the surface and always uses the dandelion set in the
            // field, unlike the host, which asks the biome for a flower type per patch and picks a
            // random height.
            field_150514_p.func_180709_b(field_76815_a, field_76813_b, pos);
        }
        for (int i = 0; i < field_76803_B; i++) {
            BlockPos pos = surface(field_76813_b.nextInt(16) + 8, field_76813_b.nextInt(16) + 8);
            biome.func_76730_b(field_76813_b).func_180709_b(field_76815_a, field_76813_b, pos);
        }
    }

    /** The vanilla ores and underground dirt and gravel. */
    protected void func_76797_b() {
        // Unlike the host, the vein sizes and heights here are fixed and not read from the world's
        // generator settings, and no granite, diorite or andesite is placed.
        func_76795_a(10, field_76823_i, 0, 256);
        func_76795_a(8, field_76820_j, 0, 256);
        func_76795_a(20, field_76821_k, 0, 128);
        func_76795_a(20, field_76818_l, 0, 64);
        func_76795_a(2, field_76819_m, 0, 32);
        func_76795_a(8, field_180299_p, 0, 16);
        func_76795_a(1, field_180298_q, 0, 16);
        func_76793_b(1, field_76831_p, 16, 16);
    }

    /** count attempts, each at a random spot of the area with a height evenly in [minY, maxY). */
    protected void func_76795_a(int count, WorldGenerator gen, int minY, int maxY) {
        if (maxY < minY) {
            int t = minY;
            minY = maxY;
            maxY = t;
        } else if (maxY == minY) {
            maxY++;
        }
        for (int i = 0; i < count; i++) {
            BlockPos pos = field_180294_c.func_177982_a(field_76813_b.nextInt(16), field_76813_b.nextInt(maxY - minY) + minY, field_76813_b.nextInt(16));
            gen.func_180709_b(field_76815_a, field_76813_b, pos);
        }
    }

    /** count attempts, each with a height spread around centerY, most often near it. */
    protected void func_76793_b(int count, WorldGenerator gen, int centerY, int spread) {
        for (int i = 0; i < count; i++) {
            int y = field_76813_b.nextInt(spread) + field_76813_b.nextInt(spread) + centerY - spread;
            gen.func_180709_b(field_76815_a, field_76813_b, field_180294_c.func_177982_a(field_76813_b.nextInt(16), y, field_76813_b.nextInt(16)));
        }
    }
}
