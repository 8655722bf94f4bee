/*
 * Client-only renderer for frogs that uses the frog model, a small 0.15 shadow and one texture
 * shared by every frog.
 */
package me.jalbeno.taoland.client.render.entity;

import me.jalbeno.taoland.client.model.ModelFrog;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderFrog extends RenderLiving {
    /**
     * Static, so all frogs are drawn with this one image.
     */
    private static final ResourceLocation texture = new ResourceLocation("taoland:textures/entity/frog.png");

    public RenderFrog(RenderManager renderManager) {
        super(renderManager, new ModelFrog(), 0.15F);
    }

    /**
     * Returns the shared texture whatever the entity is.
     */
    protected ResourceLocation func_110775_a(Entity entity) {
        return texture;
    }
}
