// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.ai;

import java.util.Random;

import net.minecraft.entity.EntityCreature;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;

/**
 * Random block positions around a creature, within its home range, optionally leading toward or
 * away from a point.
 */
public class RandomPositionGenerator {

    public static Vec3 func_75463_a(EntityCreature creature, int xz, int y) {
        return find(creature, xz, y, null);
    }

    public static Vec3 func_75461_b(EntityCreature creature, int xz, int y, Vec3 from) {
        return find(creature, xz, y, new Vec3(creature.field_70165_t - from.field_72450_a, creature.field_70163_u - from.field_72448_b,
                creature.field_70161_v - from.field_72449_c));
    }

    private static Vec3 find(EntityCreature creature, int xz, int y, Vec3 direction) {
        Random rand = creature.func_70681_au();
        BlockPos home = creature.func_180486_cf();
        float range = creature.func_110174_bM();
        for (int i = 0; i < 10; ++i) {
            int dx = rand.nextInt(2 * xz + 1) - xz;
            int dy = rand.nextInt(2 * y + 1) - y;
            int dz = rand.nextInt(2 * xz + 1) - xz;
            if (direction != null && dx * direction.field_72450_a + dz * direction.field_72449_c < 0.0D) {
                continue;
            }
            int x = MathHelper.func_76128_c(creature.field_70165_t) + dx;
            int py = MathHelper.func_76128_c(creature.field_70163_u) + dy;
            int z = MathHelper.func_76128_c(creature.field_70161_v) + dz;
            if (range >= 0.0F) {
                double hx = x - home.func_177958_n(), hy = py - home.func_177956_o(), hz = z - home.func_177952_p();
                if (hx * hx + hy * hy + hz * hz >= range * range) {
                    continue;
                }
            }
            // Returns the first try that passes, unlike Minecraft, which scores all ten tries by
            // the creature's block path weight and keeps the best.
            return new Vec3(x, py, z);
        }
        return null;
    }
}
