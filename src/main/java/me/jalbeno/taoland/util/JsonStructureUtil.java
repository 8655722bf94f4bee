/*
 * Loads structure descriptions from JSON classpath resources, caches them by resource path, and
 * places them block by block into a world, optionally rotated and mirrored. Dejson turns the JSON
 * into a StructureMeta: a palette of BlockMeta entries, which are fixed blocks or random choices,
 * and a layers grid of palette indices. generate walks that grid and maps each cell to a world
 * position. For each cell it reads the existing block through the caller's BlockOperation, draws
 * any random choice with srand, checks the replace rule, and writes the state. A chest or spawner
 * extra is then filled in after a successful write.
 */
package me.jalbeno.taoland.util;

import com.google.common.io.Closeables;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.util.BlockPos;
import net.minecraft.util.WeightedRandomChestContent;
import net.minecraft.world.World;

public class JsonStructureUtil {

	private static Gson gson = new GsonBuilder().registerTypeAdapter(StructureMeta.class, new Dejson()).create();

	/**
	 * Keyed by resource path and never cleared, so a repeated request returns the same
	 * StructureMeta instance without reading the resource again.
	 */
	private static Map<String, StructureMeta> cached = new HashMap<String, StructureMeta>();

	public static StructureMeta getGenMetaFromJsonResource(String resource) {
		if (cached.containsKey(resource)) {
			return cached.get(resource);
		}
		InputStreamReader reader = new InputStreamReader(JsonStructureUtil.class.getResourceAsStream(resource));
		StructureMeta meta = gson.fromJson(reader, StructureMeta.class);
		Closeables.closeQuietly(reader);
		cached.put(resource, meta);
		return meta;
	}

	public static boolean generate(World world, int x, int y, int z, Random rand, StructureMeta meta, BlockOperation operation) {
		// Picks rotate in 0..3 only when the structure allows rotation, and mirror in 0..1 only
		// when it allows mirroring; otherwise both are 0.
		return JsonStructureUtil.generate(world, x, y, z, rand, meta.rotate?rand.nextInt(4):0, meta.mirror?rand.nextInt(2):0, meta, operation);
	}

	/**
	 * @param rotate 0, 1, 2, 3
	 * @param mirror 0 (none) or 1 (mirror)
	 * @param meta structure meta data
	 * @return true if structure generated successfully
	 */
	public static boolean generate(World world, int x, int y, int z, Random rand, int rotate, int mirror, StructureMeta meta, BlockOperation operation) {

		// Out-of-range values fall back to the same random-or-zero choice, so a caller can pass -1
		// to let the structure's own flags decide.
		if (rotate < 0 || rotate > 3) {
			rotate = meta.rotate?rand.nextInt(4):0;
		}
		if (mirror < 0 || mirror > 1) {
			mirror = meta.mirror?rand.nextInt(2):0;
		}

		// layers is indexed [y][z][x] and must be at least sizey by sizez by sizex; the outer y
		// loop places lower layers before higher ones.
		for (int yi=0; yi<meta.sizey; ++yi)
		for (int zi=0; zi<meta.sizez; ++zi)
		for (int xi=0; xi<meta.sizex; ++xi) {
			int idx = meta.layers[yi][zi][xi];
			// A negative palette index leaves that cell of the world untouched.
			if (idx < 0)
				continue;
			BlockMeta blockMeta = meta.metas[idx];

			// Subtracting the offsets makes the cell at (offsetx, offsety, offsetz) land exactly
			// on (x, y, z) and act as the pivot for rotation.
			int xj, yj=yi-meta.offsety, zj;
			int dx = xi - meta.offsetx, dz = zi - meta.offsetz;

			if (mirror == 0) {
				// Each step turns the structure a quarter turn about the vertical axis, e.g.
				// rotate 1 sends dx=2, dz=1 to xj=-1, zj=2.
				switch (rotate) {
				case 0:
					xj = dx; zj = dz; break;
				case 1:
					xj = -dz; zj = dx; break;
				case 2:
					xj = -dx; zj = -dz; break;
				default: // case 3:
					xj = dz; zj = -dx; break;
				}
			} else {
				// Each mirrored case equals the matching rotation followed by negating x; for
				// rotate 1, (-dz, dx) becomes (dz, dx).
				switch (rotate) {
				case 0:
					xj = -dx; zj = dz; break;
				case 1:
					xj = dz; zj = dx; break;
				case 2:
					xj = dx; zj = -dz; break;
				default: // case 3:
					xj = -dz; zj = -dx; break;
				}
			}

			BlockPos blockPos = new BlockPos(x+xj, y+yj, z+zj);
			Block oldBlock = operation.getBlock(world, blockPos);

			// Must run before replace, getBlockState and getExtra, because a random entry answers
			// all three from the choice made here.
			blockMeta.srand(rand);
			if (!blockMeta.replace(oldBlock, world, blockPos))
				continue;

			IBlockState state = blockMeta.getBlockState(rotate, mirror == 1);
			if (state == null)
				continue;

			// Extras are applied only when the operation reports that the block was written.
			if (operation.putBlock(world, blockPos, state)) {
				setExtra(world, rand, blockPos, blockMeta.getExtra());
			}

		}

		// Returns true whenever the loop finishes; skipped cells do not change the result.
		return true;
	}

