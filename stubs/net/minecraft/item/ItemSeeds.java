// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.item;

public class ItemSeeds extends Item implements net.minecraftforge.common.IPlantable {
}
