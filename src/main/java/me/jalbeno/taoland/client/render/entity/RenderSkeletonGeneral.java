/*
 * Client-only renderer for the skeleton general boss, built on the biped renderer with a custom
 * model. It drops the layers the base class adds and uses only its own held-item layer. It also
 * changes the held-item transform, and it registers the entity with BossStatus on every frame
 * before the base class draws it.
 */
package me.jalbeno.taoland.client.render.entity;

import me.jalbeno.taoland.client.model.ModelSkeletonGeneral;
import me.jalbeno.taoland.client.render.entity.layer.LayerSkeletonGeneralHeldItem;
import me.jalbeno.taoland.entity.boss.EntitySkeletonGeneral;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.boss.BossStatus;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderSkeletonGeneral extends RenderBiped {

    private static final ResourceLocation skeletonTextures = new ResourceLocation("taoland:textures/entity/skeleton_general.png");

    public RenderSkeletonGeneral(RenderManager renderManager) {
        super(renderManager, new ModelSkeletonGeneral(), 0.5F);
        // Clearing the list after super removes every layer the base constructor added, so the
        // held-item layer added next is the only one left.
        this.field_177097_h.clear();
        this.func_177094_a(new LayerSkeletonGeneralHeldItem(this));
    }

    @Override
    public void func_82422_c() {
        // Replaces the base-class transform entirely. The translation comes before the scale, so
        // the 0.1875 shift (3/16) is not multiplied by 1.2.
        float scale = 1.2F;
        GlStateManager.func_179109_b(0.0F, 0.1875F, 0.0F);
        GlStateManager.func_179152_a(scale, scale, scale);
    }

    protected ResourceLocation func_110775_a(Entity par1Entity) {
        // Returns the one texture for any entity.
        return skeletonTextures;
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float par1, float par2) {
        // The cast means this renderer must only be registered for EntitySkeletonGeneral.
        EntitySkeletonGeneral boss = (EntitySkeletonGeneral)entity;
        // Called with true on every frame the boss is drawn, and before super, so the status is
        // updated even if the base render returns early.
        BossStatus.func_82824_a(boss, true);
        super.func_76986_a(entity, x, y, z, par1, par2);
    }
}
