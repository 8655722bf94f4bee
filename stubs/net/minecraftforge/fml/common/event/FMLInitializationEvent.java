// Stand-in for the host (Forge), written for this project: not the host's own code.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent extends FMLEvent {
}
