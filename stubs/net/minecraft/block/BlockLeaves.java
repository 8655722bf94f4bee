// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.block;

public abstract class BlockLeaves extends Block implements net.minecraftforge.common.IShearable {
}
