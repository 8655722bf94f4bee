// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.DimensionManager;

/** The server's world of one dimension, its provider made from the dimension's registered type. */
public class WorldServer extends World {

    public WorldServer(MinecraftServer server, WorldInfo info, int dimensionId) {
        super(info, DimensionManager.createProviderFor(dimensionId), false);
        DimensionManager.setWorld(dimensionId, this);
    }

    /** The host waits a while before pausing an empty world's entities; nothing pauses here. */
    public void func_82742_i() {
    }
}
