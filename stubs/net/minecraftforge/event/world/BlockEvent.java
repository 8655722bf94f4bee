// Stand-in for the host (Forge), written for this project: not the host's own code.
package net.minecraftforge.event.world;

public class BlockEvent extends net.minecraftforge.fml.common.eventhandler.Event {

    public static class BreakEvent extends BlockEvent { }
}
