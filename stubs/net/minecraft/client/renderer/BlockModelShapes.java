// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.client.renderer;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

/** No block models are baked, so every state shows the missing sprite. */
public class BlockModelShapes {

    private final TextureAtlasSprite missing = new TextureAtlasSprite("missingno");

    public TextureAtlasSprite func_178122_a(IBlockState state) {
        return missing;
    }
}
