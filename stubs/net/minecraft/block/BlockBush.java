// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.block;

public class BlockBush extends Block implements net.minecraftforge.common.IPlantable {
}
