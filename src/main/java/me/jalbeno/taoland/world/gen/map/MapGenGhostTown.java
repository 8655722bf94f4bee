/*
 * Places walled towns in the gebi biomes. Chunk coordinates are grouped into 16×16-chunk cells,
 * each cell offers one seeded candidate chunk, and that candidate is accepted only if every biome
 * around it fits. For an accepted chunk, Start builds the whole town at once: a hall at a random
 * center, four wall sides each split around a gate, corners and turrets, roads walked from the
 * gates until they hit something, up to four wells, and houses lined along every road. Each later
 * piece is kept only where structureConflict finds no overlap with pieces already listed, so
 * placement order decides what survives.
 */
package me.jalbeno.taoland.world.gen.map;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import me.jalbeno.taoland.entity.monster.EntitySkeletonSoldier;
import me.jalbeno.taoland.world.biome.TaoBiomeGenBase;
import me.jalbeno.taoland.world.gen.map.piece.StructureGhostTownPieces;

import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.structure.MapGenStructure;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.StructureComponent;
import net.minecraft.world.gen.structure.StructureStart;

public class MapGenGhostTown extends MapGenStructure {

	/**
	 * Cell edge in chunks. The candidate sits within the first MIN_DISTANCE chunks of its cell on
	 * each axis, so candidates in neighbouring cells are at least 16 - 8 + 1 = 9 chunks apart.
	 */
	private static final int MAX_DISTANCE = 16;
	private static final int MIN_DISTANCE = 8;

	/**
	 * Every biome sampled in the viability radius must be one of these for a candidate to be
	 * accepted.
	 */
	private static final List<BiomeGenBase> allowedBiomes = Arrays.<BiomeGenBase>asList(TaoBiomeGenBase.gebi, TaoBiomeGenBase.gebiCenter);
	/**
	 * A single entry: weight 8, groups of exactly one.
	 */
	public List<BiomeGenBase.SpawnListEntry> ghostTownSpawnList = new ArrayList<>();

	public MapGenGhostTown() {
		ghostTownSpawnList.add(new BiomeGenBase.SpawnListEntry(EntitySkeletonSoldier.class, 8, 1, 1));
	}

	@Override
	public String func_143025_a() {
		return "taoland_GhostTown";
	}

	@Override
	protected boolean func_75047_a(int x, int z) {
		// Shifting negatives by 15 before dividing makes the division round down: x = -1 gives -16
		// / 16 = -1 and x = -17 gives -32 / 16 = -2, so chunk -1 is not lumped in with cell 0.
		int x1 = x < 0 ? x - MAX_DISTANCE + 1 : x;
		int z1 = z < 0 ? z - MAX_DISTANCE + 1 : z;
		int xd = x1 / MAX_DISTANCE;
		int zd = z1 / MAX_DISTANCE;
		// Seeding from the cell coordinates and a fixed salt gives every call for the same cell
		// the same offsets and sizes.
		Random rand = this.field_75039_c.func_72843_D(xd, zd, 132318946);
		xd = xd * MAX_DISTANCE + rand.nextInt(MIN_DISTANCE);
		zd = zd * MAX_DISTANCE + rand.nextInt(MIN_DISTANCE);

		if (x == xd && z == zd) {
			// Sizes fall in 7..13 and are drawn after the offsets, so func_75049_b reproduces them
			// exactly.
			int xsize = 7 + rand.nextInt(7);
			int zsize = 7 + rand.nextInt(7);
			// The radius is in blocks around the chunk's center block. For xsize 9 and zsize 12 it
			// is 4 * (12 + 4) = 64.
			return field_75039_c.func_72959_q().func_76940_a(x * 16 + 8, z * 16 + 8, 4 * (Math.max(xsize, zsize) + 4), allowedBiomes);
		} else {
			return false;
		}
	}

	@Override
	protected StructureStart func_75049_b(int x, int z) {
		// Repeats the cell arithmetic so the sizes match those the biome check accepted.
		int x1 = x < 0 ? x - MAX_DISTANCE + 1 : x;
		int z1 = z < 0 ? z - MAX_DISTANCE + 1 : z;
		int xd = x1 / MAX_DISTANCE;
		int zd = z1 / MAX_DISTANCE;
		Random rand = this.field_75039_c.func_72843_D(xd, zd, 132318946);
		xd = xd * MAX_DISTANCE + rand.nextInt(MIN_DISTANCE);
		zd = zd * MAX_DISTANCE + rand.nextInt(MIN_DISTANCE);

		if (x == xd && z == zd) {
			int xsize = 7 + rand.nextInt(7);
			int zsize = 7 + rand.nextInt(7);
			// The layout itself draws from the generator's shared Random, not the cell-seeded one.
			return new Start(field_75039_c, field_75038_b, x, z, xsize, zsize);
		} else {
			// For a chunk that is not its cell's candidate, a 10×10 town is built from the cell
			// Random.
			return new Start(field_75039_c, rand, x, z, 10, 10);
		}
	}