	private static void setExtra(World world, Random rand, BlockPos pos, BlockExtra extra) {
		if (extra == null)
			return;

		switch (extra.getType()) {
		case CHEST: {
			TileEntityChest tileChest = (TileEntityChest)world.func_175625_s(pos);
			BlockExtraChest chestExtra = (BlockExtraChest)extra;
			// The item count is min plus nextInt(max-min+1), so it falls in [min, max]; for
			// example min 2 and max 5 give 2 to 5. Random.nextInt needs a positive bound, so max
			// must be at least min.
			WeightedRandomChestContent.func_177630_a(rand, chestExtra.data, tileChest, chestExtra.min+rand.nextInt(chestExtra.max-chestExtra.min+1));
			break;
		}
		case MOB_SPAWNER: {
			TileEntityMobSpawner spawner = (TileEntityMobSpawner)world.func_175625_s(pos);
			BlockExtraMobSpawner spawnerExtra = (BlockExtraMobSpawner)extra;
			spawner.func_145881_a().func_98272_a(spawnerExtra.entityName);
			break;
		}
		default:
			break;
		}
	}

	/**
	 * Filled only by Dejson; metas is the palette that layers indexes, and the mirror and rotate
	 * flags allow random orientation.
	 */
	public static class StructureMeta{
		public int sizex, sizey, sizez;
		public int offsetx, offsety, offsetz;
		public boolean mirror, rotate;
		public BlockMeta[] metas;
		public int[][][] layers;
	}

	static enum ExtraType {
		CHEST, MOB_SPAWNER;
	}

	static class BlockExtraChest implements BlockExtra {

		public List<WeightedRandomChestContent> data;
		public int min = 0;
		public int max = 27;

		/**
		 * Each data entry needs name, weight, min and max, with meta defaulting to 0; the
		 * top-level min and max are optional and default to 0 and 27.
		 */
		public BlockExtraChest(JsonObject json) {
			JsonArray arr = json.getAsJsonArray("data");
			data = new ArrayList<WeightedRandomChestContent>(arr.size());
			for (int i=0; i<arr.size(); ++i) {
				JsonObject item = arr.get(i).getAsJsonObject();
				String name = item.get("name").getAsString();
				int weight = item.get("weight").getAsInt();
				int min = item.get("min").getAsInt();
				int max = item.get("max").getAsInt();
				int meta = 0;
				if (item.has("meta")) {
					meta = item.get("meta").getAsInt();
				}
				data.add(new WeightedRandomChestContent(Item.func_111206_d(name), meta, min, max, weight));
			}
			if (json.has("min")) {
				this.min = json.get("min").getAsInt();
			}
			if (json.has("max")) {
				this.max = json.get("max").getAsInt();
			}
		}

		@Override
		public ExtraType getType() {
			return ExtraType.CHEST;
		}
	}

	static class BlockExtraMobSpawner implements BlockExtra {

		public String entityName;

		public BlockExtraMobSpawner(JsonObject json) {
			entityName = json.get("entity").getAsString();
		}

		@Override
		public ExtraType getType() {
			return ExtraType.MOB_SPAWNER;
		}
	}

	/**
	 * Any type other than chest or mob_spawner yields null, and setExtra ignores a null extra.
	 */
	public static BlockExtra createExtra(JsonObject json) {
		String type = json.get("type").getAsString();
		if (type.equals("chest")) {
			return new BlockExtraChest(json);
		} else if (type.equals("mob_spawner")) {
			return new BlockExtraMobSpawner(json);
		}
		return null;
	}

	static class BlockMetaStatic implements BlockMeta {

		private Block block;
		private int[] meta;
		private Set<Block> replace = null;
		private BlockExtra extra = null;

		/**
		 * The element is either a plain block name or an object. In the object, meta is one int or
		 * an array of eight values, one for each rotation and mirror combination.
		 */
		public BlockMetaStatic(JsonElement elem) {
			meta = new int[]{0};
			if (elem.isJsonObject()) {
				JsonObject objElem = elem.getAsJsonObject();
				block = Block.func_149684_b(objElem.get("name").getAsString());
				if (objElem.has("meta")) {
					JsonElement metaElem = objElem.get("meta");
					if (metaElem.isJsonArray()) {
						JsonArray arr = metaElem.getAsJsonArray();
						meta = new int[8];
						for (int i=0; i<8; ++i) {
							meta[i] = arr.get(i).getAsInt();
						}
					} else {
						meta[0] = metaElem.getAsInt();
					}
				}
				if (objElem.has("replace")) {
					replace = new HashSet<Block>();
					JsonArray arr = objElem.get("replace").getAsJsonArray();
					for (int i=0; i<arr.size(); ++i) {
						// Names that resolve to null are left out of the replace set.
						Block block = Block.func_149684_b(arr.get(i).getAsString());
						if (block != null) {
							this.replace.add(block);
						}
					}
				}
				if (objElem.has("extra")) {
					extra = createExtra(objElem.get("extra").getAsJsonObject());
				}
			} else {
				block = Block.func_149684_b(elem.getAsString());
			}
		}

