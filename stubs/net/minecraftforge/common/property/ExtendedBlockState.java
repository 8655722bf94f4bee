// Stand-in for the host (Forge), written for this project: not the host's own code.
package net.minecraftforge.common.property;

public class ExtendedBlockState extends net.minecraft.block.state.BlockState {
}