	/**
	 * Returns true when the x/z column lies inside the box of any stored start that func_75069_d
	 * accepts. The y argument is not consulted.
	 */
	public boolean isInTown(int x, int y, int z) {
		for(Object obj: this.field_75053_d.values()) {
			StructureStart structurestart = (StructureStart)obj;

			if (structurestart.func_75069_d() && structurestart.func_75071_a().func_78885_a(x, z, x, z)) {
				return true;
			}
		}

		return false;
	}

	public static class Start extends StructureStart {

		public Start() {}

		public Start(World world, Random rand, int x, int z, int xsize, int zsize) {
			super(x, z);

			// The center is a random block inside the start chunk.
			int centerx = x * 16 + rand.nextInt(16);
			int centerz = z * 16 + rand.nextInt(16);

			this.field_75075_a.add(new StructureGhostTownPieces.Hall(rand, centerx, centerz));
			// For zsize 7 this is nextInt(8) - 3, giving -3..4. The gate then sits at centerz +
			// gatepos * 4 + 1, so gates snap to 4-block steps.
			int gatepos1 = rand.nextInt(zsize + 1) - zsize / 2;
			int gatepos2 = rand.nextInt(zsize + 1) - zsize / 2;
			// West and east wall lines sit xsize * 4 + 5 and xsize * 4 + 4 blocks from the center.
			int x1 = (centerx - xsize * 4 - 5);
			int x2 = (centerx + xsize * 4 + 4);
			this.field_75075_a.add(new StructureGhostTownPieces.Gate(rand, 0, x1, centerz + gatepos1 * 4 + 1, 2));
			this.field_75075_a.add(new StructureGhostTownPieces.Gate(rand, 0, x2, centerz + gatepos2 * 4 + 1, 0));
			// Each side gets one Wall before its gate and one after. Their fourth arguments,
			// gatepos + zsize and zsize - gatepos - 1 (9 and 4 for zsize 7, gatepos 2), always sum
			// to 2 * zsize - 1, so moving the gate only shifts length between the two segments.
			this.field_75075_a.add(new StructureGhostTownPieces.Wall(x1, centerz - zsize * 4 - 1, false, gatepos1 + zsize, centerz - zsize * 4 - 5, centerz + gatepos1 * 4 + 1));
			this.field_75075_a.add(new StructureGhostTownPieces.Wall(x1, centerz + (gatepos1 + 2) * 4, false, zsize - gatepos1 - 1, centerz + gatepos1 * 4 + 1, centerz + zsize * 4 + 4));
			this.field_75075_a.add(new StructureGhostTownPieces.Wall(x2, centerz - zsize * 4 - 1, false, gatepos2 + zsize, centerz - zsize * 4 - 5, centerz + gatepos2 * 4 + 1));
			this.field_75075_a.add(new StructureGhostTownPieces.Wall(x2, centerz + (gatepos2 + 2) * 4, false, zsize - gatepos2 - 1, centerz + gatepos2 * 4 + 1, centerz + zsize * 4 + 4));
			int gatepos3 = rand.nextInt(xsize + 1) - xsize / 2;
			int gatepos4 = rand.nextInt(xsize + 1) - xsize / 2;
			int z1 = (centerz - zsize * 4 - 5);
			int z2 = (centerz + zsize * 4 + 4);
			this.field_75075_a.add(new StructureGhostTownPieces.Gate(rand, 0, centerx + gatepos3 * 4 + 2, z1, 3));
			this.field_75075_a.add(new StructureGhostTownPieces.Gate(rand, 0, centerx + gatepos4 * 4 + 2, z2, 1));
			this.field_75075_a.add(new StructureGhostTownPieces.Wall(centerx - xsize * 4 - 1, z1, true, gatepos3 + xsize, centerx - xsize * 4 - 5, centerx + gatepos3 * 4 + 1));
			this.field_75075_a.add(new StructureGhostTownPieces.Wall(centerx + (gatepos3 + 2) * 4, z1, true, xsize - gatepos3 - 1, centerx + gatepos3 * 4 + 1, centerx + xsize * 4 + 4));
			this.field_75075_a.add(new StructureGhostTownPieces.Wall(centerx - xsize * 4 - 1, z2, true, gatepos4 + xsize, centerx - xsize * 4 - 5, centerx + gatepos4 * 4 + 1));
			this.field_75075_a.add(new StructureGhostTownPieces.Wall(centerx + (gatepos4 + 2) * 4, z2, true, xsize - gatepos4 - 1, centerx + gatepos4 * 4 + 1, centerx + xsize * 4 + 4));
			// The corners go at the four outer corners, rotations 0 to 3 starting at min-x/min-z
			// and going around. The turrets sit just inside them.
			this.field_75075_a.add(new StructureGhostTownPieces.Corner(rand, 0, centerx - xsize * 4 - 5, centerz - zsize * 4 - 5, 0));
			this.field_75075_a.add(new StructureGhostTownPieces.Corner(rand, 0, centerx + xsize * 4 + 4, centerz - zsize * 4 - 5, 1));
			this.field_75075_a.add(new StructureGhostTownPieces.Corner(rand, 0, centerx + xsize * 4 + 4, centerz + zsize * 4 + 4, 2));
			this.field_75075_a.add(new StructureGhostTownPieces.Corner(rand, 0, centerx - xsize * 4 - 5, centerz + zsize * 4 + 4, 3));
			this.field_75075_a.add(new StructureGhostTownPieces.Turret(rand, 0, centerx - xsize * 4 + 1, centerz - zsize * 4 + 1, 0));
			this.field_75075_a.add(new StructureGhostTownPieces.Turret(rand, 0, centerx + xsize * 4 - 2, centerz - zsize * 4 + 1, 0));
			this.field_75075_a.add(new StructureGhostTownPieces.Turret(rand, 0, centerx + xsize * 4 - 2, centerz + zsize * 4 - 2, 2));
			this.field_75075_a.add(new StructureGhostTownPieces.Turret(rand, 0, centerx - xsize * 4 + 1, centerz + zsize * 4 - 2, 2));
			// The box must enclose all the walls before any road or well is placed, because
			// structureConflict measures everything against it.
			this.func_75072_c();

			field_75074_b.field_78895_b = 32;

			StructureGhostTownPieces.Road[] roads = new StructureGhostTownPieces.Road[5];

			// Each gate road starts 6 blocks inward from its gate. Rotate 0 walks +x, 1 walks -x,
			// 2 walks +z and 3 walks -z.
			roads[0] = createRoadFrom(false, rand, x1 + 6, centerz + gatepos1 * 4, 4, 0, 0.8f);
			roads[1] = createRoadFrom(false, rand, centerx + gatepos3 * 4, z1 + 6, 4, 2, 0.8f);
			roads[2] = createRoadFrom(false, rand, x2 - 6, centerz + gatepos2 * 4 - 1, 4, 1, 0.8f);
			roads[3] = createRoadFrom(false, rand, centerx + gatepos4 * 4 + 1, z2 - 6, 4, 3, 0.8f);
			roads[4] = createRoadFrom(false, rand, centerx - 1, centerz + 14, 4, 2, 0.8f);

			int wellCount = 0;

			// Makes up to 20 random tries. nextInt(max - min - 3) + min + 4 spans min + 4 to max.
			// Roads are already listed, so wells avoid them. Placement stops once four wells are
			// placed.
			for(int i = 0; i < 20; i++) {
				int wellX = rand.nextInt(field_75074_b.field_78893_d - field_75074_b.field_78897_a - 3) + field_75074_b.field_78897_a + 4;
				int wellZ = rand.nextInt(field_75074_b.field_78892_f - field_75074_b.field_78896_c - 3) + field_75074_b.field_78896_c + 4;
				StructureComponent sc = new StructureGhostTownPieces.Well(rand, 0, wellX, wellZ);
				StructureBoundingBox bb = sc.func_74874_b();
				StructureComponent conflict = structureConflict(bb.field_78897_a, bb.field_78896_c, bb.field_78893_d, bb.field_78892_f, null);
				if (conflict == null) {
					wellCount++;
					this.field_75075_a.add(sc);
				}
				if (wellCount > 3) {
					break;
				}
			}

			// Houses come after roads and wells, so those keep their space and houses fill around
			// them.
			for(int i = 0; i < roads.length; i++) {
				StructureBoundingBox bb = roads[i].func_74874_b();
				generateHousesAtRoad(rand, 4, 0.8f, bb.field_78897_a, bb.field_78896_c, bb.field_78893_d, bb.field_78892_f);
			}

			// These four width-2 roads start near the turrets and line their own houses; their
			// return values are not needed.
			createRoadFrom(true, rand, centerx - xsize * 4 + 1, centerz - zsize * 4 + 5, 2, 2, 0.6f);
			createRoadFrom(true, rand, centerx + xsize * 4 - 2, centerz - zsize * 4 + 5, 2, 2, 0.6f);
			createRoadFrom(true, rand, centerx - xsize * 4 + 1, centerz + zsize * 4 - 6, 2, 3, 0.6f);
			createRoadFrom(true, rand, centerx + xsize * 4 - 3, centerz + zsize * 4 - 6, 2, 3, 0.6f);
		}

