// Stand-in for the host (Forge), written for this project: not the host's own code.
package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class MinecraftForge {

    /** Game events: living attack and death, item toss, tooltips, block break. */
    public static final EventBus EVENT_BUS = new EventBus();
    /** Terrain generation events, such as the biome layers of a world type. */
    public static final EventBus TERRAIN_GEN_BUS = new EventBus();
}
