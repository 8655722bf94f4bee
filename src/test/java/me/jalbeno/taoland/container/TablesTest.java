/*
 * Plays the three tables on a lone server through a server player. `open` places a table and
 * right-clicks it; `click` puts a stack on the cursor, left-clicks one slot and returns what the
 * cursor then holds; `mark` sends marking packets and ticks the server. With these, the tests
 * check what each table outputs, what it uses up, what closing it drops and how the ex crafting
 * table's tile saves its tool.
 */
package me.jalbeno.taoland.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import me.jalbeno.taoland.TaoLandMod;
import me.jalbeno.taoland.TaoLandTestBase;
import me.jalbeno.taoland.block.TaoLandBlocks;
import me.jalbeno.taoland.item.ItemBlueprint;
import me.jalbeno.taoland.item.TaoLandItems;
import me.jalbeno.taoland.item.fu.FuHandler;
import me.jalbeno.taoland.item.fu.FuOfReturning;
import me.jalbeno.taoland.packet.PacketSetFuContainerMarked;
import me.jalbeno.taoland.tileentity.TileEntityExCraftingTable;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;

import org.junit.BeforeClass;
import org.junit.Test;

/** The three tables: right click opens the container, the slots do the table's work. */
public class TablesTest extends TaoLandTestBase {

    @BeforeClass
    public static void start() throws Exception {
        startServer();
    }

    /** Places the table, right-clicks it as the player and returns the container the server opened. */
    private static Container open(Block table, BlockPos pos, EntityPlayerMP player) {
        overworld.func_175656_a(pos, table.func_176223_P());
        // The right click must report success; the container it opens then becomes the player's
        // current one, which is what is returned.
        assertTrue(table.func_180639_a(overworld, pos, overworld.func_180495_p(pos), player, EnumFacing.UP, 0.5F, 1.0F, 0.5F));
        return player.field_71070_bA;
    }

    /** A left click on the slot with the stack on the cursor (null: empty cursor); returns the cursor. */
    private static ItemStack click(Container container, int slot, ItemStack held, EntityPlayerMP player) {
        // The held stack is placed on the cursor directly, so a test can click with any stack
        // without it coming from the inventory.
        player.field_71071_by.func_70437_b(held);
        container.func_75144_a(slot, 0, 0, player);
        // Null means the cursor ended empty, for example after a stack was put into the slot
        // whole.
        return player.field_71071_by.func_70445_o();
    }

    /**
     * Marks every non-space cell of the pattern in row-major order except the one whose running
     * count equals `skip`; -1 matches no count, so every cell is marked.
     */
    private static void mark(String[] pattern, int skip) {
        int n = 0;
        for (int row = 0; row < pattern.length; row++) {
            for (int col = 0; col < pattern[row].length(); col++) {
                if (pattern[row].charAt(col) != ' ' && n++ != skip) {
                    // Cells are numbered row*8+col, eight per row; with pattern row 1 and column
                    // 2, that is cell 10.
                    TaoLandMod.packetPipe.sendToServer(new PacketSetFuContainerMarked(row * 8 + col, true));
                }
            }
        }
        // The checks after each `mark` read the server's table, so they rely on this call having
        // handled the packets sent above.
        loader.server.func_71217_p();
    }

    @Test
    public void fuDrawingTableDrawsTheMarkedFu() {
        EntityPlayerMP player = player(overworld, 0.5, 65, 0.5);
        ContainerFuDrawingTable table = (ContainerFuDrawingTable) open(TaoLandBlocks.fuDrawingTable, new BlockPos(0, 64, 2), player);
        int returning = -1;
        // Handler ids are searched from 0 up until a `FuOfReturning` turns up; that id is expected
        // as the damage of the drawn fu.
        for (int i = 0; returning < 0; i++) {
            if (TaoLandItems.fu.getFuHandler(i) instanceof FuOfReturning) returning = i;
        }
        String[] pattern = TaoLandItems.fu.getFuHandler(returning).getPattern();

        click(table, 0, new ItemStack(TaoLandItems.fuPaper, 2), player);
        click(table, 1, new ItemStack(Items.field_151137_ax, 14), player);
        mark(pattern, -1);
        // Every pattern cell is marked, and the count of 15 is the redstone the fu needs.
        assertEquals(15, table.getRequiredRedStoneCount());
        // With 14 redstone against 15 marks, no result is offered.
        assertNull("14 redstone for 15 marks", table.func_75139_a(2).func_75211_c());

        // Two more redstone make 16; taking the fu then uses 15 and one paper, leaving 1 of each
        // as checked below.
        click(table, 1, new ItemStack(Items.field_151137_ax, 2), player);
        ItemStack fu = click(table, 2, null, player);
        assertEquals(TaoLandItems.fu, fu.func_77973_b());
        assertEquals(returning, fu.func_77952_i());
        assertEquals(100, FuHandler.getEfficiency(fu));
        assertEquals(1, table.func_75139_a(0).func_75211_c().field_77994_a);
        assertEquals(1, table.func_75139_a(1).func_75211_c().field_77994_a);

        // Reset (id 64), then the pattern with one mark missing: the same fu, at a lower efficiency.
        TaoLandMod.packetPipe.sendToServer(new PacketSetFuContainerMarked(64, false));
        loader.server.func_71217_p();
        assertEquals(0, table.getRequiredRedStoneCount());
        // 13 redstone plus the 1 left over is 14, enough for the 14 marks made next.
        click(table, 1, new ItemStack(Items.field_151137_ax, 13), player);
        // `skip` 3 leaves out the fourth non-space cell, so 14 of the 15 cells are marked.
        mark(pattern, 3);
        ItemStack near = click(table, 2, null, player);
        assertEquals(returning, near.func_77952_i());
        // Integer arithmetic: 1400/15 = 93, 93-60 = 33, 33*10/4 = 82.
        assertEquals((14 * 100 / 15 - 60) * 10 / 4, FuHandler.getEfficiency(near));
        // The second fu uses the last paper and all 14 redstone, emptying both input slots.
        assertNull(table.func_75139_a(0).func_75211_c());
        assertNull(table.func_75139_a(1).func_75211_c());
    }

