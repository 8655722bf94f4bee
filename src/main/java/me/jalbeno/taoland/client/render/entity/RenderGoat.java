/*
 * Client-only goat renderer that draws the goat model with a 0.7 shadow and one texture, and adds
 * a fur layer that runs each time a goat is drawn.
 */
package me.jalbeno.taoland.client.render.entity;

import me.jalbeno.taoland.client.model.ModelGoat;
import me.jalbeno.taoland.client.render.entity.layer.LayerGoatFur;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderGoat extends RenderLiving {

    /**
     * The single texture used by every goat.
     */
    private static final ResourceLocation texture = new ResourceLocation("taoland:textures/entity/goat/goat.png");

    public RenderGoat(RenderManager renderManager) {
        super(renderManager, new ModelGoat(), 0.7F);
        // Added once, after the base class is set up; the layer receives this renderer, so it
        // belongs to this renderer and no other.
        this.func_177094_a(new LayerGoatFur(this));
    }

    /**
     * Returns the one goat texture for any entity.
     */
    protected ResourceLocation func_110775_a(Entity par1Entity) {
        return texture;
    }
}
