// Stand-in for the host (Forge), written for this project: not the host's own code.
package net.minecraftforge.client.model;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.statemap.IStateMapper;
import net.minecraft.client.resources.model.ModelBakery;

/** Keeps the custom state mapper of each block. */
public class ModelLoader extends ModelBakery {

    public static final Map<Block, IStateMapper> customStateMappers = new IdentityHashMap<Block, IStateMapper>();

    public static void setCustomStateMapper(Block block, IStateMapper mapper) {
        customStateMappers.put(block, mapper);
    }
}