		public Block getBlock(int rotate, boolean mirror) {
			return block;
		}

		public int getMeta(int rotate, boolean mirror) {
			// A full array is indexed by rotate plus 4 when mirrored, e.g. rotate 2 mirrored reads
			// meta[6]; a single value ignores orientation.
			return meta.length<8?meta[0]:meta[rotate+(mirror?4:0)];
		}

		@Override
		public boolean replace(Block block, World world, BlockPos pos) {
			// Without a replace list, any existing block is overwritten; with one, the old block
			// must pass func_176200_f or appear in the list.
			return replace == null?true:block.func_176200_f(world, pos)||replace.contains(block);
		}

		@Override
		public BlockExtra getExtra() {
			return extra;
		}

		/**
		 * A fixed block has no choice to draw, so there is nothing to seed.
		 */
		@Override
		public void srand(Random rand) {

		}

		@Override
		public IBlockState getBlockState(int rotate, boolean mirror) {
			Block b = getBlock(rotate, mirror);
			// An unresolved block name gives a null state, and generate then skips the cell.
			return b==null?null:b.func_176203_a(getMeta(rotate, mirror));
		}
	}

	/**
	 * Nested JSON arrays become nested random entries, so a choice can itself contain further
	 * choices.
	 */
	static class BlockMetaRandom implements BlockMeta {

		private BlockMeta[] metaList;
		private int seed;

		public BlockMetaRandom(JsonElement elem) {
			JsonArray arr = elem.getAsJsonArray();
			metaList = new BlockMeta[arr.size()];
			for (int i=0; i<metaList.length; ++i) {
				JsonElement item = arr.get(i);
				if (item.isJsonArray()) {
					metaList[i] = new BlockMetaRandom(item);
				} else {
					metaList[i] = new BlockMetaStatic(item);
				}
			}
		}

		@Override
		public boolean replace(Block block, World world, BlockPos pos) {
			return metaList[seed].replace(block, world, pos);
		}

		@Override
		public BlockExtra getExtra() {
			return metaList[seed].getExtra();
		}

		@Override
		public void srand(Random rand) {
			// Each option is equally likely. The call recurses into the chosen option so nested
			// choices are drawn too; before the first srand, every method uses option 0.
			seed = rand.nextInt(metaList.length);
			metaList[seed].srand(rand);
		}

		@Override
		public IBlockState getBlockState(int rotate, boolean mirror) {
			return metaList[seed].getBlockState(rotate, mirror);
		}
	}

	static class Dejson implements JsonDeserializer<StructureMeta> {

		/**
		 * All eight header keys and the blocks and layers arrays are required; an array entry in
		 * blocks becomes a random choice, and anything else becomes a fixed block.
		 */
		public StructureMeta deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
			StructureMeta result = new StructureMeta();
			JsonObject obj = json.getAsJsonObject();
			result.sizex = obj.get("sizex").getAsInt();
			result.sizey = obj.get("sizey").getAsInt();
			result.sizez = obj.get("sizez").getAsInt();
			result.offsetx = obj.get("offsetx").getAsInt();
			result.offsety = obj.get("offsety").getAsInt();
			result.offsetz = obj.get("offsetz").getAsInt();
			result.mirror = obj.get("mirror").getAsBoolean();
			result.rotate = obj.get("rotate").getAsBoolean();

			JsonArray arr = obj.get("blocks").getAsJsonArray();
			result.metas = new BlockMeta[arr.size()];
			int i = 0;
			for (JsonElement elem: arr) {
				BlockMeta blockMeta;
				if (elem.isJsonArray()) {
					blockMeta = new BlockMetaRandom(elem);
				} else {
					blockMeta = new BlockMetaStatic(elem);
				}
				result.metas[i] = blockMeta;
				++i;
			}

			// Gson's context parses layers as plain nested int arrays.
			result.layers = context.deserialize(obj.get("layers"), int[][][].class);
			return result;
		}
	}

	/**
	 * Lets the caller decide how blocks are read and written; returning false from putBlock
	 * suppresses the chest or spawner setup for that cell.
	 */
	public static interface BlockOperation {
		boolean putBlock(World world, BlockPos pos, IBlockState state);
		Block getBlock(World world, BlockPos pos);
	}

	public static interface BlockMeta {
		BlockExtra getExtra();
		boolean replace(Block block, World world, BlockPos pos);
		IBlockState getBlockState(int rotate, boolean mirror);
		void srand(Random rand);
	}

	public static interface BlockExtra {
		ExtraType getType();
	}
}
