/*
 * Fills a w by h area, row by row, with a value from 0 to max-1 for each cell. The random draw is
 * reseeded from the absolute cell coordinates, so the same cell always gets the same value.
 */
package me.jalbeno.taoland.world.gen.layer;

import net.minecraft.world.gen.layer.GenLayer;
import net.minecraft.world.gen.layer.IntCache;

public class GenLayerTotallyRandom extends GenLayer {

	private int max;
	
	public GenLayerTotallyRandom(long seed, int max) {
		super(seed);
		this.max = max;
	}

	@Override
	public int[] func_75904_a(int x, int z, int w, int h) {
		int[] result = IntCache.func_76445_a(w * h);
		for (int j = 0, k = 0; j < h; j++) {
			for (int i = 0; i < w; i++,k++) {
				func_75903_a(x + i, z + j);
				result[k] = func_75902_a(max);
			}
		}
		return result;
	}
}
