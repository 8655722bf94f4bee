// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.ai.attributes;

/**
 * Keeps no set of changed instances for client sync, unlike Minecraft's.
 */
public class ServersideAttributeMap extends BaseAttributeMap {
}
