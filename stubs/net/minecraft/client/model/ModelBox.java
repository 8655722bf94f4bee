// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.client.model;

/** A box of a model part; nothing draws here, so the stand-in keeps none of its corners. */
public class ModelBox {

    public ModelBox(ModelRenderer renderer, float x, float y, float z, int dx, int dy, int dz, float delta) {
    }
}
