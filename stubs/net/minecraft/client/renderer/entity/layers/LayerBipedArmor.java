// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RendererLivingEntity;
import net.minecraft.entity.EntityLivingBase;

/** Keeps the leggings and armour models made by func_177177_a; draws nothing. */
public class LayerBipedArmor implements LayerRenderer {

    protected ModelBase field_177189_c;
    protected ModelBase field_177186_d;

    public LayerBipedArmor(RendererLivingEntity renderer) {
        func_177177_a();
    }

    protected void func_177177_a() {
        this.field_177189_c = new ModelBiped(0.5F);
        this.field_177186_d = new ModelBiped(1.0F);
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
