/*
 * Drives the three table screens of a client whose server runs in the same process. `open` places
 * a table in both worlds, has the server player open its container, builds the matching client
 * screen at a fixed 400×300 size and displays it. `draw` renders one frame and returns the
 * text-to-colour record of the screen's font, cleared first along with the texture record. The
 * tests then press, drag or fill slots on the client, run `loader.server.func_71217_p` where
 * server state must catch up, and compare both sides.
 */
package me.jalbeno.taoland.client.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Map;

import me.jalbeno.taoland.TaoLandMod;
import me.jalbeno.taoland.TaoLandTestBase;
import me.jalbeno.taoland.block.TaoLandBlocks;
import me.jalbeno.taoland.container.ContainerFuDrawingTable;
import me.jalbeno.taoland.item.ItemBlueprint;
import me.jalbeno.taoland.item.TaoLandItems;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.NetworkRegistry;

import org.junit.BeforeClass;
import org.junit.Test;

/** G5: the table screens of a client playing on the server in the same process. */
public class GuiTest extends TaoLandTestBase {

    /**
     * The fixed screen size that the pixel offsets in the tests are computed from.
     */
    private static final int WIDTH = 400;
    private static final int HEIGHT = 300;

    private static Minecraft mc;
    private static World clientWorld;
    private static WorldServer serverWorld;
    private static EntityPlayerMP serverPlayer;

    @BeforeClass
    public static void start() throws Exception {
        startClient();
        mc = Minecraft.func_71410_x();
        clientWorld = mc.field_71441_e;
        // A server is built here and stored on `loader`, so the server player and the tests that
        // tick it all use this instance.
        loader.server = new MinecraftServer(0L);
        serverWorld = loader.server.func_71218_a(0);
        serverPlayer = player(serverWorld, 0.5, 1, 0.5);
    }

    /** The table on both sides; the server opens its container and the client its screen. */
    private static GuiContainer open(int id, Block table, int x) {
        // Each test passes its own x (0, 2 or 4) so the tables do not overwrite one another.
        BlockPos pos = new BlockPos(x, 0, 0);
        serverWorld.func_175656_a(pos, table.func_176223_P());
        clientWorld.func_175656_a(pos, table.func_176223_P());
        serverPlayer.openGui(TaoLandMod.instance, id, serverWorld, x, 0, 0);
        // The GUI ids match the tests: 0 is the fu drawing table, 1 the yinyang table and 2 the ex
        // crafting table.
        GuiContainer gui = (GuiContainer) NetworkRegistry.INSTANCE.getLocalGuiContainer(TaoLandMod.instance, id, mc.field_71439_g, clientWorld, x, 0, 0);
        // Width and height are set before the screen is displayed, so its centred layout comes
        // from 400×300.
        gui.field_146294_l = WIDTH;
        gui.field_146295_m = HEIGHT;
        mc.func_147108_a(gui);
        return gui;
    }

    /** Draws a frame and gives the texts drawn in it with their colours. */
    private static Map<String, Integer> draw(GuiContainer gui, int mouseX, int mouseY) throws Exception {
        // The font field is read by reflection from `GuiScreen` by name; renaming it breaks every
        // draw.
        Field font = GuiScreen.class.getDeclaredField("field_146289_q");
        font.setAccessible(true);
        // This is the font's own live map, so the caller's result is cleared again by the next
        // `draw`; read what is needed before drawing once more.
        Map<String, Integer> drawn = ((FontRenderer) font.get(gui)).drawn;
        drawn.clear();
        mc.field_71446_o.bound.clear();
        gui.func_73863_a(mouseX, mouseY, 0);
        return drawn;
    }

