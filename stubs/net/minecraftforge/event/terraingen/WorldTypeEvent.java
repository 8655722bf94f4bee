// Stand-in for the host (Forge), written for this project: not the host's own code.
package net.minecraftforge.event.terraingen;

public class WorldTypeEvent extends net.minecraftforge.fml.common.eventhandler.Event {

    public static class InitBiomeGens extends WorldTypeEvent { }
}
