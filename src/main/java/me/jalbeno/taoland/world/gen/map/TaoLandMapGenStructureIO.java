package me.jalbeno.taoland.world.gen.map;

import me.jalbeno.taoland.world.gen.map.piece.StructureGhostTownPieces;
import me.jalbeno.taoland.world.gen.map.piece.StructureScatteredTaoFeaturePieces;

import net.minecraft.world.gen.structure.MapGenStructureIO;

/**
 * Registers the structure starts and pieces with the host, so saved towns and pavilions load back.
 */
public class TaoLandMapGenStructureIO {

	/**
	 * The start names are stored in saved structure data; they match the structure names of the
	 * map generators.
	 */
	public static void register() {
		// Renaming either string stops structures saved under the old name from loading back.
		MapGenStructureIO.func_143034_b(MapGenGhostTown.Start.class, "taoland_GhostTown");
		MapGenStructureIO.func_143034_b(MapGenScatteredTaoFeature.Start.class, "taoland_ScatteredFeature");
		// The pieces are registered as well, since a start's saved data holds its pieces.
		StructureGhostTownPieces.registerPieces();
		StructureScatteredTaoFeaturePieces.registerPieces();
	}
}