		/**
		 * Walks a width-wide strip one block per step until it overlaps something. The road spans
		 * from the start to that stopping step, inclusive. For example, starting at x = 100 with
		 * rotate 0 and width 4, a first hit at x = 130 gives a road from 100 to 130 by z to z + 3.
		 * The loop ends at the latest when the strip no longer overlaps the town box.
		 */
		private StructureGhostTownPieces.Road createRoadFrom(boolean genextra, Random rand, int x, int z, int width, int rotate, float capacity) {
			int x1 = x, z1 = z;

			while(true) {
				int x2 = x1, z2 = z1;
				switch(rotate) {
					case 0: case 1:
						z2 += width - 1;
						break;
					case 2: case 3:
						x2 += width - 1;
						break;
				}

				StructureComponent conflict = structureConflict(x1, z1, x2, z2, null);
				if (conflict != null) {
					switch(rotate) {
						case 0: case 1:
							z1 += width - 1;
							break;
						case 2: case 3:
							x1 += width - 1;
							break;
					}
					int xmin = Math.min(x, x1);
					int zmin = Math.min(z1, z);
					int xmax = Math.max(x, x1);
					int zmax = Math.max(z, z1);
					StructureGhostTownPieces.Road road;
					// The road is listed before its houses are generated, so those houses and any
					// later piece avoid it.
					field_75075_a.add(road = new StructureGhostTownPieces.Road(xmin, zmin, xmax, zmax, capacity));
					if (genextra) {
						generateHousesAtRoad(rand, width, capacity, xmin, zmin, xmax, zmax);
						return road;
					} else {
						return road;
					}
				}

				switch (rotate) {
					case 0:
						x1 += 1; break;
					case 1:
						x1 -= 1; break;
					case 2:
						z1 += 1; break;
					case 3:
						z1 -= 1; break;
				}
			}
		}

