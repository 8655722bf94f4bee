/*
 * Holds each block of the mod in a static field, creates and configures them in init, and hands
 * them to Forge's GameRegistry in register. init must run before register, because register reads
 * the fields and they stay null until init sets them. init also needs TaoLandItems.fu to exist
 * already, because the fu blocks ask it for handler ids. Inside init, planks and gebiBricks are
 * built before the stairs that copy their states, and harvest levels and fire settings come last,
 * once every block they touch exists.
 */
package me.jalbeno.taoland.block;

import me.jalbeno.taoland.TaoLandMod;
import me.jalbeno.taoland.block.enums.GrassType;
import me.jalbeno.taoland.block.enums.WoodType;
import me.jalbeno.taoland.item.ItemBlockMultiTexture;
import me.jalbeno.taoland.item.ItemBlockWithMetadata;
import me.jalbeno.taoland.item.ItemTaoColored;
import me.jalbeno.taoland.item.ItemTaoLeaves;
import me.jalbeno.taoland.item.ItemTaoReed;
import me.jalbeno.taoland.item.ItemTaoSlab;
import me.jalbeno.taoland.item.TaoLandItems;
import me.jalbeno.taoland.item.fu.FuOfDestroy;
import me.jalbeno.taoland.item.fu.FuOfDimension;
import me.jalbeno.taoland.item.fu.FuOfGolem;
import me.jalbeno.taoland.tileentity.TileEntityExCraftingTable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFenceGate;
import net.minecraft.block.BlockFire;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class TaoLandBlocks {

    /**
     * Every block field is set by init and is null before it runs.
     */
    public static Block fuDrawingTable;
    public static Block fuOfGolemBlock;
    public static Block fuOfDestroyBlock;
    public static Block fuOfDestroyBlockActivated;
    public static Block yinyangTable;
    public static Block exCraftingTable;
    public static Block log;
    public static Block leaves;
    public static Block sapling;
    public static Block planks;
    public static Block woodenSlab;
    public static Block doubleWoodenSlab;
    public static Block peachStairs;
    public static Block populusStairs;
    public static Block mapleStairs;
    public static Block fuOfDimension;
    /**
     * The field is typed as BlockTaoPortal so callers need no cast; init casts instead, because
     * the setter chain returns Block.
     */
    public static BlockTaoPortal portal;
    public static Block gebiSand;
    public static Block gebiRock;
    public static Block gebiBricks;
    public static Block rockSlab;
    public static Block doubleRockSlab;
    public static Block gebiBrickStairs;
    public static Block sulfurOre;
    public static Block reed;
    public static Block cotton;
    public static Block ujinOre;
    public static Block paintedLog;
    /**
     * Both tile fields keep the BlockTiles type for the same reason as portal.
     */
    public static BlockTiles tiles;
    public static BlockTiles tiles2;
    public static Block carvedStone;
    public static Block tallgrass;
    public static Block woodenFence;
    public static Block peachFenceGate;
    public static Block populusFenceGate;
    public static Block mapleFenceGate;
    public static Block peachDoor;
    public static Block populusDoor;
    public static Block mapleDoor;
    public static Block oilLamp;
    public static Block oilLampDecorated;

    /**
     * Created once at class load; as its own Material instance it is a different object from every
     * vanilla material.
     */
    public static Material MATERIAL_TILES = new Material(MapColor.field_151670_w);

    /**
     * Each block is built through a chain of setters that return the block, so one expression both
     * configures and assigns it. Blocks that get no func_149647_a(tab) here, such as the fu
     * blocks, the portal, cotton and the oil lamps, are not put into the creative tab by this
     * method.
     */
    public static void init() {
        CreativeTabs tab = TaoLandMod.tab;

        fuDrawingTable = new BlockFuDrawingTable().func_149663_c("fuDrawingTable")
                .func_149711_c(2.5F).func_149672_a(Block.field_149766_f).func_149647_a(tab);
        // Each fu block gets the id that TaoLandItems.fu gives its handler class; the plain and
        // the activated destroy blocks share the FuOfDestroy id.
        fuOfGolemBlock = new BlockFuOfGolem(TaoLandItems.fu.getFuHandlerId(FuOfGolem.class)).func_149663_c("fuOfGolem")
                .func_149711_c(0.0F);
        fuOfDestroyBlock = new BlockFuOfDestroy(TaoLandItems.fu.getFuHandlerId(FuOfDestroy.class)).func_149663_c("fuOfDestroy")
                .func_149711_c(0.0F);
        fuOfDestroyBlockActivated = new BlockFuOfDestroyActivated(TaoLandItems.fu.getFuHandlerId(FuOfDestroy.class)).func_149663_c("fuOfDestroyActivated")
                .func_149711_c(0.0F).func_149715_a(1.0F);
        yinyangTable = new BlockYinyangTable().func_149663_c("yinyangTable")
                .func_149711_c(3.0F).func_149672_a(Block.field_149769_e).func_149647_a(tab);
        exCraftingTable = new BlockExCraftingTable().func_149663_c("exCraftingTable")
                .func_149711_c(2.5F).func_149672_a(Block.field_149766_f).func_149647_a(tab);
        log = new BlockTaoLog().func_149663_c("taoLog")
                .func_149711_c(2.0F).func_149672_a(Block.field_149766_f).func_149647_a(tab);
        leaves = new BlockTaoLeaves().func_149663_c("taoLeaves")
                .func_149711_c(0.2F).func_149672_a(Block.field_149779_h).func_149647_a(tab);
        sapling = new BlockSapling().func_149663_c("taoSapling")
                .func_149711_c(0.0F).func_149672_a(Block.field_149779_h).func_149647_a(tab);
        planks = new BlockWood().func_149663_c("taoPlanks")
                .func_149711_c(2.0F).func_149752_b(5.0F).func_149672_a(Block.field_149766_f).func_149647_a(tab);
        // Only the single slab goes into the tab, and the double slab uses the same name string.
        // This matches BlockWoodSlab, which also leaves the double slab's item out of listings.
        woodenSlab = new BlockWoodSlabSingle().func_149663_c("taoWoodSlab")
                .func_149711_c(2.0F).func_149752_b(5.0F).func_149672_a(Block.field_149766_f).func_149647_a(tab);
        doubleWoodenSlab = new BlockWoodSlabDouble().func_149663_c("taoWoodSlab")
                .func_149711_c(2.0F).func_149752_b(5.0F).func_149672_a(Block.field_149766_f);
        // Each stairs block copies the planks default state with one WoodType fixed, so planks
        // must already be constructed and BlockWood.VARIANT must be one of its properties.
        peachStairs = new BlockTaoStairs(planks.func_176223_P().func_177226_a(BlockWood.VARIANT, WoodType.PEACH))
                .func_149663_c("taoStairsWoodPeach").func_149647_a(tab);
        populusStairs = new BlockTaoStairs(planks.func_176223_P().func_177226_a(BlockWood.VARIANT, WoodType.POPULUS))
                .func_149663_c("taoStairsWoodPopulus").func_149647_a(tab);
        mapleStairs = new BlockTaoStairs(planks.func_176223_P().func_177226_a(BlockWood.VARIANT, WoodType.MAPLE))
                .func_149663_c("taoStairsWoodMaple").func_149647_a(tab);
        fuOfDimension = new BlockFuOfDimension(TaoLandItems.fu.getFuHandlerId(FuOfDimension.class)).func_149663_c("fuOfDimension")
                .func_149711_c(0.0F);
        // Cast needed because the setter chain returns Block while the field is BlockTaoPortal.
        portal = (BlockTaoPortal)new BlockTaoPortal().func_149663_c("taoPortal")
                .func_149711_c(-1.0F).func_149715_a(0.75F).func_149672_a(Block.field_149778_k);
        gebiSand = new BlockGebiSand().func_149663_c("gebiSand")
                .func_149711_c(0.5F).func_149672_a(Block.field_149776_m).func_149647_a(tab);
        // setCustomedMapColor comes first because it returns TaoBlock, while the later setters
        // return Block and would hide it; gebiRock and gebiBricks share one map color.
        gebiRock = new TaoBlock(Material.field_151576_e).setCustomedMapColor(MapColor.field_151658_d)
                .func_149663_c("gebiRock")
                .func_149711_c(1.5F).func_149752_b(7.0F).func_149672_a(Block.field_149769_e).func_149647_a(tab);
        gebiBricks = new TaoBlock(Material.field_151576_e).setCustomedMapColor(MapColor.field_151658_d)
                .func_149663_c("gebiBricks").func_149711_c(2.5F).func_149752_b(10.0F).func_149672_a(Block.field_149769_e).func_149647_a(tab);
        // Same single and double pairing as the wooden slabs, again under one shared name string.
        rockSlab = new BlockRockSlabSingle().func_149663_c("taoRockSlab")
                .func_149711_c(2.0F).func_149752_b(5.0F).func_149672_a(Block.field_149769_e).func_149647_a(tab);
        doubleRockSlab = new BlockRockSlabDouble().func_149663_c("taoRockSlab")
                .func_149711_c(2.0F).func_149752_b(5.0F).func_149672_a(Block.field_149769_e).func_149647_a(tab);
        // Copies gebiBricks' default state, so it must come after gebiBricks.
        gebiBrickStairs = new BlockTaoStairs(gebiBricks.func_176223_P())
                .func_149663_c("taoStairsGebiBrick").func_149647_a(tab);
        sulfurOre = new BlockOreSulfur().func_149663_c("sulfurOre")
                .func_149711_c(3.0F).func_149752_b(5.0F).func_149672_a(Block.field_149769_e).func_149647_a(tab);
        reed = new BlockReed().func_149663_c("reed")
                .func_149711_c(0.0F).func_149672_a(Block.field_149779_h).func_149647_a(tab);
        cotton = new BlockCottonPlant().func_149663_c("cotton")
                .func_149711_c(0.0F).func_149672_a(Block.field_149779_h);
        ujinOre = new BlockOreUjin().func_149663_c("ujinOre")
                .func_149711_c(3.0F).func_149752_b(5.0F).func_149672_a(Block.field_149769_e).func_149647_a(tab);
        paintedLog = new BlockPaintedLog().func_149663_c("paintedLog")
                .func_149711_c(2.0F).func_149672_a(Block.field_149766_f).func_149647_a(tab);
        // Both tile blocks use the name string tiles; the casts narrow the Block returned by the
        // chain to the BlockTiles field type.
        tiles = (BlockTiles)new BlockTiles0().func_149663_c("tiles")
                .func_149711_c(0.5F).func_149672_a(Block.field_149777_j).func_149647_a(tab);
        tiles2 = (BlockTiles)new BlockTiles1().func_149663_c("tiles")
                .func_149711_c(0.5F).func_149672_a(Block.field_149777_j).func_149647_a(tab);
        carvedStone = new BlockCarvedStone().func_149663_c("carvedStone")
                .func_149711_c(2.0F).func_149672_a(Block.field_149769_e).func_149647_a(tab);
        // No func_149711_c call here, unlike the blocks around it, so it keeps whatever value it
        // inherits.
        tallgrass = new BlockTaoGrass().func_149663_c("taoGrass")
                .func_149672_a(Block.field_149779_h).func_149647_a(tab);
        woodenFence = new BlockWoodFence().func_149663_c("woodenFence")
                .func_149711_c(2.0F).func_149752_b(5.0F).func_149672_a(Block.field_149766_f).func_149647_a(tab);
        // Vanilla BlockFenceGate instances, one for each wood kind, told apart only by their name
        // strings.
        peachFenceGate = new BlockFenceGate().func_149663_c("peachFenceGate")
                .func_149711_c(2.0F).func_149752_b(5.0F).func_149672_a(Block.field_149766_f).func_149647_a(tab);
        populusFenceGate = new BlockFenceGate().func_149663_c("populusFenceGate")
                .func_149711_c(2.0F).func_149752_b(5.0F).func_149672_a(Block.field_149766_f).func_149647_a(tab);
        mapleFenceGate = new BlockFenceGate().func_149663_c("mapleFenceGate")
                .func_149711_c(2.0F).func_149752_b(5.0F).func_149672_a(Block.field_149766_f).func_149647_a(tab);
        // Each door uses Material.field_151575_d, the same material the wooden slabs pass to
        // BlockSlab.
        peachDoor = new BlockTaoDoor(Material.field_151575_d)
                .func_149663_c("peachDoor").func_149711_c(3.0F).func_149672_a(Block.field_149766_f).func_149647_a(tab);
        populusDoor = new BlockTaoDoor(Material.field_151575_d)
                .func_149663_c("populusDoor").func_149711_c(3.0F).func_149672_a(Block.field_149766_f).func_149647_a(tab);
        mapleDoor = new BlockTaoDoor(Material.field_151575_d)
                .func_149663_c("mapleDoor").func_149711_c(3.0F).func_149672_a(Block.field_149766_f).func_149647_a(tab);
        // The oil lamps join no tab here and get no item in register.
        oilLamp = new BlockOilLamp()
                .func_149663_c("oilLamp").func_149711_c(0.0F).func_149715_a(0.875F).func_149672_a(Block.field_149769_e);
        oilLampDecorated = new BlockOilLampDecorated()
                .func_149663_c("oilLampDecorated").func_149711_c(0.0F).func_149715_a(0.875F).func_149672_a(Block.field_149769_e);

        // Forge harvest levels: these blocks need a pickaxe of at least the given level to be
        // harvested.
        sulfurOre.setHarvestLevel("pickaxe", 1);
        yinyangTable.setHarvestLevel("pickaxe", 5);
        ujinOre.setHarvestLevel("pickaxe", 2);

        // Fire settings go to the vanilla fire block taken from Blocks, so they are applied only
        // after every block named below is built. Pairs are grouped by kind: 5,5 for both logs,
        // 5,20 for plank-made pieces, 30,60 for leaves and 15,100 for reed and grass.
        BlockFire fire = Blocks.field_150480_ab;
        fire.func_180686_a(log, 5, 5);
        fire.func_180686_a(leaves, 30, 60);
        fire.func_180686_a(planks, 5, 20);
        fire.func_180686_a(peachStairs, 5, 20);
        fire.func_180686_a(populusStairs, 5, 20);
        fire.func_180686_a(mapleStairs, 5, 20);
        fire.func_180686_a(woodenSlab, 5, 20);
        fire.func_180686_a(doubleWoodenSlab, 5, 20);
        fire.func_180686_a(reed, 15, 100);
        fire.func_180686_a(paintedLog, 5, 5);
        fire.func_180686_a(tallgrass, 15, 100);
        fire.func_180686_a(woodenFence, 5, 20);
        fire.func_180686_a(peachFenceGate, 5, 20);
        fire.func_180686_a(populusFenceGate, 5, 20);
        fire.func_180686_a(mapleFenceGate, 5, 20);
    }

    /**
     * Registers each block built by init under its registry name. The two-argument form gives the
     * block a default item. An explicit item class gets the trailing arguments passed to its
     * constructor after the block. null registers no item, which the double slabs, fu blocks,
     * portal-free cotton, doors and lamps use.
     */
    public static void register() {
        GameRegistry.registerBlock(fuDrawingTable, "fu_drawing_table");
        GameRegistry.registerBlock(fuOfGolemBlock, null, "fu_of_golem_block");
        GameRegistry.registerBlock(fuOfDestroyBlock, null, "fu_of_destroy_block");
        GameRegistry.registerBlock(fuOfDestroyBlockActivated, null, "fu_of_destroy_block_activated");
        GameRegistry.registerBlock(yinyangTable, "yinyang_table");
        GameRegistry.registerBlock(exCraftingTable, "ex_crafting_table");
        // Log, sapling, planks and fence items get the block itself and the WoodType names as
        // constructor arguments.
        GameRegistry.registerBlock(log, ItemBlockMultiTexture.class, "tao_log", log, WoodType.getNames());
        GameRegistry.registerBlock(leaves, ItemTaoLeaves.class, "tao_leaves");
        GameRegistry.registerBlock(sapling, ItemBlockMultiTexture.class, "tao_sapling", sapling, WoodType.getNames());
        GameRegistry.registerBlock(planks, ItemBlockMultiTexture.class, "tao_wood", planks, WoodType.getNames());
        // The slab item gets both the single and the double block; the double slab has no item,
        // which fits BlockWoodSlab's drops and picks pointing at woodenSlab.
        GameRegistry.registerBlock(woodenSlab, ItemTaoSlab.class, "wooden_slab", woodenSlab, doubleWoodenSlab);
        GameRegistry.registerBlock(doubleWoodenSlab, null, "double_wooden_slab");
        GameRegistry.registerBlock(peachStairs, "stairs_wood_peach");
        GameRegistry.registerBlock(populusStairs, "stairs_wood_populus");
        GameRegistry.registerBlock(mapleStairs, "stairs_wood_maple");
        GameRegistry.registerBlock(fuOfDimension, null, "fu_of_dimension_block");
        GameRegistry.registerBlock(portal, "tao_portal");
        GameRegistry.registerBlock(gebiSand, "gebi_sand");
        GameRegistry.registerBlock(gebiRock, "gebi_rock");
        GameRegistry.registerBlock(gebiBricks, "gebi_bricks");
        GameRegistry.registerBlock(rockSlab, ItemTaoSlab.class, "rock_slab", rockSlab, doubleRockSlab);
        GameRegistry.registerBlock(doubleRockSlab, null, "double_rock_slab");
        GameRegistry.registerBlock(gebiBrickStairs, "stairs_gebi_brick");
        GameRegistry.registerBlock(sulfurOre, "sulfur_ore");
        GameRegistry.registerBlock(reed, ItemTaoReed.class, "reed");
        GameRegistry.registerBlock(cotton, null, "cotton_block");
        GameRegistry.registerBlock(ujinOre, "ujin_ore");
        GameRegistry.registerBlock(paintedLog, "painted_log");
        GameRegistry.registerBlock(tiles, ItemBlockWithMetadata.class, "tiles");
        GameRegistry.registerBlock(tiles2, ItemBlockWithMetadata.class, "tiles2");
        GameRegistry.registerBlock(carvedStone, ItemBlockMultiTexture.class, "carved_stone", carvedStone, BlockCarvedStone.oldnames);
        // The trailing true goes to the ItemTaoColored constructor; the next statement fetches
        // that item back through Item.func_150898_a and casts it, so it must come after this
        // registration.
        GameRegistry.registerBlock(tallgrass, ItemTaoColored.class, "tao_grass", true);
        ((ItemTaoColored)Item.func_150898_a(tallgrass)).func_150943_a(GrassType.getNames());
        GameRegistry.registerBlock(woodenFence, ItemBlockMultiTexture.class, "tao_wooden_fence", woodenFence, WoodType.getNames());
        GameRegistry.registerBlock(peachFenceGate, "peach_fence_gate");
        GameRegistry.registerBlock(populusFenceGate, "populus_fence_gate");
        GameRegistry.registerBlock(mapleFenceGate, "maple_fence_gate");
        GameRegistry.registerBlock(peachDoor, null, "peach_door");
        GameRegistry.registerBlock(populusDoor, null, "populus_door");
        GameRegistry.registerBlock(mapleDoor, null, "maple_door");
        GameRegistry.registerBlock(oilLamp, null, "oil_lamp");
        GameRegistry.registerBlock(oilLampDecorated, null, "oil_lamp_decorated");

        // TileEntityExCraftingTable is registered under the fixed string taoland:ExCraftingTable,
        // apart from the block registrations above.
        GameRegistry.registerTileEntity(TileEntityExCraftingTable.class, "taoland:ExCraftingTable");
    }

    /**
     * Private, so the class, which has only static members, cannot be instantiated from outside.
     */
    private TaoLandBlocks() {
    }
}
