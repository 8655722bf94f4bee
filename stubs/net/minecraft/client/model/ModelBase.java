// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public abstract class ModelBase {

    public boolean field_78091_s;
    public int field_78090_t = 64;
    public int field_78089_u = 32;

    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float pitch,
            float scale) {
    }

    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float pitch, float scale,
            Entity entity) {
    }

    public void func_78086_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks) {
    }

    /**
     * Copies only this flag; the game also copies swing progress and riding.
     */
    public void func_178686_a(ModelBase model) {
        this.field_78091_s = model.field_78091_s;
    }
}
