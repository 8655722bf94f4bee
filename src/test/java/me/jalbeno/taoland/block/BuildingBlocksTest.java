/*
 * Starts a server once and stands one player at (0.5, 100, 0.5) in the overworld; that player's
 * right clicks place every block here. use performs the click, placeOnStone places an item on a
 * new stone and returns the resulting state, and keepsAndDrops checks the metadata round trip and
 * the single drop. The tests cover ore drops and XP, oil lamps placed from bowls, planks and
 * slabs, fences, gates and doors of each wood, and tiles, carved stone, painted logs and stairs.
 * They work at separate coordinates of one shared world.
 */
package me.jalbeno.taoland.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import me.jalbeno.taoland.block.enums.CarvedStoneType;
import me.jalbeno.taoland.block.enums.TilesType;
import me.jalbeno.taoland.block.enums.WoodAxis;
import me.jalbeno.taoland.block.enums.WoodType;
import me.jalbeno.taoland.item.ItemBowl;
import me.jalbeno.taoland.item.TaoLandItems;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;

/** D7 ores, D8 oil lamp, D9 building blocks: placed from their items, kept in metadata, dropped. */
public class BuildingBlocksTest extends BlockTestBase {

    private static final IBlockState STONE = Blocks.field_150348_b.func_176223_P();
    /**
     * One player for the whole class, so the field_70177_z value set in the tiles test stays for
     * any test that runs after it.
     */
    private static EntityPlayerMP player;

    @BeforeClass
    public static void start() throws Exception {
        startServer();
        player = player(overworld, 0.5, 100, 0.5);
    }

    /** The player's right click with the stack on the face of the block at pos. */
    static boolean use(ItemStack stack, BlockPos pos, EnumFacing side, float hitY) {
        // The hit x and z are fixed at 0.5. Only hitY changes between calls, and for slabs it
        // decides the half (0.8 on a side face gives a top slab).
        return stack.func_77973_b().func_180614_a(stack, player, overworld, pos, side, 0.5F, hitY, 0.5F);
    }

    /** Places one item of the block with the damage on top of a new stone at pos; the placed state. */
    static IBlockState placeOnStone(Block block, int damage, BlockPos pos) {
        // A fresh stone replaces whatever was at pos, so one position can be reused. The click is
        // on its UP face, so the new block lands at pos.up().
        overworld.func_175656_a(pos, STONE);
        assertTrue(use(new ItemStack(block, 1, damage), pos, EnumFacing.UP, 1));
        return overworld.func_180495_p(pos.func_177984_a());
    }

    /** The state comes back from its metadata, and breaking it drops one item of the block with the damage. */
    static void keepsAndDrops(BlockPos pos, Block item, int damage) {
        IBlockState state = overworld.func_180495_p(pos);
        Block block = state.func_177230_c();
        // Converting the state to metadata and back must return the same instance; a property that
        // the metadata does not store would make it differ.
        assertSame(state, block.func_176203_a(block.func_176201_c(state)));
        breakBlock(overworld, pos);
        List<ItemStack> drops = collect(overworld, pos);
        // collect removes the item entities it finds, so earlier drops near the same spot do not
        // add to this count of exactly one stack.
        assertEquals(1, drops.size());
        assertEquals(1, count(drops, Item.func_150898_a(item), damage));
    }

    @Test
    public void oresDropSulfurAndScrapUjinWithXp() {
        // A fixed seed makes the random drops repeatable; the exact counts asserted below depend
        // on it.
        overworld.field_73012_v.setSeed(2);
        BlockPos pos = new BlockPos(0, 80, 0);
        overworld.func_175656_a(pos, TaoLandBlocks.sulfurOre.func_176223_P());
        int xp = breakBlock(overworld, pos);
        // Sulfur ore gives 0 to 1 XP inclusive; the ujin ore below gives 1 to 3.
        assertTrue(xp >= 0 && xp <= 1);
        assertEquals(1, count(collect(overworld, pos), TaoLandItems.sulfur, 0));
        overworld.func_175656_a(pos, TaoLandBlocks.ujinOre.func_176223_P());
        xp = breakBlock(overworld, pos);
        assertTrue(xp >= 1 && xp <= 3);
        // The sulfur drop was already collected and removed, so only the scrap from the second
        // break is counted here.
        assertEquals(4, count(collect(overworld, pos), TaoLandItems.scrapUjin, 0));
    }

