// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.world;

import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockLiquid;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.BlockPos;
import net.minecraft.util.WeightedRandom;
import net.minecraft.world.biome.BiomeGenBase;

/** Spawning of the biome's animals while a chunk is populated. */
public class SpawnerAnimals {

    /**
     * While a draw stays under the biome's spawning chance, one weighted entry of its creature
     * list spawns a group on the ground of the area, each member a few blocks from the last.
     */
    public static void func_77191_a(World world, BiomeGenBase biome, int x, int z, int width, int depth, Random rand) {
        List<BiomeGenBase.SpawnListEntry> list = biome.func_76747_a(EnumCreatureType.CREATURE);
        if (list.isEmpty()) {
            return;
        }
        while (rand.nextFloat() < biome.func_76741_f()) {
            BiomeGenBase.SpawnListEntry entry = WeightedRandom.func_76271_a(world.field_73012_v, list);
            if (entry == null) {
                return;
            }
            int count = entry.field_76301_c + rand.nextInt(1 + entry.field_76299_d - entry.field_76301_c);
            int px = x + rand.nextInt(width);
            int pz = z + rand.nextInt(depth);
            for (int i = 0; i < count; i++) {
                BlockPos ground = world.func_175672_r(new BlockPos(px, 0, pz));
                // The host rerolls a step that leaves the area; it does not clamp it.
                if (!(world.func_180495_p(ground.func_177977_b()).func_177230_c() instanceof BlockLiquid)) {
                    EntityLiving entity;
                    try {
                        entity = entry.field_76300_b.getConstructor(World.class).newInstance(world);
                    } catch (Exception e) {
                        break;
                    }
                    entity.func_70012_b(px + 0.5D, ground.func_177956_o(), pz + 0.5D, rand.nextFloat() * 360.0F, 0.0F);
                    // Each member gets null, unlike the host, which passes on the group data
                    // returned.
                    entity.func_180482_a(world.func_175649_E(ground), null);
                    world.func_72838_d(entity);
                }
                px = Math.max(x, Math.min(x + width - 1, px + rand.nextInt(5) - rand.nextInt(5)));
                pz = Math.max(z, Math.min(z + depth - 1, pz + rand.nextInt(5) - rand.nextInt(5)));
            }
        }
    }
}