    @Test
    public void fuDrawingTableMarksCellsAndResetsOnBothSides() throws Exception {
        GuiFuDrawingTable gui = (GuiFuDrawingTable) open(0, TaoLandBlocks.fuDrawingTable, 0);
        ContainerFuDrawingTable server = (ContainerFuDrawingTable) serverPlayer.field_71070_bA;
        // Grid origin on screen: (400-176)/2+52+4 = 168 across and (300-182)/2+15+4 = 78 down.
        int left = (WIDTH - 176) / 2 + 52 + 4;
        int top = (HEIGHT - 182) / 2 + 15 + 4;

        // Without fu paper the drawn cells are disabled.
        draw(gui, 0, 0);
        // This press lands on cell 9 at (177, 87), but with the paper slot empty the cell stays
        // unmarked.
        gui.func_73864_a(left + 9, top + 9, 0);
        assertFalse(gui.container.isMarked(9));

        // Both the client and server containers get the paper and two redstone, because the checks
        // below compare the two sides.
        for (Container container : new Container[] { gui.container, server }) {
            container.func_75141_a(0, new ItemStack(TaoLandItems.fuPaper));
            container.func_75141_a(1, new ItemStack(Items.field_151137_ax, 2));
        }
        draw(gui, 0, 0);
        assertTrue(mc.field_71446_o.bound.contains(new ResourceLocation("taoland:textures/gui/container/fu_drawing_table.png")));
        // Press on cell 9 (row 1, column 1) and drag over cell 10; passing it again keeps it.
        gui.func_73864_a(left + 9, top + 9, 0);
        // Moving 9 pixels right reaches cell 10; the second drag over it, at a later time, must
        // not unmark it.
        gui.func_146273_a(left + 18, top + 9, 0, 10);
        gui.func_146273_a(left + 18, top + 9, 0, 20);
        // The server only shows the marks after this call handles what the client sent.
        serverPlayer.field_71133_b.func_71217_p();
        for (ContainerFuDrawingTable container : new ContainerFuDrawingTable[] { gui.container, server }) {
            assertTrue(container.isMarked(9));
            assertTrue(container.isMarked(10));
            assertEquals(2, container.getRequiredRedStoneCount());
        }
        // With two redstone for two marks, the count "2" is drawn in pure green, 0x00FF00.
        assertEquals(Integer.valueOf(0x00FF00), draw(gui, 0, 0).get("2"));

        // The reset button clears both sides.
        gui.func_73864_a((WIDTH - 176) / 2 + 127 + 2, (HEIGHT - 182) / 2 + 76 + 2, 0);
        // The client count drops to zero at once; the server's count is checked only after the
        // next `func_71217_p`.
        assertEquals(0, gui.container.getRequiredRedStoneCount());
        serverPlayer.field_71133_b.func_71217_p();
        assertEquals(0, server.getRequiredRedStoneCount());
    }

    @Test
    public void exCraftingTableShowsTheLevelCost() throws Exception {
        GuiExCraftingTable gui = (GuiExCraftingTable) open(2, TaoLandBlocks.exCraftingTable, 2);
        String cost = "container.exCraftingTable.cost";
        // With an empty grid, no cost text is drawn at all.
        assertFalse(draw(gui, 0, 0).containsKey(cost));

        // The hammer in the first tool slot; ingot, ingot and yuju blueprint down the first column.
        Container container = gui.field_147002_h;
        container.func_75141_a(10, new ItemStack(TaoLandItems.ujinHammer));
        container.func_75141_a(1, new ItemStack(TaoLandItems.ujinIngot));
        container.func_75141_a(4, new ItemStack(TaoLandItems.ujinIngot));
        container.func_75141_a(7, new ItemStack(TaoLandItems.blueprint, 1, ItemBlueprint.BlueprintType.YUJU.ordinal()));
        // Slot 0 now holds a result, which is what makes the cost text appear.
        assertTrue(container.func_75139_a(0).func_75216_d());
        // Red while the player lacks the ten levels, green once it has them.
        assertEquals(Integer.valueOf(16736352), draw(gui, 0, 0).get(cost));
        assertTrue(mc.field_71446_o.bound.contains(new ResourceLocation("taoland:textures/gui/container/ex_crafting_table.png")));
        mc.field_71439_g.func_82242_a(10);
        // After `func_82242_a(10)` the same text turns 8453920, which is 0x80FF20, green.
        assertEquals(Integer.valueOf(8453920), draw(gui, 0, 0).get(cost));
    }

    @Test
    public void yinyangTableShowsItsTwoSlots() throws Exception {
        GuiYinyangTable gui = (GuiYinyangTable) open(1, TaoLandBlocks.yinyangTable, 4);
        Container container = gui.field_147002_h;
        // Two table slots followed by the 36 player inventory slots.
        assertEquals(2 + 36, container.field_75151_b.size());
        Slot vanilla = container.func_75139_a(0);
        Slot tao = container.func_75139_a(1);
        assertEquals(44, vanilla.field_75223_e);
        assertEquals(116, tao.field_75223_e);
        // Putting the vanilla stack in slot 0 fills slot 1 with the mod's sapling; emptying slot 0
        // empties slot 1 again.
        vanilla.func_75215_d(new ItemStack(Blocks.field_150345_g, 1, 0));
        assertEquals(Item.func_150898_a(TaoLandBlocks.sapling), tao.func_75211_c().func_77973_b());
        vanilla.func_75215_d(null);
        assertNull(tao.func_75211_c());
        assertTrue(draw(gui, 0, 0).containsKey("container.yinyangTable"));
        assertTrue(mc.field_71446_o.bound.contains(new ResourceLocation("taoland:textures/gui/container/yinyang_table.png")));
    }
}
