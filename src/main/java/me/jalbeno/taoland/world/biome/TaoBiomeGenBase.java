/*
 * Builds the mod's thirteen biomes as static instances from config ids, tags each with
 * BiomeDictionary types, and gives the Tao biome subclasses their shared behaviour. The
 * constructor resets the inherited spawn lists, so each subclass adds its own entries to one
 * common base set. func_76729_a supplies the TaoBiomeDecorator that subclasses configure through
 * casts. func_180622_a replaces stone in each chunk column with the biome's top and filler states,
 * with extra cases for gebi sand and the maple forest.
 */
package me.jalbeno.taoland.world.biome;

import java.util.Random;

import me.jalbeno.taoland.TaoLandModConfig;
import me.jalbeno.taoland.block.TaoLandBlocks;
import me.jalbeno.taoland.block.enums.GrassType;
import me.jalbeno.taoland.entity.creature.EntityFish;
import me.jalbeno.taoland.entity.monster.EntityGreenZombie;
import me.jalbeno.taoland.world.ColorizerTaoGrass;
import me.jalbeno.taoland.world.gen.feature.WorldGenHighPopulusTree;
import me.jalbeno.taoland.world.gen.feature.WorldGenPeachTree;
import me.jalbeno.taoland.world.gen.feature.WorldGenTaoGrass;
import me.jalbeno.taoland.world.gen.feature.WorldGenWidePopulusTree;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDirt;
import net.minecraft.block.material.Material;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeDecorator;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeDictionary.Type;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class TaoBiomeGenBase extends BiomeGenBase {

	/**
	 * Read once when the class initialises, and every biome id below comes from it, so the config
	 * must already hold those ids when this class is first used.
	 */
	private static final TaoLandModConfig config = TaoLandModConfig.instance();
	
	public static final BiomeGenBase gebi = new TaoBiomeGenGebi(config.biomeGebiId)
			.func_76739_b(15190151).func_76735_a("Gebi")
			.func_150570_a(new Height(0F, 0.1F)).func_76732_a(2.0F, 0.0F).func_76745_m();
	public static final BiomeGenBase gebiCenter = new TaoBiomeGenGebi(config.biomeGebiCenterId)
			.func_76739_b(14070900).func_76735_a("Gebi Center")
			.func_150570_a(new Height(0.02F, 0.2F)).func_76732_a(2.0F, 0.0F).func_76745_m();
	/**
	 * forest and populusForest pass 6 trees per chunk with strict false, so they mix other trees
	 * in. peachForest's two-argument constructor means 4 per chunk and only its own tree.
	 */
	public static final BiomeGenBase forest = new TaoBiomeGenForest(config.biomeForestId, new WorldGenWidePopulusTree(false), 6, false)
			.func_76739_b(763414).func_76735_a("Forest")
			.func_150570_a(new Height(-0.05F, 0.1F)).func_76732_a(0.9F, 0.8F);
	public static final BiomeGenBase peachForest = new TaoBiomeGenForest(config.biomePeachForestId, new WorldGenPeachTree(false))
			.func_76739_b(16684249).func_76735_a("Peach Forest")
			.func_150570_a(new Height(-0.05F, 0.1F)).func_76732_a(1.2F, 0.8F);
	public static final BiomeGenBase populusForest = new TaoBiomeGenForest(config.biomePopulusForestId, new WorldGenHighPopulusTree(false), 6, false)
			.func_76739_b(763414).func_76735_a("Populus Forest")
			.func_150570_a(new Height(-0.05F, 0.1F)).func_76732_a(0.9F, 0.8F);
	public static final BiomeGenBase mapleForest = new TaoBiomeGenMapleForest(config.biomeMapleForestId)
			.setNoFlowers().func_76739_b(16727808).func_76735_a("Maple Forest")
			.func_150570_a(new Height(-0.05F, 0.06F)).func_76732_a(0.4F, 0.8F);
	public static final BiomeGenBase river = new TaoBiomeGenBase(config.biomeRiverId)
			.func_76739_b(2629041).func_76735_a("River")
			.func_150570_a(new Height(-0.6F, 0.015F)).func_76732_a(0.9F, 0.8F);
	public static final BiomeGenBase grassland = new TaoBiomeGenGrassland(config.biomeGrasslandId)
			.func_76739_b(1357332).func_76735_a("Grassland")
			.func_150570_a(new Height(-0.07F, 0.06F)).func_76732_a(0.5F, 0.5F);
	public static final BiomeGenBase wetland = new TaoBiomeGenWetland(config.biomeWetlandId)
			.func_76739_b(2191452).func_76735_a("Wetland")
			.func_150570_a(new Height(-0.1F, 0.012F)).func_76732_a(0.8F, 0.9F);
	public static final BiomeGenBase snowland = new TaoBiomeGenSnowland(config.biomeSnowlandId)
			.func_76739_b(14548479).func_76735_a("Snowland")
			.func_150570_a(new Height(0F, 0.08F)).func_76732_a(0.1F, 0.8F);
	public static final BiomeGenBase hill = new TaoBiomeGenHill(config.biomeHillId)
			.func_76739_b(3639414).func_76735_a("Hill")
			.func_150570_a(new Height(0F, 0.25F)).func_76732_a(0.2F, 0.3F);
	public static final BiomeGenBase mountain = new TaoBiomeGenMountain(config.biomeMountainId)
			.func_76739_b(4565908).func_76735_a("Mountain")
			.func_150570_a(new Height(0.1F, 0.4F)).func_76732_a(0.1F, 0.3F);
	public static final BiomeGenBase frozenRiver = new TaoBiomeGenBase(config.biomeFrozenRiverId)
			.func_76739_b(2629041).func_76735_a("Frozen River")
			.func_150570_a(new Height(-0.5F, 0.015F)).func_76732_a(0.1F, 0.3F);
	
	
	/**
	 * The body is empty, but calling it runs the static initialisers above if the class has not
	 * yet initialised, which builds every biome.
	 */
	public static void preload() {
		
	}
	
	public static void registerBiomes() {
		
		BiomeDictionary.registerBiomeType(gebi, Type.SANDY);
		BiomeDictionary.registerBiomeType(gebiCenter, Type.SANDY);
		BiomeDictionary.registerBiomeType(peachForest, Type.FOREST);
		BiomeDictionary.registerBiomeType(forest, Type.FOREST);
		BiomeDictionary.registerBiomeType(river, Type.WATER);
		BiomeDictionary.registerBiomeType(grassland, Type.PLAINS);
		BiomeDictionary.registerBiomeType(wetland, Type.SWAMP);
		BiomeDictionary.registerBiomeType(mapleForest, Type.FOREST, Type.MAGICAL);
		BiomeDictionary.registerBiomeType(snowland, Type.SNOWY);
		BiomeDictionary.registerBiomeType(hill, Type.HILLS);
		BiomeDictionary.registerBiomeType(mountain, Type.MOUNTAIN, Type.SNOWY);
		BiomeDictionary.registerBiomeType(frozenRiver, Type.WATER, Type.SNOWY);
		BiomeDictionary.registerBiomeType(populusForest, Type.FOREST);
	}
	

	public TaoBiomeGenBase(int id) {
		super(id);
		this.field_76759_H = 4038781;
		
		// The superclass entries are dropped here. Subclass constructors run after this one, so
		// they append to this base set rather than replace it.
		this.field_76761_J.clear();
		this.field_76762_K.clear();
		this.field_82914_M.clear();
		this.field_76755_L.clear();
		// Arguments are weight, then minimum and maximum group size. Fish go in at weight 10 in
		// groups of 5 to 20, and field_76762_K is left empty.
		this.field_76761_J.add(new SpawnListEntry(EntityGreenZombie.class, 8, 1, 1));
		this.field_76761_J.add(new SpawnListEntry(EntitySpider.class, 8, 1, 3));
		this.field_76761_J.add(new SpawnListEntry(EntityCreeper.class, 8, 1, 4));
		this.field_76755_L.add(new SpawnListEntry(EntityFish.class, 10, 5, 20));
	}

	/**
	 * Subclasses cast field_76760_I to TaoBiomeDecorator to set cottonsPerChunk and extraGen, so
	 * those casts only hold while that field holds an object made here.
	 */
	@Override
	public BiomeDecorator func_76729_a() {
		return new TaoBiomeDecorator();
	}
	
	/**
	 * Walks one primer column from y 255 down to 0, putting field_76752_A on the top stone of each
	 * surface and field_76753_B below it. topBlockCount counts the layers filled under the current
	 * surface, and each air block resets it to -1, so a cave ceiling starts a new surface.
	 */
	public void func_180622_a(World world, Random rand, ChunkPrimer blocks, int x, int z, double randNum) {
		
		// Masking keeps local coordinates in 0..15 even when world coordinates are negative; x =
		// -1 gives bx 15. Each column spans 256 entries, so bx 15 with bz 0 starts at index 61440.
		int bx = x & 15;
		int bz = z & 15;
		int index = (bx * 16 + bz) * 256;
		int topBlockCount = -1;
		// With randNum 0.4, the value is 0.4*5 + 3 = 5.0 plus less than 0.25, which truncates to
		// 5. If randNum makes this -1 or less, no stone is replaced, because the counter starts at
		// -1.
		int fillCount = (int)(randNum * 5.0 + 3.0 + rand.nextDouble() * 0.25);
		// With randNum 0.4, the value is 0.6*2 + 1 = 2.2 plus less than 1.25, which gives 2 or 3,
		// so fillCount2 is 7 or 8.
		int fillCount2 = (int)((1 - randNum) * 2.0 + 1.0 + rand.nextDouble() * 1.25) + fillCount;
		for (int i = 255; i >= 0; i--) {
			
			// A fresh draw on every row means y 0 always gets field_150357_h, while y 1 to 4 get
			// it with odds 4/5, 3/5, 2/5 and 1/5.
			if (i <= rand.nextInt(5)) {
				blocks.func_177857_a(index + i, Blocks.field_150357_h.func_176223_P());
			} else {
				
				Block block = blocks.func_177858_a(index + i).func_177230_c();
				if (block == Blocks.field_150350_a) { topBlockCount = -1; }
				
				if (block != null && block.func_149688_o() != Material.field_151579_a) {
					
					// Trace with fillCount 5. The first stone takes the top state and moves the
					// count from -1 to 0, then counts 0 to 4 place filler, which gives one top
					// layer and five filler layers. Surfaces below y 31 get filler on top too.
					if (topBlockCount < fillCount) {
						if (block == Blocks.field_150348_b) {
							if (topBlockCount == -1 && i >= 31) {
								if (this instanceof TaoBiomeGenMapleForest) {
									// Chooses by the parity of the truncated randNum*8. A randNum
									// of 0.3 gives 2, which is even, so podzol; 0.2 gives 1 and
									// -0.2 gives -1, both odd, so coarse dirt.
									if ((int)(randNum * 8) % 2 == 0) {
										blocks.func_177857_a(index + i, field_76752_A.func_177226_a(BlockDirt.field_176386_a, BlockDirt.DirtType.PODZOL));
									} else {
										blocks.func_177857_a(index + i, field_76752_A.func_177226_a(BlockDirt.field_176386_a, BlockDirt.DirtType.COARSE_DIRT));
									}
								} else {
									blocks.func_177857_a(index + i, field_76752_A);
								}
							}  else {
								blocks.func_177857_a(index + i, field_76753_B);
							}
						}
						
						// Water holds the counter still and is never replaced, so stone under
						// water at y 31 or above still gets the top state.
						if (block != Blocks.field_150355_j) {
							topBlockCount++;
						}
					} else if (field_76752_A.func_177230_c() == TaoLandBlocks.gebiSand){
						// a layer of gebi rock below the gebi sand
						if (topBlockCount < fillCount2) {
							// Replaces any solid block, not just stone. With fillCount 5 and
							// fillCount2 7, this adds two rock layers under six sand layers.
							blocks.func_177857_a(index + i, TaoLandBlocks.gebiRock.func_176223_P());
							topBlockCount++;
						}
					}
				}
			}
		}
	}
	
	/**
	 * Ignores temperature and returns one fixed value. TaoBiomeGenGebi overrides it.
	 */
	@SideOnly(Side.CLIENT)
	@Override
    public int func_76731_a(float temperature) {
        return 0xFFAAC6CA;
    }
    
    /**
     * Both colour methods clamp func_180626_a(pos) and func_76727_i() to 0..1 and look up
     * ColorizerTaoGrass, so they agree unless a subclass overrides one, as TaoBiomeGenMapleForest
     * does for this one.
     */
    @SideOnly(Side.CLIENT)
    public int func_180627_b(BlockPos pos) {
        double d0 = MathHelper.func_76131_a(this.func_180626_a(pos), 0.0F, 1.0F);
        double d1 = MathHelper.func_76131_a(this.func_76727_i(), 0.0F, 1.0F);
        return ColorizerTaoGrass.getGrassColor(d0, d1);
    }
    
    @SideOnly(Side.CLIENT)
    public int func_180625_c(BlockPos pos) {
        double d0 = MathHelper.func_76131_a(this.func_180626_a(pos), 0.0F, 1.0F);
        double d1 = MathHelper.func_76131_a(this.func_76727_i(), 0.0F, 1.0F);
        return ColorizerTaoGrass.getGrassColor(d0, d1);
    }
    
    /**
     * Half the time this defers to the superclass. Otherwise it builds a new WorldGenTaoGrass for
     * a GrassType picked uniformly from metadata 0 to GrassType.size - 1.
     */
    public WorldGenerator func_76730_b(Random rand) {
    	if (rand.nextInt(2) == 1) {
    		return super.func_76730_b(rand);
    	} else {
    		return new WorldGenTaoGrass(GrassType.byMetadata(rand.nextInt(GrassType.size)));
    	}
    }
    
}
