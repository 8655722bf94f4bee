// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.storage.WorldInfo;

/** The client's world. */
public class WorldClient extends World {

    public WorldClient(WorldInfo info, WorldProvider provider) {
        super(info, provider, true);
    }
}
