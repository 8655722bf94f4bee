/*
 * Places single scattered features. Chunks are grouped into 12×12-chunk cells with one seeded
 * candidate per cell, and the candidate is accepted unless a random block inside it lies in a
 * gebi, wetland or river biome. The start then rebuilds that same block position and holds one
 * Ting piece there.
 */
package me.jalbeno.taoland.world.gen.map;

import java.util.Random;

import me.jalbeno.taoland.world.biome.TaoBiomeGenBase;
import me.jalbeno.taoland.world.biome.TaoBiomeGenGebi;
import me.jalbeno.taoland.world.biome.TaoBiomeGenWetland;
import me.jalbeno.taoland.world.gen.map.piece.StructureScatteredTaoFeaturePieces;

import net.minecraft.util.BlockPos;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.structure.MapGenStructure;
import net.minecraft.world.gen.structure.StructureComponent;
import net.minecraft.world.gen.structure.StructureStart;

public class MapGenScatteredTaoFeature extends MapGenStructure {

	private static final int MAX_DISTANCE = 12;
	private static final int MIN_DISTANCE = 4;

	@Override
	public String func_143025_a() {
		return "taoland_ScatteredFeature";
	}

	@Override
	protected boolean func_75047_a(int x, int z) {
		// Shifting negatives before dividing rounds down, as in the ghost town grid. The candidate
		// offset is nextInt(8), so it lies in chunks 0..7 of the cell.
		int x1 = x < 0 ? x - MAX_DISTANCE + 1 : x;
		int z1 = z < 0 ? z - MAX_DISTANCE + 1 : z;
		int xd = x1 / MAX_DISTANCE;
		int zd = z1 / MAX_DISTANCE;
		Random rand = this.field_75039_c.func_72843_D(xd, zd, 132318946);
		xd = xd * MAX_DISTANCE + rand.nextInt(MAX_DISTANCE - MIN_DISTANCE);
		zd = zd * MAX_DISTANCE + rand.nextInt(MAX_DISTANCE - MIN_DISTANCE);

		if (x == xd && z == zd) {
			rand = this.field_75039_c.func_72843_D(xd, zd, 198618912);
			int cx = x * 16 + rand.nextInt(16);
			int cz = z * 16 + rand.nextInt(16);
			BiomeGenBase biome = field_75039_c.func_180494_b(new BlockPos(cx, 0, cz));
			// The gebi and wetland tests use instanceof, so subclasses of those biomes are
			// excluded too.
			if (!(biome instanceof TaoBiomeGenGebi) && !(biome instanceof TaoBiomeGenWetland) && biome != TaoBiomeGenBase.river) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	@Override
	protected StructureStart func_75049_b(int x, int z) {
		// same seed as the biome check in func_75047_a, so the feature lands on the checked spot
		Random rand = this.field_75039_c.func_72843_D(x, z, 198618912);
		int cx = x * 16 + rand.nextInt(16);
		int cz = z * 16 + rand.nextInt(16);

		return new Start(x, z, new StructureScatteredTaoFeaturePieces.Ting(cx, cz, rand));
	}

	public static class Start extends StructureStart {

		public Start() {

		}

		public Start(int x, int z, StructureComponent component) {
			super(x, z);

			this.field_75075_a.add(component);
			// The start's box is set from its single component.
			this.func_75072_c();
		}
	}
}
