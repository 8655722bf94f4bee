/*
 * Overlays the river markers of the mix layer onto the biome ids of the parent. It writes into the
 * array the parent returned and passes that same array on. Reseeding is forwarded to the mix layer
 * so both share the world seed.
 */
package me.jalbeno.taoland.world.gen.layer;

import me.jalbeno.taoland.TaoLandModConfig;

import net.minecraft.world.gen.layer.GenLayer;

public class GenLayerRiverMix extends GenLayer {

	private GenLayer mix;
	
	public GenLayerRiverMix(long seed, GenLayer parent, GenLayer mix) {
		super(seed);
		field_75909_a = parent;
		this.mix = mix;
	}
	
	@Override
	public void func_75905_a(long seed) {
		super.func_75905_a(seed);
		mix.func_75905_a(seed);
	}
	
	@Override
	public int[] func_75904_a(int x, int z, int w, int h) {
		int[] parentValues = this.field_75909_a.func_75904_a(x, z, w, h);
		// Requested one larger in each dimension and indexed with width w+1, so only its top-left
		// w by h part is read.
		int[] mixValues = mix.func_75904_a(x, z, w + 1, h + 1);
		TaoLandModConfig c = TaoLandModConfig.instance();
		
		for (int i = 0; i < w; i++) {
			for (int j = 0; j < h; j++) {
				int index = i + j * w;
				int index1 = i + j * (w + 1);
				
				// Snowland becomes frozen river under either marker, and wetland is never changed.
				// Gebi and gebi centre turn into river only on the full river id, not on marker 1;
				// every other biome becomes river.
				if (mixValues[index1] == c.biomeRiverId || mixValues[index1] == 1) {
					if (parentValues[index] == c.biomeSnowlandId) {
						parentValues[index] = c.biomeFrozenRiverId;
					} else if (parentValues[index] != c.biomeWetlandId &&
							(parentValues[index] != c.biomeGebiId && parentValues[index] != c.biomeGebiCenterId || mixValues[index1] != 1)) {
						parentValues[index] = c.biomeRiverId;
					}
				}
			}
		}
		
		return parentValues;
	}
}
