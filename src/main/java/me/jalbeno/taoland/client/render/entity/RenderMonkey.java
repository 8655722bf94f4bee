/*
 * Client-only monkey renderer that uses the monkey model, a 0.5 shadow size and a single texture
 * shared by all monkeys.
 */
package me.jalbeno.taoland.client.render.entity;

import me.jalbeno.taoland.client.model.ModelMonkey;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderMonkey extends RenderLiving {
    /**
     * Static and shared, so every monkey uses this same image.
     */
    private static final ResourceLocation texture = new ResourceLocation("taoland:textures/entity/monkey.png");

    public RenderMonkey(RenderManager renderManager) {
        super(renderManager, new ModelMonkey(), 0.5F);
    }

    /**
     * Returns the one texture for any entity.
     */
    protected ResourceLocation func_110775_a(Entity entity) {
        return texture;
    }
}