    @Test
    public void yinyangTableTransformsBothWays() {
        EntityPlayerMP player = player(overworld, 10.5, 65, 0.5);
        Container table = open(TaoLandBlocks.yinyangTable, new BlockPos(10, 64, 2), player);
        assertTrue(table instanceof ContainerYinyangTable);

        // Putting the five sand into slot 0 leaves the cursor empty.
        assertNull(click(table, 0, new ItemStack(Blocks.field_150354_m, 5), player));
        ItemStack shown = table.func_75139_a(1).func_75211_c();
        assertEquals(itemOf(TaoLandBlocks.gebiSand), shown.func_77973_b());
        assertEquals(5, shown.field_77994_a);
        // Taking the output empties the input, so the result replaces the sand rather than copying
        // it.
        ItemStack taken = click(table, 1, null, player);
        assertEquals(itemOf(TaoLandBlocks.gebiSand), taken.func_77973_b());
        assertEquals(5, taken.field_77994_a);
        assertNull("the sand was used", table.func_75139_a(0).func_75211_c());

        // Back: the gebi sand shows as sand; closing gives one side back, not both.
        click(table, 1, taken, player);
        assertEquals(itemOf(Blocks.field_150354_m), table.func_75139_a(0).func_75211_c().func_77973_b());
        table.func_75134_a(player);
        // Only one stack of five lies nearby after closing: one side is returned, not both.
        List<EntityItem> drops = overworld.func_72872_a(EntityItem.class, player.func_174813_aQ().func_72314_b(3, 3, 3));
        assertEquals(1, drops.size());
        assertEquals(5, drops.get(0).func_92059_d().field_77994_a);
    }

    @Test
    public void exCraftingTableNeedsToolsAndLevels() {
        EntityPlayerMP player = player(overworld, 20.5, 65, 0.5);
        BlockPos pos = new BlockPos(20, 64, 2);
        ContainerExCraftingTable table = (ContainerExCraftingTable) open(TaoLandBlocks.exCraftingTable, pos, player);
        ItemStack blueprint = new ItemStack(TaoLandItems.blueprint, 1, ItemBlueprint.BlueprintType.YUJU.ordinal());
        click(table, 2, new ItemStack(TaoLandItems.ujinIngot), player);
        click(table, 5, new ItemStack(TaoLandItems.ujinIngot), player);
        click(table, 8, blueprint, player);
        // The ingots and the blueprint alone leave slot 0 empty; the tool slot is needed too.
        assertNull("no hammer", table.func_75139_a(0).func_75211_c());

        click(table, 10, new ItemStack(TaoLandItems.ujinHammer), player);
        assertEquals(TaoLandItems.generalSword, table.func_75139_a(0).func_75211_c().func_77973_b());
        player.field_71068_ca = 9;
        // At 9 levels, taking the result leaves the cursor empty.
        assertNull("9 levels of 10", click(table, 0, null, player));
        player.field_71068_ca = 12;
        assertEquals(TaoLandItems.generalSword, click(table, 0, null, player).func_77973_b());
        // The craft costs 10 levels: 12 minus 10 leaves 2.
        assertEquals(2, player.field_71068_ca);
        assertNull(table.func_75139_a(5).func_75211_c());
        assertNull(table.func_75139_a(0).func_75211_c());

        TileEntityExCraftingTable tile = (TileEntityExCraftingTable) overworld.func_175625_s(pos);
        // The hammer from container slot 10 sits in the tile's slot 0, and after this one craft
        // its damage is 10.
        assertEquals(10, tile.func_70301_a(0).func_77952_i());
        NBTTagCompound saved = new NBTTagCompound();
        // Save and load round-trip through a fresh tile, so the hammer and its damage must survive
        // NBT.
        tile.func_145841_b(saved);
        TileEntityExCraftingTable loaded = new TileEntityExCraftingTable();
        loaded.func_145839_a(saved);
        assertEquals(TaoLandItems.ujinHammer, loaded.func_70301_a(0).func_77973_b());
        assertEquals(10, loaded.func_70301_a(0).func_77952_i());

        table.func_75134_a(player);
        // Closing the container and then removing the block must drop the hammer within four
        // blocks of the player.
        overworld.func_175698_g(pos);
        boolean dropped = false;
        for (EntityItem item : overworld.func_72872_a(EntityItem.class, player.func_174813_aQ().func_72314_b(4, 4, 4))) {
            dropped |= item.func_92059_d().func_77973_b() == TaoLandItems.ujinHammer;
        }
        assertTrue(dropped);
    }

    private static Item itemOf(Block block) {
        return Item.func_150898_a(block);
    }
}
