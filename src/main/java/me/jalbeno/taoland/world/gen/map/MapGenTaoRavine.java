package me.jalbeno.taoland.world.gen.map;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.MapGenBase;

/**
 * Rare ravines: wide tunnels three times as tall as they are wide, carved the same way as the
 * caves.
 */
public class MapGenTaoRavine extends MapGenBase {

	@Override
	protected void func_180701_a(World world, int chunkX, int chunkZ, int originX, int originZ, ChunkPrimer primer) {
		// One chunk in fifty starts a ravine, between heights 20 and 67.
		if (field_75038_b.nextInt(50) != 0) {
			return;
		}
		double x = chunkX * 16 + field_75038_b.nextInt(16);
		// The bound is 8 to 47, so y runs from 20 up, with lower heights more likely.
		double y = field_75038_b.nextInt(field_75038_b.nextInt(40) + 8) + 20;
		double z = chunkZ * 16 + field_75038_b.nextInt(16);
		// Width is 0 to 6, so the radius swells to at most 7.5.
		float width = (field_75038_b.nextFloat() * 2.0F + field_75038_b.nextFloat()) * 2.0F;
		// yScale 3.0 makes the vertical radius three times the horizontal one. The walk is 110
		// steps against the caves' 90.
		MapGenTaoCaves.carveTunnel(new Random(field_75038_b.nextLong()), originX, originZ, primer, x, y, z, width, 3.0, 110);
	}
}
