/*
 * Entry point of the mod, driven by Forge's lifecycle events preInit, init, postInit and server
 * start, each building on the last. preInit loads the configuration before anything reads it, then
 * creates and registers items and blocks, the achievement page and an enlarged potion table. init
 * adds entities, recipes, rendering, networking, the GUI handler, the dimension provider and
 * biomes. postInit binds the dimension id and registers structure data. Shared state sits in
 * public static fields: proxy, packet pipeline, creative tab, logger and runner.
 */
package me.jalbeno.taoland;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import me.jalbeno.taoland.block.TaoLandBlocks;
import me.jalbeno.taoland.entity.TaoLandEntities;
import me.jalbeno.taoland.item.ItemPoisonSword;
import me.jalbeno.taoland.item.TaoLandItems;
import me.jalbeno.taoland.item.fu.FuOfBigu;
import me.jalbeno.taoland.packet.TaoLandPacketPipeline;
import me.jalbeno.taoland.recipe.TaoLandRecipes;
import me.jalbeno.taoland.util.CommandGenBuildingJson;
import me.jalbeno.taoland.world.WorldProviderTao;
import me.jalbeno.taoland.world.biome.TaoBiomeGenBase;
import me.jalbeno.taoland.world.gen.map.TaoLandMapGenStructureIO;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraftforge.common.AchievementPage;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(modid = "taoland", name = "Tao Land", version = "0.3.3.2", guiFactory="me.jalbeno.taoland.TaoLandGuiFactory",
        canBeDeactivated = false, acceptedMinecraftVersions = "[1.8]")
public class TaoLandMod {

    @Mod.Instance("taoland")
    public static TaoLandMod instance;

    /**
     * Forge fills this with ClientProxy on the client and CommonProxy on a dedicated server, so
     * proxy calls dispatch to the side's version.
     */
    @SidedProxy(clientSide = "me.jalbeno.taoland.client.ClientProxy", serverSide = "me.jalbeno.taoland.CommonProxy")
    public static CommonProxy proxy;

    public static TaoLandPacketPipeline packetPipe = new TaoLandPacketPipeline();

    public static CreativeTabs tab = new CreativeTabs("taoland") {
        @SideOnly(Side.CLIENT)
        public Item func_78016_d() {
            return TaoLandItems.yinyangBall;
        }
    };

    public static Logger logger;

    public static final String ASSETS_PATH = "/assets/taoland";

    public static TaoLandSafeRunner runner = new TaoLandSafeRunner();

    public TaoLandMod() {
        instance = this;
    }

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // The logger must be set first, because TaoLandModConfig copies TaoLandMod.logger into its
        // own static field when that class loads on the following lines.
        logger = event.getModLog();
        File file = event.getSuggestedConfigurationFile();
        TaoLandModConfig.loadConfig(file);
        TaoLandItems.init();
        TaoLandBlocks.init();
        // initThen runs only after both items and blocks are created, and registration of each
        // follows.
        TaoLandItems.initThen();
        TaoLandBlocks.register();
        TaoLandItems.register();
        proxy.registerCustomStateMapper();
        proxy.registerItemModels(true);

        // Creating the page loads TaoLandAchievement, whose static achievements read items and
        // blocks, so this must come after their init.
        AchievementPage.registerAchievementPage(new TaoLandAchievement());

        initPotion();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {

        TaoLandEntities.init(this);
        TaoLandRecipes.init();

        proxy.registerItemModels(false);
        proxy.registerRenders();

        packetPipe.init(proxy);
        NetworkRegistry.INSTANCE.registerGuiHandler(instance, proxy);
        // Only the provider type is registered here; the dimension id is bound to it in postInit.
        DimensionManager.registerProviderType(TaoLandModConfig.instance().dimensionProviderId, WorldProviderTao.class, false);

        TaoBiomeGenBase.registerBiomes();

        proxy.runClientOnly(ItemPoisonSword.INSTANCE);
        debugInit();
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        int id = TaoLandModConfig.instance().dimensionId;
        // If the configured id is already taken, the dimension is not registered at all and only
        // an error is logged.
        if (!DimensionManager.isDimensionRegistered(id)) {
            DimensionManager.registerDimension(id, TaoLandModConfig.instance().dimensionProviderId);
        } else {
            TaoLandMod.logger.error("Dimension id conflict. Change the dimension id in config file.");
        }
        TaoLandMapGenStructureIO.register();
        TaoBiomeGenBase.preload();
    }

    @Mod.EventHandler
    public void onStart(FMLServerStartingEvent event) {
        event.registerServerCommand(new CommandGenBuildingJson());
    }

    private void initPotion() {

        // With bigu enabled and defaults, id is 32. If the table holds 32 entries, it is replaced
        // by one of 33, with the old 32 copied to indexes 0 to 31.
        int id = TaoLandModConfig.instance().maxPotionId;
        if (id >= Potion.field_76425_a.length) try {
            Potion[] oldTypes = Potion.field_76425_a;
            // getFields lists public fields; the first whose type is Potion[] is taken as the
            // potion table.
            Field[] fields = Potion.class.getFields();
            Field f = null;

            for (Field field : fields) {
                Class<?> type = field.getType();
                if (type.isArray() && type.getComponentType() == Potion.class) {
                    f = field;
                    break;
                }
            }

            Field modfield = Field.class.getDeclaredField("modifiers");
            modfield.setAccessible(true);
            // Clearing FINAL from the field's modifiers lets the following set replace the static
            // final array.
            modfield.setInt(f, f.getModifiers() &~ Modifier.FINAL);
            f.set(null, new Potion[id + 1]);
            // The copy reads the new array back through the same static field, so existing potions
            // keep their ids.
            System.arraycopy(oldTypes, 0, Potion.field_76425_a, 0, oldTypes.length);
        } catch (Exception e) {
            // Any reflection failure is only logged; the table keeps its old length and startup
            // continues.
            LogManager.getLogger().error("Unable to increase 'Potion.potionTypes' array length.");
        }
        // The bigu potion is set up after resizing, since maxPotionId includes its id.
        if (TaoLandModConfig.instance().biguPotionEnabled)
            FuOfBigu.initBiguPotion();
    }

    private void debugInit() {
        try {
            // Class.forName loads and initializes the debug class when it is on the classpath;
            // when absent, the exception is ignored and nothing is logged.
            Class.forName("me.jalbeno.taoland.debug.Debug");
            logger.info("Enable Debug");
        } catch (ClassNotFoundException e) {
            // no debug
        }
    }
}