    @Test
    public void oilLampFromABowlTakesItsColourAndDropsTheBowlWithoutSupport() {
        int plain = ItemBowl.BowlType.OIL_LAMP.ordinal();
        // The bowl damage packs colour 5 shifted left by 11, the 0x400 bit and the type ordinal in
        // the low bits. If the ordinal were 1, this gives 10240 | 1024 | 1 = 11265.
        int decorated = 5 << 11 | 0x400 | plain;
        BlockPos pos = new BlockPos(10, 80, 0);
        overworld.func_175656_a(pos, STONE);
        assertTrue(use(new ItemStack(TaoLandItems.bowl, 1, decorated), pos, EnumFacing.UP, 1));
        IBlockState lamp = overworld.func_180495_p(pos.func_177984_a());
        assertSame(TaoLandBlocks.oilLampDecorated, lamp.func_177230_c());
        // The colour bits of the item damage come out as the lamp's COLOR property.
        assertEquals(5, lamp.func_177229_b(BlockOilLamp.COLOR));

        BlockPos pos2 = new BlockPos(15, 80, 0);
        overworld.func_175656_a(pos2, STONE);
        assertTrue(use(new ItemStack(TaoLandItems.bowl, 1, plain), pos2, EnumFacing.UP, 1));
        assertSame(TaoLandBlocks.oilLamp, overworld.func_180495_p(pos2.func_177984_a()).func_177230_c());
        // No solid top below: no lamp, and an empty bowl places nothing.
        assertFalse(use(new ItemStack(TaoLandItems.bowl, 1, plain), pos2, EnumFacing.EAST, 0.5F));
        assertFalse(use(new ItemStack(TaoLandItems.bowl, 1, 0), pos2.func_177984_a().func_177974_f(), EnumFacing.UP, 1));

        // Removing the supporting stones leaves each lamp without support, so it turns to air and
        // drops its bowl.
        overworld.func_175698_g(pos);
        overworld.func_175698_g(pos2);
        assertTrue(overworld.func_175623_d(pos.func_177984_a()) && overworld.func_175623_d(pos2.func_177984_a()));
        // Counted with the exact damage, so the dropped bowl must keep the colour bits and the
        // 0x400 bit it was placed with.
        assertEquals(1, count(collect(overworld, pos), TaoLandItems.bowl, decorated));
        assertEquals(1, count(collect(overworld, pos2), TaoLandItems.bowl, plain));
    }
    @Test
    public void planksAndSlabsKeepTheirKindAndDropIt() {
        BlockPos pos = new BlockPos(0, 80, 10);
        // Planks item damage 2 gives the MAPLE variant.
        assertEquals(WoodType.MAPLE, placeOnStone(TaoLandBlocks.planks, 2, pos).func_177229_b(BlockWood.VARIANT));
        keepsAndDrops(pos.func_177984_a(), TaoLandBlocks.planks, 2);

        // A slab on a slab of its kind makes the double slab, which drops two slabs.
        Block[][] slabs = {{TaoLandBlocks.woodenSlab, TaoLandBlocks.doubleWoodenSlab}, {TaoLandBlocks.rockSlab, TaoLandBlocks.doubleRockSlab}};
        // For i = 0 this is the wooden slab with damage 1 at x 4; for i = 1 it is the rock slab
        // with damage 0 at x 6.
        for (int i = 0; i < 2; i++) {
            BlockPos s = new BlockPos(4 + 2 * i, 80, 10);
            IBlockState bottom = placeOnStone(slabs[i][0], 1 - i, s);
            assertEquals(BlockSlab.EnumBlockHalf.BOTTOM, bottom.func_177229_b(BlockSlab.field_176554_a));
            // The second slab is clicked onto the top of the bottom slab at mid-height, which
            // merges the two into the double block.
            assertTrue(use(new ItemStack(slabs[i][0], 1, 1 - i), s.func_177984_a(), EnumFacing.UP, 0.5F));
            IBlockState full = overworld.func_180495_p(s.func_177984_a());
            assertSame(slabs[i][1], full.func_177230_c());
            assertSame(full, slabs[i][1].func_176203_a(slabs[i][1].func_176201_c(full)));
            breakBlock(overworld, s.func_177984_a());
            // The double slab drops two items with the same damage as the slab that was placed.
            assertEquals(2, count(collect(overworld, s), Item.func_150898_a(slabs[i][0]), 1 - i));
        }
        // On the upper half of a side it is a top slab.
        BlockPos side = new BlockPos(8, 80, 10);
        overworld.func_175656_a(side, STONE);
        // hitY 0.8 on the east face lies in the upper half, so the slab is placed as a top slab at
        // side.east(), again with damage 2, MAPLE.
        assertTrue(use(new ItemStack(TaoLandBlocks.woodenSlab, 1, 2), side, EnumFacing.EAST, 0.8F));
        IBlockState top = overworld.func_180495_p(side.func_177974_f());
        assertEquals(BlockSlab.EnumBlockHalf.TOP, top.func_177229_b(BlockSlab.field_176554_a));
        assertEquals(WoodType.MAPLE, top.func_177229_b(BlockWoodSlab.VARIANT));
        keepsAndDrops(side.func_177974_f(), TaoLandBlocks.woodenSlab, 2);

    }

