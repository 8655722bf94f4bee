// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

/** A biped holding both arms straight forward. */
public class ModelZombie extends ModelBiped {

    public ModelZombie(float size, float yOffset, int textureWidth, int textureHeight) {
        super(size, yOffset, textureWidth, textureHeight);
    }

    public ModelZombie(float size, boolean smallTexture) {
        super(size, 0.0F, 64, smallTexture ? 32 : 64);
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float pitch, float scale,
            Entity entity) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, headYaw, pitch, scale, entity);
        // Fixed arm pose; the game's zombie also adds attack swing and idle bobbing.
        field_178723_h.field_78795_f = -((float) Math.PI / 2F);
        field_178724_i.field_78795_f = -((float) Math.PI / 2F);
        field_178723_h.field_78796_g = 0.0F;
        field_178724_i.field_78796_g = 0.0F;
    }
}
