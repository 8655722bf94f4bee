/*
 * Client-only renderer for the Tao golem that draws its model with a 0.6 shadow and one texture,
 * and adds a custom held-item layer once, in the constructor.
 */
package me.jalbeno.taoland.client.render.entity;

import me.jalbeno.taoland.client.model.ModelTaoGolem;
import me.jalbeno.taoland.client.render.entity.layer.LayerTaoGolemHeldItem;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderTaoGolem extends RenderLiving {

    /**
     * One static texture, so every golem looks the same.
     */
    private static final ResourceLocation texture = new ResourceLocation("taoland:textures/entity/tao_golem.png");

    public RenderTaoGolem(RenderManager renderManager) {
        super(renderManager, new ModelTaoGolem(), 0.6F);
        // The layer is given this renderer and stays for as long as the renderer exists, running
        // each time a golem is drawn.
        this.func_177094_a(new LayerTaoGolemHeldItem(this));
    }

    protected ResourceLocation func_110775_a(Entity entity) {
        // Returns the shared texture for any entity.
        return texture;
    }
}
