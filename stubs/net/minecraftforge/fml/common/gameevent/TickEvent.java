// Stand-in for the host (Forge), written for this project: not the host's own code.
package net.minecraftforge.fml.common.gameevent;

public class TickEvent extends net.minecraftforge.fml.common.eventhandler.Event {

    public static class ServerTickEvent extends TickEvent { }

    public static class ClientTickEvent extends TickEvent { }

    public enum Phase { ; }
}
