/*
 * Draws the skeleton soldier with ModelSkeletonSoldier and one fixed texture, and swaps the armour
 * layer's models so worn armour fits the same body.
 */
package me.jalbeno.taoland.client.render.entity;

import me.jalbeno.taoland.client.model.ModelSkeletonSoldier;

import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Renders the skeleton soldier with its thin-limbed model, and its armour on the same model.
 */
@SideOnly(Side.CLIENT)
public class RenderSkeletonSoldier extends RenderBiped {

    private static final ResourceLocation skeletonSoldierTexture = new ResourceLocation("taoland:textures/entity/skeleton_soldier.png");

    public RenderSkeletonSoldier(RenderManager renderManager) {
        // The last argument, 0.5, is the shadow size.
        super(renderManager, new ModelSkeletonSoldier(), 0.5F);
        this.func_177094_a(new LayerBipedArmor(this) {
            // The two armour models use the same shape inflated by 0.5 and 1.0, so the two armour
            // layers sit at different distances from the body.
            protected void func_177177_a() {
                this.field_177189_c = new ModelSkeletonSoldier(0.5F);
                this.field_177186_d = new ModelSkeletonSoldier(1.0F);
            }
        });
    }

    protected ResourceLocation func_110775_a(Entity entity) {
        // Every skeleton soldier gets this texture, whatever its state.
        return skeletonSoldierTexture;
    }
}
