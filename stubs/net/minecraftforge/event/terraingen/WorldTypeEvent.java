// Stand-in for the host (Forge), written for this project: not the host's own code.
package net.minecraftforge.event.terraingen;

import net.minecraft.world.WorldType;
import net.minecraft.world.gen.layer.GenLayer;
import net.minecraftforge.fml.common.eventhandler.Event;

/** Events of a world type, posted on the terrain-generation bus. */
public class WorldTypeEvent extends Event {

    /**
     * Forge keeps worldType in a field; this stub drops it.
     */
    public WorldTypeEvent(WorldType worldType) {
    }

    /** Posted when a world's biome layers are made; handlers may replace newBiomeGens. */
    public static class InitBiomeGens extends WorldTypeEvent {

        public final long seed;
        public GenLayer[] newBiomeGens;

        public InitBiomeGens(WorldType worldType, long seed, GenLayer[] original) {
            super(worldType);
            this.seed = seed;
            this.newBiomeGens = original.clone();
        }
    }
}
