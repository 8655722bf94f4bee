/*
 * Root layer that scatters the three basic properties sparsely. The plane is split into 4x4
 * blocks, and each block picks one random spot that gets a property; every other cell is -1. COOL,
 * DRY and WARM are never produced here; the grow layer derives them.
 */
package me.jalbeno.taoland.world.gen.layer;

import net.minecraft.world.gen.layer.GenLayer;
import net.minecraft.world.gen.layer.IntCache;

/**
 * The layer generate the property of the biome
 */
public class GenLayerProperty extends GenLayer {
	public static final int ICY = 0;
	public static final int DESERT = 1;
	public static final int HUMID = 2;
	public static final int BASIC_COUNT = 3;
	
	public static final int COOL = 3;
	public static final int DRY = 4;
	public static final int WARM = 5;
	
	public static final int ALL_COUNT = 6;
	
	public GenLayerProperty(long seed)
    {
        super(seed);
    }

    @Override
    public int[] func_75904_a(int x, int z, int w, int h)
    {
    	int[] r = IntCache.func_76445_a(w * h);
    	
    	for (int i = 0; i < w; i++) {
    		for (int j = 0; j < h; j++) {
    			// The shift applies after the addition, so all 16 cells of a block share a seed
    			// and draw the same gx and gy.
    			func_75903_a(i + x >> 2, j + z >> 2);
    			int index = j * w + i;
    			int gx = func_75902_a(4);
    			int gy = func_75902_a(4);
    			if (gx == ((i + x) & 3) && gy == ((j + z) & 3)) {
    				int next = func_75902_a(BASIC_COUNT);
    				// Half of the HUMID draws are rerolled, so HUMID ends at 4/18 while ICY and
    				// DESERT get 7/18 each.
    				if (next == HUMID && func_75902_a(2) == 0) {
    					next = func_75902_a(BASIC_COUNT);
    				}
    				r[index] = next;
    			} else {
    				r[index] = -1;
    			}
    		}
    	}
    	return r;
    }

}
