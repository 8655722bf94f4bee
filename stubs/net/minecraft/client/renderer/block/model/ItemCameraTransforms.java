// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.client.renderer.block.model;

public class ItemCameraTransforms {

    public static final ItemCameraTransforms field_178357_a = new ItemCameraTransforms(ItemTransformVec3f.field_178366_a);

    /** The third person transform. */
    public final ItemTransformVec3f field_178356_c;

    /**
     * Third person only; the game's class also has first-person, head and GUI transforms.
     */
    public ItemCameraTransforms(ItemTransformVec3f thirdPerson) {
        this.field_178356_c = thirdPerson;
    }

    public enum TransformType {
        THIRD_PERSON
    }
}
