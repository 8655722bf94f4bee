// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.layers.LayerHeldItem;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/** A biped renderer starts with a held item layer. */
public class RenderBiped extends RenderLiving {

    public RenderBiped(RenderManager renderManager, ModelBiped model, float shadowSize) {
        this(renderManager, model, shadowSize, 1.0F);
    }

    public RenderBiped(RenderManager renderManager, ModelBiped model, float shadowSize, float scale) {
        super(renderManager, model, shadowSize);
        func_177094_a(new LayerHeldItem(this));
    }

    /**
     * Empty here; the game's version raises the held item by 0.1875.
     */
    public void func_82422_c() {
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return null;
    }
}
