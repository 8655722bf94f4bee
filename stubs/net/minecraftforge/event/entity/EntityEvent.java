// Stand-in for the host (Forge), written for this project: not the host's own code.
package net.minecraftforge.event.entity;

public class EntityEvent extends net.minecraftforge.fml.common.eventhandler.Event {
}
