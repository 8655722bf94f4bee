// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.EnumFacing;

/** A quad: vertex data (7 ints per vertex), tint index and face. */
public class BakedQuad {

    protected final int[] vertexData;
    protected final int tintIndex;
    protected final EnumFacing face;

    public BakedQuad(int[] vertexData, int tintIndex, EnumFacing face) {
        this.vertexData = vertexData;
        this.tintIndex = tintIndex;
        this.face = face;
    }

    public int[] func_178209_a() {
        return vertexData;
    }

    public int func_178211_c() {
        return tintIndex;
    }

    public EnumFacing func_178210_d() {
        return face;
    }
}
