// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.client.renderer.block.model;

import javax.vecmath.Vector3f;

/** Rotation (degrees), translation and scale of an item transform. */
public class ItemTransformVec3f {

    public static final ItemTransformVec3f field_178366_a = new ItemTransformVec3f(new Vector3f(), new Vector3f(), new Vector3f(1.0F, 1.0F, 1.0F));

    public final Vector3f field_178364_b;
    public final Vector3f field_178365_c;
    public final Vector3f field_178363_d;

    public ItemTransformVec3f(Vector3f rotation, Vector3f translation, Vector3f scale) {
        this.field_178364_b = rotation;
        this.field_178365_c = translation;
        this.field_178363_d = scale;
    }
}
