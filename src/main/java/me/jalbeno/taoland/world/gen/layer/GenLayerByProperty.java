/*
 * Turns the property map of the parent layer into biome ids from the mod config, one cell at a
 * time. A cell with property -1 becomes grassland. Any other property is looked up in a table
 * built once, when the class is initialized, from the config instance. Where a property has
 * several candidate biomes, one is picked at random.
 */
package me.jalbeno.taoland.world.gen.layer;

import java.util.ArrayList;
import java.util.List;

import me.jalbeno.taoland.TaoLandMod;
import me.jalbeno.taoland.TaoLandModConfig;

import net.minecraft.world.gen.layer.GenLayer;
import net.minecraft.world.gen.layer.IntCache;

/**
 * The layer generate biome by the property containing in the parent
 */
public class GenLayerByProperty extends GenLayer {
	
	/**
	 * Indexed by the property constants 0 to 5. Each entry holds the candidate biome ids for that
	 * property, and only WARM has more than one.
	 */
	private static final List<Integer>[] PROPERTY_TO_BIOME = new List[GenLayerProperty.ALL_COUNT];
	
	static {
		TaoLandModConfig c = TaoLandModConfig.instance();
		List<Integer> list = new ArrayList<Integer>();
		list.add(c.biomeGebiId);
		PROPERTY_TO_BIOME[GenLayerProperty.DESERT] = list;
		
		list = new ArrayList<Integer>();
		list.add(c.biomeGrasslandId);
		PROPERTY_TO_BIOME[GenLayerProperty.DRY] = list;
		
		list = new ArrayList<Integer>();
		list.add(c.biomeWetlandId);
		PROPERTY_TO_BIOME[GenLayerProperty.HUMID] = list;
		
		list = new ArrayList<Integer>();
		list.add(c.biomeForestId);
		list.add(c.biomePopulusForestId);
		list.add(c.biomePeachForestId);
		PROPERTY_TO_BIOME[GenLayerProperty.WARM] = list;
		
		list = new ArrayList<Integer>();
		list.add(c.biomeMapleForestId);
		PROPERTY_TO_BIOME[GenLayerProperty.COOL] = list;
		
		list = new ArrayList<Integer>();
		list.add(c.biomeSnowlandId);
		PROPERTY_TO_BIOME[GenLayerProperty.ICY] = list;
	}
	
	public GenLayerByProperty(long seed, GenLayer parent)
    {
        super(seed);
        super.field_75909_a = parent;
    }

    @Override
    public int[] func_75904_a(int x, int z, int w, int h)
    {
        int[] last = field_75909_a.func_75904_a(x, z, w, h);
        int[] r = IntCache.func_76445_a(w * h);
        
        for (int i = 0; i < w; i++) {
        	for (int j = 0; j < h; j++) {
        		// Reseeds from the absolute cell coordinates, so a cell gets the same pick
        		// whatever window is requested.
        		func_75903_a(x + i, z + j);
        		int index = j * w + i;
        		if (last[index] == -1) {
	        		r[index] = TaoLandModConfig.instance().biomeGrasslandId;
        		} else {
	        		try {
		        		List<Integer> list = PROPERTY_TO_BIOME[last[index]];
		        		// The random index is drawn from 0 to size-1; for WARM, for example, it is
		        		// one of forest, populus forest or peach forest.
		        		r[index] = list.get(func_75902_a(list.size()));
	        		} catch (IndexOutOfBoundsException e) {
	        			TaoLandMod.logger.warn("[GenLayerByProperty] IndexOutOfBoundsException occurs, but simply ignore.");
	        		}
        		}
        	}
        }
        
        return r;
    }

}
