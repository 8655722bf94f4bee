/*
 * Starts the mod once as a dedicated server in a temporary directory, then checks the state
 * startup leaves behind. It checks blocks and items, the tile entity, the entity count, the poison
 * sword recipe, the achievement page, the biome ids, the dimension provider, the ghost town
 * structure name and the first command. It then reads the config file that the first start wrote
 * and checks its defaults.
 */
package me.jalbeno.taoland;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import me.jalbeno.taoland.block.TaoLandBlocks;
import me.jalbeno.taoland.item.TaoLandItems;
import me.jalbeno.taoland.recipe.PoisonSwordRecipe;
import me.jalbeno.taoland.tileentity.TileEntityExCraftingTable;
import me.jalbeno.taoland.util.CommandGenBuildingJson;
import me.jalbeno.taoland.world.WorldProviderTao;
import me.jalbeno.taoland.world.biome.TaoBiomeGenBase;
import me.jalbeno.taoland.world.gen.map.MapGenGhostTown;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.structure.MapGenStructureIO;
import net.minecraftforge.common.AchievementPage;
import net.minecraftforge.fml.common.registry.EntityRegistry;

import org.junit.BeforeClass;
import org.junit.Test;

/** A1 and the first start of A3: the server start registers everything and writes the config. */
public class StartServerTest extends TaoLandTestBase {

    @BeforeClass
    public static void start() throws Exception {
        startServer();
    }

    @Test
    public void serverStartFillsEveryRegistryAndWritesDefaultConfig() throws Exception {
        // Reflection over the public fields means a block field added without registration fails,
        // with the field name as the message. Fields of other types are skipped.
        for (Field f : TaoLandBlocks.class.getFields()) {
            if (Block.class.isAssignableFrom(f.getType())) {
                assertNotNull(f.getName(), Block.field_149771_c.func_177774_c(f.get(null)));
            }
        }
        for (Field f : TaoLandItems.class.getFields()) {
            if (Item.class.isAssignableFrom(f.getType())) {
                assertNotNull(f.getName(), Item.field_150901_e.func_177774_c((Item) f.get(null)));
            }
        }
        assertTrue(TileEntity.nameToClass.containsValue(TileEntityExCraftingTable.class));
        // An exact count, so adding or removing an entity registration must update this number.
        assertEquals(19, EntityRegistry.getRegistrations().size());
        assertTrue(CraftingManager.func_77594_a().func_77592_b().contains(PoisonSwordRecipe.instance));
        assertTrue(AchievementPage.getAchievementPages().get(0) instanceof TaoLandAchievement);
        // Ids 107 through 119 inclusive, 13 biomes in total, matching the gebi.id=107 and
        // populusForest.id=119 defaults checked below.
        for (int id = 107; id <= 119; id++) {
            assertTrue("biome " + id, BiomeGenBase.func_150565_n()[id] instanceof TaoBiomeGenBase);
        }
        // Dimension 8 is the dimensionId=8 default from the config.
        assertTrue(loader.server.func_71218_a(8).field_73011_w instanceof WorldProviderTao);
        assertEquals("taoland_GhostTown", MapGenStructureIO.func_143033_a(new MapGenGhostTown.Start()));
        // The command is expected at index 0, so the order in which commands are registered
        // matters.
        assertTrue(loader.commands.get(0) instanceof CommandGenBuildingJson);

        String cfg = new String(Files.readAllBytes(new File(loader.gameDir, "config/taoland.cfg").toPath()), StandardCharsets.UTF_8);
        // Each property line starts with a newline, four spaces, I, B or S, and a colon. Splitting
        // on that pattern with limit -1 keeps trailing pieces, and pieces minus one is the
        // property count. For example, "a\n    I:x\n    B:y" splits into 3 pieces, which is 2
        // properties.
        assertEquals(19, cfg.split("\n    [IBS]:", -1).length - 1);
        // The list value is matched with its exact indentation (entries at eight spaces, the
        // closing > at five), so any change in the written layout fails this.
        for (String line : new String[] {"I:dimensionId=8", "I:providerId=-826", "B:fu.flame.ignite=false",
                "B:bigu.enabled=true", "I:bigu.id=32", "I:gebi.id=107", "I:populusForest.id=119",
                "S:fu.destroy.breakingList <\n        dirt\n        grass\n        mycelium\n        stone\n"
                        + "        cobblestone\n        sand\n        sandstone\n        gravel\n     >"}) {
            assertTrue(line, cfg.contains(line));
        }
    }
}
