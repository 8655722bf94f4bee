/*
 * Fills empty (-1) cells from their four neighbours, reading a parent window one cell wider on
 * every side. For an empty cell, the left, right, up and down neighbours are tried in that order,
 * and the first one that yields a value wins. Filled cells stay unchanged.
 */
package me.jalbeno.taoland.world.gen.layer;

import net.minecraft.world.gen.layer.GenLayer;
import net.minecraft.world.gen.layer.IntCache;

/**
 * The layer grows the property of biomes
 */
public class GenLayerPropertyGrow extends GenLayer {
	
	/**
	 * Stored as a whole percentage; a chance of 0.35 becomes 35, and fractions beyond two decimals
	 * are truncated.
	 */
	private int possibility;
	
	/**
	 * @param possibility the possibility that the neighbor's property is copied, 1 for 100%
	 * @see GenLayerProperty
	 */
	public GenLayerPropertyGrow(long seed, GenLayer parent, double possibility)
    {
        super(seed);
        super.field_75909_a = parent;
        this.possibility = (int) (possibility * 100);
    }

    @Override
    public int[] func_75904_a(int x, int z, int w, int h)
    {
    	// The window is w+2 wide, so the cell (i, j) sits at (j+1)*(w+2)+i+1, with its neighbours
    	// one step away on each side.
    	int[] last = field_75909_a.func_75904_a(x - 1, z - 1, w + 2, h + 2);
    	int[] r = IntCache.func_76445_a(w * h);
    	
    	for (int i = 0; i < w; i++) {
    		for (int j = 0; j < h; j++) {
    			int lp = last[(j + 1) * (w + 2) + i];
    			int rp = last[(j + 1) * (w + 2) + i + 2];
    			int up = last[j * (w + 2) + i + 1];
    			int dp = last[(j + 2) * (w + 2) + i + 1];
    			int cp = last[(j + 1) * (w + 2) + i + 1];
    			
    			func_75903_a(x + i, z + j);
    			
    			if (cp == -1) {
    				cp = grow(cp, lp);
    				cp = grow(cp, rp);
    				cp = grow(cp, up);
    				cp = grow(cp, dp);
    			}
    			
    			r[j * w + i] = cp;
    		}
    	}
    	
    	return r;
    }
    
    /**
     * Returns cp unchanged when it is already set or the neighbour is empty. Otherwise it copies
     * the neighbour with the configured chance, or else derives a property from it; a return of -1
     * lets the next neighbour try.
     */
    public int grow(int cp, int neighbor) {
    	if (cp != -1 || neighbor == -1) {
    		return cp;
    	}
    	
    	if (func_75902_a(100) < possibility) {
			return neighbor;
		}
    	
    	switch (neighbor) {
    	case GenLayerProperty.ICY:
    		return GenLayerProperty.COOL;
    	case GenLayerProperty.DESERT:
    		// A DESERT neighbour gives DRY 70% of the time; the rest become WARM, either on the
    		// second roll or through the fall-through to the HUMID case.
    		if (func_75902_a(10) < 7) {
				return GenLayerProperty.DRY;
			} else if (func_75902_a(10) < 3) {
				return GenLayerProperty.WARM;
			}
    		// falls through
    	case GenLayerProperty.HUMID:
    		return GenLayerProperty.WARM;
    	case GenLayerProperty.COOL:
    		// A COOL neighbour gives 30% DRY, 49% WARM (0.7 of 0.7), and 21% falls to the default,
    		// so the cell stays -1.
    		if (func_75902_a(10) < 3) {
				return GenLayerProperty.DRY;
			} else if (func_75902_a(10) < 7) {
				return GenLayerProperty.WARM;
			}
    		// falls through
    	default:
    		return cp;
    	}
    }

}
