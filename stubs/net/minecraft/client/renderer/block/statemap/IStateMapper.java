// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.client.renderer.block.statemap;

import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.resources.model.ModelResourceLocation;

public interface IStateMapper {

    /** The model location of every valid state of the block. */
    Map<IBlockState, ModelResourceLocation> func_178130_a(Block block);
}
