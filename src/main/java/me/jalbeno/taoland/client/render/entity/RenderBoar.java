/*
 * Client-only renderer that draws every boar with the boar model, a base-class shadow size of 0.7
 * and one fixed texture.
 */
package me.jalbeno.taoland.client.render.entity;

import me.jalbeno.taoland.client.model.ModelBoar;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderBoar extends RenderLiving {

    /**
     * Created once and shared by all boars, so each boar is drawn with the same image.
     */
    private static final ResourceLocation texture = new ResourceLocation("taoland:textures/entity/boar.png");

    public RenderBoar(RenderManager renderManager) {
        super(renderManager, new ModelBoar(), 0.7F);
    }

    /**
     * Ignores the entity passed in and returns the shared texture.
     */
    protected ResourceLocation func_110775_a(Entity entity) {
        return texture;
    }
}
