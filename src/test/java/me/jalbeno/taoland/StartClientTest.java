/*
 * Starts the mod once as a client in a fresh temporary game directory and keeps the started client
 * in a static field that every test reads. The tests then check four areas. First, startup
 * registered rendering entries, item model locations, state mappers, a built-in model and the fu
 * drawing table GUI. Second, the poison sword's apply step passes over a sword drawn by a mesh
 * definition. Third, the screen named by the @Mod guiFactory writes its toggle to the config file.
 * Fourth, the tick runner fires tasks on the right side. All tests share one client and its
 * registries, so a sword or task registered in one test stays there for the others.
 */
package me.jalbeno.taoland;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import me.jalbeno.taoland.block.TaoLandBlocks;
import me.jalbeno.taoland.block.enums.WoodType;
import me.jalbeno.taoland.client.gui.GuiFuDrawingTable;
import me.jalbeno.taoland.client.model.item.ModelDoubleHandItem;
import me.jalbeno.taoland.entity.EntitySmallFireballWithDamage;
import me.jalbeno.taoland.item.ItemPoisonSword;
import me.jalbeno.taoland.item.TaoLandItems;
import me.jalbeno.taoland.world.ColorizerTaoGrass;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemSword;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.ItemModelMesherForge;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.client.model.ModelLoaderRegistry;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;

import org.junit.BeforeClass;
import org.junit.Test;

/** A2 client start, A4 the config screen Forge opens from @Mod(guiFactory), A5 the tick runner. */
public class StartClientTest extends TaoLandTestBase {

    private static Minecraft mc;

    @BeforeClass
    public static void start() throws Exception {
        startClient();
        mc = Minecraft.func_71410_x();
    }

    @Test
    public void clientStartRegistersRenderersModelsAndHandlers() {
        // Each entity registration must have an entry keyed by its class in this map, with the one
        // exception below; the registration name is the failure message.
        for (EntityRegistry.EntityRegistration r : EntityRegistry.getRegistrations()) {
            // The fireball is drawn by the host's own fireball renderer.
            assertTrue(r.name, r.entityClass == EntitySmallFireballWithDamage.class
                    || mc.func_175598_ae().field_78729_o.containsKey(r.entityClass));
        }
        ItemModelMesherForge mesher = (ItemModelMesherForge) mc.func_175599_af().func_175037_a();
        // Only registry keys in the taoland namespace are checked, so the host's items and items
        // other tests add under other namespaces cannot fail this loop.
        for (Object key : Item.field_150901_e.func_148742_b()) {
            Item item = Item.field_150901_e.func_82594_a(key);
            // Spawn eggs and bowls pick their model per stack (mesh definitions).
            if (((ResourceLocation) key).func_110624_b().equals("taoland") && item != TaoLandItems.spawnEgg && item != TaoLandItems.bowl) {
                // The failure message is the registry key, so the item that lacks a model location
                // is named.
                assertTrue(key.toString(), mesher.locations.containsKey(item));
            }
        }
        // The ujin sword's first model location must already begin with builtin/poison_sword/, so
        // startup has remapped it before any test runs.
        assertTrue(mesher.locations.get(TaoLandItems.ujinSword).get(0).func_110623_a().startsWith("builtin/poison_sword/"));
        assertTrue(ModelLoader.customStateMappers.containsKey(TaoLandBlocks.leaves));
        // Every WoodType needs its own door state mapper, so a new wood type added without one
        // fails here.
        for (WoodType type : WoodType.values()) {
            assertTrue(ModelLoader.customStateMappers.containsKey(type.getDoorBlock()));
        }
        // The loader must resolve this built-in path to a ModelDoubleHandItem instead of a model
        // read from a file.
        assertTrue(ModelLoaderRegistry.getModel(new ResourceLocation("taoland:item/builtin/double_grapnel")) instanceof ModelDoubleHandItem);
        // The GUI for the fu drawing table ID is requested for the client player and world at (0,
        // 64, 0), and it must be a GuiFuDrawingTable.
        assertTrue(NetworkRegistry.INSTANCE.getLocalGuiContainer(TaoLandMod.instance, CommonProxy.FU_DRAWING_TABLE_ID,
                mc.field_71439_g, mc.field_71441_e, 0, 64, 0) instanceof GuiFuDrawingTable);
        // The exact colour is not pinned down; the inputs 0.5 and 0.8 only need to yield a
        // non-zero colour.
        assertNotEquals(0, ColorizerTaoGrass.getGrassColor(0.5, 0.8));
    }