		private void generateHousesAtRoad(Random rand, int width, float capacity, int xmin, int zmin, int xmax, int zmax) {
			// Treats the road as horizontal when it is longer in x, and moves process along that
			// axis. Two passes follow, one for each side of the road.
			boolean horizontal = zmax - zmin < xmax - xmin;

			int process = horizontal ? xmin : zmin;
			int processend = horizontal ? xmax : zmax;
			int nonroadCount = 0;
			int trycount = 0;

			while(process < processend) {

				// After three houses in a row, a branch road is forced.
				int type = nonroadCount > 2 ? 0 : rand.nextInt(6);

				// On the first side, horizontal roads use the row just below zmin and branch
				// toward -z; vertical roads use the column xmax + 1 and branch toward +x.
				int xp = horizontal ? process : xmax + 1;
				int zp = horizontal ? zmin - 1 : process;

				StructureComponent sc = null;
				switch (type) {
					case 0:
						// A branch only follows at least one house. Otherwise process does not
						// move and the next iteration draws again.
						if (nonroadCount != 0) {
							// Branches are half as wide, with a minimum of 1 (4 to 2 to 1), and
							// get 0.7 of the capacity.
							createRoadFrom(true, rand, xp, zp, Math.max(1, width / 2), horizontal ? 3 : 0, capacity * 0.7f);
							process += 2;
							nonroadCount = 0;
						}

						break;
					case 1:
						sc = new StructureGhostTownPieces.House1(rand, 0, xp + 3, horizontal ? zp - 3 : zp + 3, horizontal ? 0 : 1);
						break;
					case 2:
						sc = new StructureGhostTownPieces.House2(rand, 0, xp + 3, horizontal ? zp - 3 : zp + 3, horizontal ? 0 : 1);
						break;
					case 3:
						sc = new StructureGhostTownPieces.House3(rand, 0, xp + 3, horizontal ? zp - 2 : zp + 3, horizontal ? 0 : 1);
						break;
					case 4:
						sc = new StructureGhostTownPieces.House4(rand, 0, xp + 4, horizontal ? zp - 4 : zp + 4, horizontal ? 0 : 1);
						break;
					case 5:
						sc = new StructureGhostTownPieces.House5(rand, 0, horizontal ? xp + 4 : xp + 3, horizontal ? zp - 3 : zp + 4, horizontal ? 0 : 1);
						break;
				}

				if (sc != null) {
					StructureBoundingBox bb = sc.func_74874_b();
					StructureComponent conflict = structureConflict(bb.field_78897_a, bb.field_78896_c, bb.field_78893_d, bb.field_78892_f, null);
					if (conflict == null) {
						this.field_75075_a.add(sc);
						nonroadCount++;
						// Advances past the house's footprint: 8 for type 1, 7 for types 2–3, 9
						// for types 4–5.
						process += type == 1 ? 8 : type <= 3 ? 7 : 9;
					} else {
						// trycount is not reset when a house fits, so this fires on the seventh
						// failure since the last branch or skip. It then branches if houses were
						// placed, or else skips 3 blocks, which keeps process moving.
						if (trycount == 6) {
							if (nonroadCount != 0) {
								createRoadFrom(true, rand, xp, zp, Math.max(1, width / 2), horizontal ? 3 : 0, capacity * 0.7f);
								process += 2;
								nonroadCount = 0;
							} else {
								process += 3;
							}
							trycount = 0;
						} else {
							trycount++;
						}
					}
				}
			}

			// The second pass mirrors the first on the opposite side.
			process = horizontal ? xmin : zmin;
			nonroadCount = 0;
			trycount = 0;

			while(process < processend) {

				int type = nonroadCount > 2 ? 0 : rand.nextInt(6);

				// Horizontal roads use the row zmax + 1 and branch toward +z; vertical roads use
				// the column xmin - 1 and branch toward -x.
				int xp = horizontal ? process : xmin - 1;
				int zp = horizontal ? zmax + 1 : process;

				StructureComponent sc = null;
				switch (type) {
					case 0:
						if (nonroadCount != 0) {
							createRoadFrom(true, rand, xp, zp, Math.max(1, width / 2), horizontal ? 2 : 1, capacity * 0.7f);
							process += 2;
							nonroadCount = 0;
						}
						break;
					case 1:
						sc = new StructureGhostTownPieces.House1(rand, 0, horizontal ? xp + 3 : xp - 3, zp + 3, horizontal ? 2 : 3);
						break;
					case 2:
						sc = new StructureGhostTownPieces.House2(rand, 0, horizontal ? xp + 3 : xp - 3, zp + 3, horizontal ? 2 : 3);
						break;
					case 3:
						sc = new StructureGhostTownPieces.House3(rand, 0, horizontal ? xp + 3 : xp - 2, zp + 3, horizontal ? 2 : 3);
						break;
					case 4:
						sc = new StructureGhostTownPieces.House4(rand, 0, horizontal ? xp + 4 : xp - 4, zp + 4, horizontal ? 2 : 3);
						break;
					case 5:
						sc = new StructureGhostTownPieces.House5(rand, 0, horizontal ? xp + 4 : xp - 3, horizontal ? zp + 3 : zp + 4, horizontal ? 2 : 3);
						break;
				}

				if (sc != null) {
					StructureBoundingBox bb = sc.func_74874_b();
					StructureComponent conflict = structureConflict(bb.field_78897_a, bb.field_78896_c, bb.field_78893_d, bb.field_78892_f, null);
					if (conflict == null) {
						this.field_75075_a.add(sc);
						nonroadCount++;
						process += type == 1 ? 8 : type <= 3 ? 7 : 9;
					} else {
						if (trycount == 6) {
							if (nonroadCount != 0) {
								createRoadFrom(true, rand, xp, zp, Math.max(1, width / 2), horizontal ? 2 : 1, capacity * 0.7f);
								process += 2;
								nonroadCount = 0;
							} else {
								process += 3;
							}
							trycount = 0;
						} else {
							trycount++;
						}
					}
				}
			}
		}

		/**
		 * Returns the first listed component whose box overlaps the inclusive x/z rectangle, or
		 * null when the area is free. The y axis is ignored. With except null, nothing is skipped.
		 */
		private StructureComponent structureConflict(int x1, int z1, int x2, int z2, Class<?> except) {

			// anything outside the town bounds counts as a conflict
			if (!field_75074_b.func_78885_a(x1, z1, x2, z2)) {
				// This Wall is a fresh marker that is never added to the components, so callers
				// only compare the result with null.
				return new StructureGhostTownPieces.Wall();
			}

			for(Object obj : this.field_75075_a) {
				StructureComponent sc = (StructureComponent) obj;

				if (except != null && sc.getClass().isAssignableFrom(except)) {
					continue;
				}

				StructureBoundingBox bb = sc.func_74874_b();
				if (bb.func_78885_a(x1, z1, x2, z2)) {
					return sc;
				}
			}

			return null;
		}
	}
}
