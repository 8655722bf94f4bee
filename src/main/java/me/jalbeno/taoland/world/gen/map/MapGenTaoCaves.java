package me.jalbeno.taoland.world.gen.map;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.MapGenBase;

/**
 * Winding tunnels. Each chunk in range may start some; a tunnel's path depends only on the chunk
 * that starts it, and each chunk carves the part of it that crosses its own blocks.
 */
public class MapGenTaoCaves extends MapGenBase {

	@Override
	protected void func_180701_a(World world, int chunkX, int chunkZ, int originX, int originZ, ChunkPrimer primer) {
		// One chunk in seven starts caves, one to three tunnels each, mostly low down.
		if (field_75038_b.nextInt(7) != 0) {
			return;
		}
		int count = field_75038_b.nextInt(3) + 1;
		for (int i = 0; i < count; i++) {
			double x = chunkX * 16 + field_75038_b.nextInt(16);
			// The bound is 8 to 127, so y is 0 to 126, with low heights far more likely.
			double y = field_75038_b.nextInt(field_75038_b.nextInt(120) + 8);
			double z = chunkZ * 16 + field_75038_b.nextInt(16);
			// Width is 1 to 3, added to the 1.5 base radius at the middle of the tunnel.
			float width = field_75038_b.nextFloat() * 2.0F + 1.0F;
			// Each tunnel gets its own Random, seeded from one draw of the chunk random. Draws
			// inside the tunnel therefore do not shift the chunk's later draws.
			carveTunnel(new Random(field_75038_b.nextLong()), originX, originZ, primer, x, y, z, width, 1.0, 90);
		}
	}

	/**
	 * Walks a tunnel of length steps from (x, y, z), turning a little at each step. The radius
	 * swells to 1.5 + width halfway; the vertical radius is scaled by yScale.
	 */
	protected static void carveTunnel(Random rand, int originX, int originZ, ChunkPrimer primer, double x, double y, double z, float width, double yScale, int length) {
		// The yaw points any way; the starting pitch is within ±1/8.
		float yaw = rand.nextFloat() * (float)Math.PI * 2.0F;
		float pitch = (rand.nextFloat() - 0.5F) / 4.0F;
		// Centre of the chunk being carved, in block coordinates.
		double centerX = originX * 16 + 8;
		double centerZ = originZ * 16 + 8;

		for (int step = 0; step < length; step++) {
			// The radius is 1.5 at both ends and 1.5 + width at step length / 2. For example,
			// width 2 over 90 steps gives 3.5 at step 45.
			double radius = 1.5 + MathHelper.func_76126_a(step * (float)Math.PI / length) * width;
			x += MathHelper.func_76134_b(yaw) * MathHelper.func_76134_b(pitch);
			y += MathHelper.func_76126_a(pitch);
			z += MathHelper.func_76126_a(yaw) * MathHelper.func_76134_b(pitch);
			// Pitch is damped by 0.7 each step, which keeps tunnels near level. Yaw drifts without
			// damping.
			pitch = pitch * 0.7F + (rand.nextFloat() - rand.nextFloat()) * rand.nextFloat() * 0.5F;
			yaw += (rand.nextFloat() - rand.nextFloat()) * rand.nextFloat() * 0.5F;

			// Steps away from this chunk still advance the path but carve nothing here.
			if (Math.abs(x - centerX) <= 8 + radius && Math.abs(z - centerZ) <= 8 + radius) {
				carve(primer, originX, originZ, x, y, z, radius, radius * yScale);
			}
		}
	}

	/**
	 * Clears the ellipsoid around (x, y, z) inside the chunk at (originX, originZ). Bedrock and
	 * water stay, and so does any block under water, so seas and lakes do not drain into caves.
	 */
	protected static void carve(ChunkPrimer primer, int originX, int originZ, double x, double y, double z, double radius, double radiusY) {
		// x and z are chunk-local and clamped to 0 to 15. y is clamped to 1 to 250, so the bottom
		// layer is never cleared and index + 1 stays inside the column.
		int minX = Math.max(0, MathHelper.func_76128_c(x - radius) - originX * 16);
		int maxX = Math.min(15, MathHelper.func_76128_c(x + radius) - originX * 16);
		int minY = Math.max(1, MathHelper.func_76128_c(y - radiusY));
		int maxY = Math.min(250, MathHelper.func_76128_c(y + radiusY));
		int minZ = Math.max(0, MathHelper.func_76128_c(z - radius) - originZ * 16);
		int maxZ = Math.min(15, MathHelper.func_76128_c(z + radius) - originZ * 16);

		for (int i = minX; i <= maxX; i++) {
			// Distances are taken from block centres and scaled by the radii. A block is inside
			// when the sum of squares is below 1.
			double dx = (originX * 16 + i + 0.5 - x) / radius;
			for (int k = minZ; k <= maxZ; k++) {
				double dz = (originZ * 16 + k + 0.5 - z) / radius;
				for (int j = minY; j <= maxY; j++) {
					double dy = (j + 0.5 - y) / radiusY;
					if (dx * dx + dy * dy + dz * dz >= 1.0) {
						continue;
					}
					// Primer index is (x*16 + z)*256 + y.
					int index = (i * 16 + k) * 256 + j;
					Block block = primer.func_177858_a(index).func_177230_c();
					// index + 1 is the block directly above in the same column.
					Block above = primer.func_177858_a(index + 1).func_177230_c();
					if (block != Blocks.field_150357_h && block.func_149688_o() != Material.field_151586_h && above.func_149688_o() != Material.field_151586_h) {
						primer.func_177857_a(index, Blocks.field_150350_a.func_176223_P());
					}
				}
			}
		}
	}
}