    @Test
    public void fencesGatesAndDoorsOfEachWood() {
        for (WoodType wood : WoodType.values()) {
            // Columns are four blocks apart in x per wood metadata, with gates at z + 4 and doors
            // at z + 8, so no placement overlaps another.
            BlockPos pos = new BlockPos(20 + 4 * wood.getMetadata(), 80, 10);
            assertEquals(wood, placeOnStone(TaoLandBlocks.woodenFence, wood.getMetadata(), pos).func_177229_b(BlockWood.VARIANT));
            keepsAndDrops(pos.func_177984_a(), TaoLandBlocks.woodenFence, wood.getMetadata());

            BlockPos gatePos = pos.func_177982_a(0, 0, 4);
            // Each wood has its own gate block, so damage 0 is used for every gate.
            IBlockState gate = placeOnStone(wood.getFenceGateBlock(), 0, gatePos);
            assertSame(wood.getFenceGateBlock(), gate.func_177230_c());
            keepsAndDrops(gatePos.func_177984_a(), wood.getFenceGateBlock(), 0);

            // Breaking the upper half takes the lower half too, and one door drops.
            BlockPos doorPos = pos.func_177982_a(0, 0, 8);
            overworld.func_175656_a(doorPos, STONE);
            // The door fills two cells: the lower half at doorPos.up() and the upper half at
            // doorPos.up(2).
            assertTrue(use(new ItemStack(wood.getDoorItem()), doorPos, EnumFacing.UP, 1));
            assertSame(wood.getDoorBlock(), overworld.func_180495_p(doorPos.func_177981_b(2)).func_177230_c());
            breakBlock(overworld, doorPos.func_177981_b(2));
            assertTrue(overworld.func_175623_d(doorPos.func_177984_a()));
            List<ItemStack> drops = collect(overworld, doorPos.func_177984_a());
            // Exactly one stack means the lower half, removed together with the upper one, must
            // not add a second door.
            assertEquals(1, drops.size());
            assertEquals(1, count(drops, wood.getDoorItem(), 0));
        }
    }

    @Test
    public void tilesCarvedStonePaintedLogStairsAndGebiBlocksKeepTheirStateAndDrops() {
        // The WEST facing expected for the tiles below follows from this value.
        player.field_70177_z = 90;
        BlockPos pos = new BlockPos(0, 80, 30);
        // tiles2 with damage 1 gives QUARTER_BOTTOM; tiles with damage 3 below gives FULL.
        IBlockState tiles = placeOnStone(TaoLandBlocks.tiles2, 1, pos);
        assertEquals(TilesType.QUARTER_BOTTOM, tiles.func_177229_b(BlockTiles.TYPE));
        assertEquals(EnumFacing.WEST, tiles.func_177229_b(BlockTiles.FACING));
        keepsAndDrops(pos.func_177984_a(), TaoLandBlocks.tiles2, 1);
        // The same pos is reused: keepsAndDrops left pos.up() as air, and placeOnStone sets a new
        // stone at pos.
        assertEquals(TilesType.FULL, placeOnStone(TaoLandBlocks.tiles, 3, pos).func_177229_b(BlockTiles.TYPE));
        keepsAndDrops(pos.func_177984_a(), TaoLandBlocks.tiles, 3);

        assertEquals(CarvedStoneType.CLOUD, placeOnStone(TaoLandBlocks.carvedStone, 3, pos).func_177229_b(BlockCarvedStone.VARIANT));
        keepsAndDrops(pos.func_177984_a(), TaoLandBlocks.carvedStone, 3);

        // A click on the east face places the painted log at pos.east(), along the X axis.
        assertTrue(use(new ItemStack(TaoLandBlocks.paintedLog), pos, EnumFacing.EAST, 0.5F));
        assertEquals(WoodAxis.X, overworld.func_180495_p(pos.func_177974_f()).func_177229_b(BlockPaintedLog.LOG_AXIS));
        keepsAndDrops(pos.func_177974_f(), TaoLandBlocks.paintedLog, 0);

        // Each of the four blocks is placed with damage 0 and must drop itself with damage 0.
        for (Block block : new Block[] {TaoLandBlocks.gebiRock, TaoLandBlocks.gebiBricks, TaoLandBlocks.gebiBrickStairs, TaoLandBlocks.mapleStairs}) {
            assertSame(block, placeOnStone(block, 0, pos).func_177230_c());
            keepsAndDrops(pos.func_177984_a(), block, 0);
        }
    }
}
