// Stand-in for the host (Forge), written for this project: not the host's own code.
package net.minecraftforge.fml.common.gameevent;

public class PlayerEvent extends net.minecraftforge.fml.common.eventhandler.Event {

    public static class ItemCraftedEvent extends PlayerEvent { }

    public static class ItemPickupEvent extends PlayerEvent { }

    public static class ItemSmeltedEvent extends PlayerEvent { }
}
