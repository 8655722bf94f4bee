// Stand-in for the host (Forge), written for this project: not the host's own code.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.resources.model.ModelBakery;
import net.minecraft.command.ICommand;
import net.minecraft.entity.EntityList;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.event.FMLEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Forge's loader part, no more: builds the @Mod class, injects its instance and sided proxy, fires
 * preInit, init and postInit and, on the server, makes the server with a world per registered
 * dimension and fires the server-starting event. Tests and scripts use it as the start.
 */
public class Loader {

    public static final String MOD_CLASS = "me.jalbeno.taoland.TaoLandMod";

    public final Side side;
    public final File gameDir;
    public Object mod;
    public MinecraftServer server;
    public final List<WorldServer> worlds = new ArrayList<WorldServer>();
    public final List<ICommand> commands = new ArrayList<ICommand>();

    public Loader(Side side, File gameDir) {
        this.side = side;
        this.gameDir = gameDir;
    }

    /** Usage: server|client [game folder] (default: run). */
    public static void main(String[] args) throws Exception {
        Side side = args.length > 0 && args[0].equalsIgnoreCase("client") ? Side.CLIENT : Side.SERVER;
        Loader loader = new Loader(side, new File(args.length > 1 ? args[1] : "run")).start();
        loader.printCounts();
    }

    public Loader start() throws Exception {
        File configDir = new File(gameDir, "config");
        configDir.mkdirs();
        FMLCommonHandler.instance().setSide(side);
        if (side == Side.CLIENT) {
            Minecraft mc = Minecraft.func_71410_x();
            mc.field_71441_e = new WorldClient(new WorldInfo(0L), DimensionManager.createProviderFor(0));
            mc.field_71439_g = new EntityPlayerSP(mc.field_71441_e, "Player");
        }

        Class<?> modClass = Class.forName(MOD_CLASS);
        Mod info = modClass.getAnnotation(Mod.class);
        mod = modClass.newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(null, mod);
            }
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) {
                field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
            }
        }

        // Only these three lifecycle events fire here, with no construction, inter-mod message or
        // load-complete events, all of which FML also sends.
        fire(new FMLPreInitializationEvent(configDir, info.modid()));
        fire(new FMLInitializationEvent());
        fire(new FMLPostInitializationEvent());

        if (side == Side.SERVER) {
            // The stub builds a server itself and fetches one world for each static dimension id;
            // under FML, starting the server and its worlds is left to the game.
            server = new MinecraftServer(0L);
            for (Integer dim : DimensionManager.getStaticDimensionIDs()) {
                worlds.add(server.func_71218_a(dim));
            }
            FMLServerStartingEvent starting = new FMLServerStartingEvent();
            fire(starting);
            // The commands are only kept in this list, whereas FML's server-starting event adds
            // each one to the server's command manager.
            commands.addAll(starting.getCommands());
        }
        return this;
    }

    /** Calls each @Mod.EventHandler method that takes this event's type. */
    private void fire(FMLEvent event) throws Exception {
        for (Method method : mod.getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class)
                    && method.getParameterTypes()[0].isInstance(event)) {
                method.invoke(mod, event);
            }
        }
    }

    public void printCounts() {
        System.out.println("blocks: " + Block.field_149771_c.func_148742_b().size());
        System.out.println("items: " + Item.field_150901_e.func_148742_b().size());
        System.out.println("tile entities: " + TileEntity.nameToClass.size());
        System.out.println("entities: " + EntityList.field_75625_b.size());
        System.out.println("recipes: " + CraftingManager.func_77594_a().func_77592_b().size());
        int biomes = 0;
        for (BiomeGenBase biome : BiomeGenBase.func_150565_n()) {
            if (biome != null) biomes++;
        }
        System.out.println("biomes: " + biomes);
        System.out.println("dimensions: " + DimensionManager.getStaticDimensionIDs().length);
        if (side == Side.SERVER) {
            System.out.println("worlds: " + worlds.size());
            System.out.println("commands: " + commands.size());
        } else {
            Minecraft mc = Minecraft.func_71410_x();
            System.out.println("renderers: " + mc.func_175598_ae().field_78729_o.size());
            System.out.println("item models: " + ((net.minecraftforge.client.ItemModelMesherForge) mc.func_175599_af().func_175037_a()).locations.size());
            System.out.println("item variants: " + ModelBakery.variantNames.size());
            System.out.println("state mappers: " + ModelLoader.customStateMappers.size());
        }
    }
}
