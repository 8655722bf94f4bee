// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

/**
 * Keeps the main model and its layers. Drawing poses the model for the entity (child flag, living
 * animations, rotation angles), binds the texture, renders the model and then each layer.
 */
public abstract class RendererLivingEntity extends Render {

    protected ModelBase field_77045_g;
    protected List<LayerRenderer> field_177097_h = new ArrayList<LayerRenderer>();

    public RendererLivingEntity(RenderManager renderManager, ModelBase model, float shadowSize) {
        super(renderManager);
        this.field_77045_g = model;
    }

    public boolean func_177094_a(LayerRenderer layer) {
        return field_177097_h.add(layer);
    }

    public ModelBase func_177087_b() {
        return field_77045_g;
    }

    protected float func_77037_a(EntityLivingBase entity) {
        return 90.0F;
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {
        EntityLivingBase living = (EntityLivingBase) entity;
        float scale = 0.0625F;
        // Limbs stay still and yaw and pitch are current values here; the game interpolates them
        // by partialTicks.
        float limbSwing = 0.0F;
        float limbSwingAmount = 0.0F;
        float age = living.field_70173_aa + partialTicks;
        float headYaw = living.field_70759_as - living.field_70761_aq;
        float pitch = living.field_70125_A;
        field_77045_g.field_78091_s = living.func_70631_g_();
        field_77045_g.func_78086_a(living, limbSwing, limbSwingAmount, partialTicks);
        field_77045_g.func_78087_a(limbSwing, limbSwingAmount, age, headYaw, pitch, scale, living);
        if (func_180548_c(living)) {
            field_77045_g.func_78088_a(living, limbSwing, limbSwingAmount, age, headYaw, pitch, scale);
        }
        for (LayerRenderer layer : field_177097_h) {
            layer.func_177141_a(living, limbSwing, limbSwingAmount, partialTicks, age, headYaw, pitch, scale);
        }
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }
}
