// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.RendererLivingEntity;
import net.minecraft.entity.EntityLivingBase;

/** Draws nothing. */
public class LayerHeldItem implements LayerRenderer {

    public LayerHeldItem(RendererLivingEntity renderer) {
    }

    @Override
    public void func_177141_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
            float headYaw, float pitch, float scale) {
    }

    @Override
    public boolean func_177142_b() {
        return false;
    }
}
