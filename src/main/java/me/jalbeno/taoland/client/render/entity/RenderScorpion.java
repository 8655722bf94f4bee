/*
 * Client-only scorpion renderer with the scorpion model, a full 1.0 shadow size and one texture,
 * which replaces one angle hook in the base class with a fixed value.
 */
package me.jalbeno.taoland.client.render.entity;

import me.jalbeno.taoland.client.model.ModelScorpion;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderScorpion extends RenderLiving {

    /**
     * The single texture shared by every scorpion.
     */
    private static final ResourceLocation texture = new ResourceLocation("taoland:textures/entity/scorpion.png");

    public RenderScorpion(RenderManager renderManager) {
        super(renderManager, new ModelScorpion(), 1.0F);
    }

    /**
     * Always returns the same texture.
     */
    protected ResourceLocation func_110775_a(Entity par1Entity) {
        return texture;
    }

    /**
     * Returns a constant 180 for any entity, in place of the base-class value, so the result never
     * depends on the entity's state.
     */
    protected float func_77037_a(EntityLivingBase p_77037_1_) {
        return 180.0F;
    }
}
