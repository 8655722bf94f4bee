/*
 * Client-only renderer for cattle that pairs the cattle model with a 0.7 shadow size and a single
 * texture used for every animal.
 */
package me.jalbeno.taoland.client.render.entity;

import me.jalbeno.taoland.client.model.ModelCattle;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderCattle extends RenderLiving {

    /**
     * One static location shared by all cattle, so no instance can look different.
     */
    private static final ResourceLocation texture = new ResourceLocation("taoland:textures/entity/cattle.png");

    public RenderCattle(RenderManager renderManager) {
        super(renderManager, new ModelCattle(), 0.7F);
    }

    /**
     * Same result for any entity, since the texture never varies.
     */
    protected ResourceLocation func_110775_a(Entity entity) {
        return texture;
    }
}
