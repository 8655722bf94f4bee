// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.util;

import java.util.Collection;
import java.util.Random;

public class WeightedRandom {

    /** One entry drawn with chance proportional to its weight; null when all weights are 0. */
    public static <T extends Item> T func_76271_a(Random random, Collection<T> items) {
        int total = 0;
        for (T item : items) {
            total += item.field_76292_a;
        }
        // The host throws IllegalArgumentException here instead of returning null.
        if (total <= 0) {
            return null;
        }
        int n = random.nextInt(total);
        for (T item : items) {
            n -= item.field_76292_a;
            if (n < 0) {
                return item;
            }
        }
        return null;
    }

    public static class Item {

        public int field_76292_a;

        public Item(int weight) {
            this.field_76292_a = weight;
        }
    }
}
