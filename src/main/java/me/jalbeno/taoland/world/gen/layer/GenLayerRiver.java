/*
 * Marks river cells by comparing each cell with its four neighbours in a parent window one wider
 * per side. If any neighbour differs in parity, the cell gets the river biome id. If all share its
 * parity but any differs in value, it gets 1. If all are equal, it gets -1. GenLayerRiverMix tests
 * for the river id and for 1.
 */
package me.jalbeno.taoland.world.gen.layer;

import me.jalbeno.taoland.TaoLandModConfig;

import net.minecraft.world.gen.layer.GenLayer;
import net.minecraft.world.gen.layer.IntCache;

public class GenLayerRiver extends GenLayer {

	public GenLayerRiver(long seed, GenLayer parent) {
		super(seed);
		field_75909_a = parent;
	}
	
	@Override
	public int[] func_75904_a(int x, int z, int w, int h) {
		int[] parentValues = this.field_75909_a.func_75904_a(x - 1, z - 1, w + 2, h + 2);
		int[] result = IntCache.func_76445_a(w * h);
		
		for (int i = 0; i < w; i++) {
			for (int j = 0; j < h; j++) {
				int index = i + j * w;
				int c = parentValues[i + 1 + (j + 1) * (w + 2)];
				int l = parentValues[i + (j + 1) * (w + 2)];
				int r = parentValues[i + 2 + (j + 1) * (w + 2)];
				int u = parentValues[i + 1 + j * (w + 2)];
				int d = parentValues[i + 1 + (j + 2) * (w + 2)];

				if (isSameParity(c, l) && isSameParity(c, r) && isSameParity(c, u) && isSameParity(c, d)) {
					if (isSameTypeBiome(c, l) && isSameTypeBiome(c, r) && isSameTypeBiome(c, u) && isSameTypeBiome(c, d)) {
						result[index] = -1;
					} else {
						result[index] = 1;
					}
				} else {
					result[index] = TaoLandModConfig.instance().biomeRiverId;
				}
			}
		}
		
		return result;
	}
	
	private boolean isSameTypeBiome(int a, int b) {
		return a == b;
	}
	
	private boolean isSameParity(int a, int b) {
		// Java's % keeps the sign, so -3 % 2 is -1 while 3 % 2 is 1; a negative and a positive odd
		// value count as different parity.
		return (a % 2) == (b % 2);
	}
}
