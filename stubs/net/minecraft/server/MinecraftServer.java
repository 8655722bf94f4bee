// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.server;

import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.DimensionManager;

/**
 * The server in this process: the world info its worlds share, a world per dimension (made when
 * first asked for) and the player list. The last one made is the running server.
 */
public class MinecraftServer {

    private static MinecraftServer instance;

    private final WorldInfo worldInfo;
    private final ServerConfigurationManager configManager;

    public MinecraftServer(long seed) {
        this.worldInfo = new WorldInfo(seed);
        this.configManager = new ServerConfigurationManager(this);
        instance = this;
    }

    public static MinecraftServer func_71276_C() {
        return instance;
    }

    /** The world of the dimension, made on first use if the dimension is registered; else null. */
    public WorldServer func_71218_a(int dimension) {
        WorldServer world = DimensionManager.getWorld(dimension);
        if (world == null && DimensionManager.isDimensionRegistered(dimension)) {
            world = new WorldServer(this, worldInfo, dimension);
        }
        return world;
    }

    public ServerConfigurationManager func_71203_ab() {
        return configManager;
    }
}
