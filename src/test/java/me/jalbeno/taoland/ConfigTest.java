/*
 * Starts a server from a temporary directory holding a hand-written taoland.cfg and checks that
 * its values replaced the defaults. The dimension moves from 8 to 12, potion id 30 becomes the
 * bigu potion, flame fu ignites, and destroy fu breaks the listed planks and no longer breaks
 * stone. The second test rewrites the same file, first broken and then with a taken dimension id,
 * and reloads it. NAME_ASCENDING makes it run last, so the first test still sees the start-up
 * file.
 */
package me.jalbeno.taoland;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import me.jalbeno.taoland.block.BlockFu;
import me.jalbeno.taoland.block.TaoLandBlocks;
import me.jalbeno.taoland.item.fu.FuOfBigu;
import me.jalbeno.taoland.world.WorldProviderTao;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.potion.Potion;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;

import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** A3: an edited config/taoland.cfg takes effect at the next start; faults in it do not stop the mod. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the second test reloads the config
public class ConfigTest extends TaoLandTestBase {

    /**
     * Shared by the start-up method, write and the second test, which all read or rewrite this one
     * file.
     */
    private static File cfg;

    @BeforeClass
    public static void startWithEditedConfig() throws Exception {
        File dir = Files.createTempDirectory("taoland").toFile();
        cfg = new File(dir, "config/taoland.cfg");
        // Each category overrides one default: the dimension id, the destroy breaking list
        // (reduced to planks alone), flame ignition and the bigu potion id.
        write("dimension {\n    I:dimensionId=12\n}\n"
                + "item {\n    S:fu.destroy.breakingList <\n        planks\n     >\n    B:fu.flame.ignite=true\n}\n"
                + "potion {\n    I:bigu.id=30\n}\n");
        startServer(dir);
    }

    private static void write(String text) throws Exception {
        cfg.getParentFile().mkdirs();
        Files.write(cfg.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void editedValuesTakeEffectAtTheNextStart() throws Exception {
        // Dimension 8 is the default id, as the second test shows, so it must be free once 12 is
        // in use.
        assertFalse(DimensionManager.isDimensionRegistered(8));
        assertTrue(loader.server.func_71218_a(12).field_73011_w instanceof WorldProviderTao);
        assertTrue(Potion.field_76425_a[30] instanceof FuOfBigu.BiguPotion);
        assertTrue(TaoLandModConfig.instance().canFuOfFlameIgnite);

        // The activated fu of destroy tunnels through planks now, and no longer through stone.
        BlockPos pos = new BlockPos(0, 100, 0);
        IBlockState fu = TaoLandBlocks.fuOfDestroyBlockActivated.func_176223_P().func_177226_a(BlockFu.FACING, EnumFacing.EAST);
        overworld.func_175656_a(pos, fu);
        overworld.func_175656_a(pos.func_177976_e(), Blocks.field_150344_f.func_176223_P());
        overworld.func_175656_a(pos.func_177984_a().func_177976_e(), Blocks.field_150348_b.func_176223_P());
        fu.func_177230_c().func_180639_a(overworld, pos, fu, player(overworld, 2, 100, 0), EnumFacing.EAST, 0.5f, 0.5f, 0.5f);
        // The planks cell is cleared to air, while the stone cell next to it stays, because stone
        // is no longer in the breaking list.
        assertEquals(Blocks.field_150350_a, overworld.func_180495_p(pos.func_177976_e()).func_177230_c());
        assertEquals(Blocks.field_150348_b, overworld.func_180495_p(pos.func_177984_a().func_177976_e()).func_177230_c());
    }

    @Test
    public void unreadableFileIsReplacedByDefaultsAndTakenDimensionIdIsOnlyLogged() throws Exception {
        // The item category is never closed, so the file cannot be read. loadConfig then falls
        // back to every default and writes those defaults back, which discards ignite=true.
        write("item {\n    B:fu.flame.ignite=true\n");
        TaoLandModConfig config = TaoLandModConfig.loadConfig(cfg);
        assertFalse(config.canFuOfFlameIgnite);
        assertEquals(8, config.dimensionId);
        // The default breaking list, in its stored order.
        assertArrayEquals(new String[] {"dirt", "grass", "mycelium", "stone", "cobblestone", "sand", "sandstone", "gravel"},
                config.fuOfDestroyBreakingList);
        String text = new String(Files.readAllBytes(cfg.toPath()), StandardCharsets.UTF_8);
        assertTrue(text.contains("B:fu.flame.ignite=false") && text.contains("I:dimensionId=8"));

        // The nether holds -1: postInit logs the conflict and leaves the dimension as it is.
        final List<String> errors = new ArrayList<String>();
        // Collects the formatted text of every event logged through TaoLandMod.logger, so the
        // conflict message can be checked.
        AbstractAppender appender = new AbstractAppender("test", null, null) {
            @Override
            public void append(LogEvent event) {
                errors.add(event.getMessage().getFormattedMessage());
            }
        };
        appender.start();
        ((org.apache.logging.log4j.core.Logger) TaoLandMod.logger).addAppender(appender);
        // Dimension -1 already belongs to the nether, so postInit must log the conflict instead of
        // throwing, and provider type -1 must be left unchanged.
        write("dimension {\n    I:dimensionId=-1\n}\n");
        TaoLandModConfig.loadConfig(cfg);
        TaoLandMod.instance.postInit(new FMLPostInitializationEvent());
        assertEquals(-1, DimensionManager.getProviderType(-1));
        // The collected messages serve as the failure text, so a failing run shows what was
        // logged.
        assertTrue(errors.toString(), errors.get(0).startsWith("Dimension id conflict"));
    }
}
