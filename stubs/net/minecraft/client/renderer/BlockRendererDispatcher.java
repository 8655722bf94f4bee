// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.client.renderer;

public class BlockRendererDispatcher {

    private final BlockModelShapes blockModelShapes = new BlockModelShapes();

    public BlockModelShapes func_175023_a() {
        return blockModelShapes;
    }
}