    @Test
    public void poisonSwordRemapPassesOverASwordDrawnByAMeshDefinition() {
        ItemModelMesherForge mesher = (ItemModelMesherForge) mc.func_175599_af().func_175037_a();
        // Another mod's sword drawn by a mesh definition has no model location to remap.
        Item sword = new ItemSword(Item.ToolMaterial.IRON);
        // The sword is registered under a name outside the taoland namespace, so the startup
        // test's item loop ignores it.
        Item.field_150901_e.func_177775_a(-1, "othermod:mesh_sword", sword);
        // With a mesh definition the stack picks its location at draw time, so the mesher holds no
        // fixed location for this sword; apply must leave it that way.
        mesher.func_178080_a(sword, stack -> new ModelResourceLocation("othermod:mesh_sword", "inventory"));
        ItemPoisonSword.INSTANCE.apply();
        assertFalse(mesher.locations.containsKey(sword));
    }

    @Test
    public void configScreenTogglesFlameIgniteAndSavesIt() throws Exception {
        // The factory class name comes from the @Mod annotation and is built by reflection, as
        // Forge does. A wrong name there fails with ClassNotFoundException.
        IModGuiFactory factory = (IModGuiFactory) Class.forName(TaoLandMod.class.getAnnotation(Mod.class).guiFactory()).newInstance();
        factory.initialize(mc);
        // The parent screen is null, so leaving the screen must leave the client with no open
        // screen, as checked at the end.
        GuiScreen screen = factory.mainConfigGuiClass().getConstructor(GuiScreen.class).newInstance((GuiScreen) null);
        // The screen size is fixed at 320 by 240 because the click positions (160, 100) and (160,
        // 128) are for the button layout at this size.
        screen.field_146294_l = 320;
        screen.field_146295_m = 240;
        mc.func_147108_a(screen);
        // Looked up as a declared method and made accessible, so the test can drive the click
        // handler directly without real mouse input.
        Method click = GuiScreen.class.getDeclaredMethod("func_73864_a", int.class, int.class, int.class);
        click.setAccessible(true);

        click.invoke(screen, 160, 100, 0); // the ignite button
        assertTrue(TaoLandModConfig.instance().canFuOfFlameIgnite);
        // gameDir is the temporary directory that startClient created, so the file holds only what
        // this run wrote.
        File cfg = new File(loader.gameDir, "config/taoland.cfg");
        // The text on disk must already say true, so the click saved the file and did not only
        // change the in-memory instance.
        assertTrue(new String(Files.readAllBytes(cfg.toPath()), StandardCharsets.UTF_8).contains("B:fu.flame.ignite=true"));
        // Reading the file back through loadConfig must give the same value.
        assertTrue(TaoLandModConfig.loadConfig(cfg).canFuOfFlameIgnite);

        click.invoke(screen, 160, 128, 0); // done: back to the parent screen
        assertNull(mc.field_71462_r);
    }

    @Test
    public void runnerRunsTasksAtTheEndOfTheirSidesTicks() {
        // Slots: 0 is the server run-once task, 1 the server loop, 2 the client run-once task and
        // 3 the client loop.
        final int[] runs = new int[4];
        Runnable loop = () -> runs[1]++;
        TaoLandMod.runner.registerRunOnceTask(() -> runs[0]++);
        TaoLandMod.runner.registerLoopTask(loop);
        TaoLandMod.runner.registerRunOnceTaskClient(() -> runs[2]++);
        TaoLandMod.runner.registerLoopTaskClient(() -> runs[3]++);

        // One client tick posts START and then END. Afterwards both client tasks have run once and
        // no server task has run, giving [0, 0, 1, 1].
        for (TickEvent.Phase phase : TickEvent.Phase.values()) {
            FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(phase));
        }
        assertEquals("[0, 0, 1, 1]", Arrays.toString(runs));
        // Two server ticks: the run-once task fires only in the first (1), and the loop fires in
        // both (2).
        for (int tick = 0; tick < 2; tick++) {
            for (TickEvent.Phase phase : TickEvent.Phase.values()) {
                FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(phase));
            }
        }
        assertEquals("[1, 2, 1, 1]", Arrays.toString(runs));
        // After unregistering, one more server END leaves slot 1 at 2. The client END runs the
        // client loop again (slot 3 becomes 2), while the client run-once task stays at 1.
        TaoLandMod.runner.unregisterLoopTask(loop);
        FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
        FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        assertEquals("[1, 2, 1, 2]", Arrays.toString(runs));
    }
}
