/*
 * Client-only biped renderer for the Hufu soldier that adds a held-item layer and an armor layer
 * with its own models. On each frame it sets the bow-aiming pose on both the body model and the
 * outer armor model, depending on whether the soldier is attacking at range, and then hands
 * drawing to the base class.
 */
package me.jalbeno.taoland.client.render.entity;

import me.jalbeno.taoland.entity.monster.EntityHufuSoldier;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.client.renderer.entity.layers.LayerHeldItem;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderHufuSoldier extends RenderBiped {

    private static final ResourceLocation hufuSoldierTexture = new ResourceLocation("taoland:textures/entity/hufu_soldier.png");
    /**
     * Filled in by the armor layer's override below, so the layer and this renderer hold the same
     * outer armor model. The render method writes to it, so that override must have run before the
     * first frame.
     */
    private ModelBase armorModel;

    public RenderHufuSoldier(RenderManager renderManager) {
        // The body model is built with an expansion of 0.0; the shadow size is 0.5.
        super(renderManager, new ModelBiped(0.0F), 0.5F, 1.0F);
        this.func_177094_a(new LayerHeldItem(this));
        // An anonymous subclass replaces the layer's armor models with expansions of 0.5 for the
        // inner model and 1.0 for the outer one.
        this.func_177094_a(new LayerBipedArmor(this) {
            protected void func_177177_a() {
                this.field_177189_c = new ModelBiped(0.5F);
                // The chained assignment stores one instance both in the layer and in armorModel.
                this.field_177186_d = RenderHufuSoldier.this.armorModel = new ModelBiped(1.0F);
            }
        });
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float p_76986_8_, float partialTicks) {
        EntityHufuSoldier entityHufuSoldier = (EntityHufuSoldier)entity;
        // The pose is used only when both checks are true; a ranged soldier that is not attacking
        // is drawn without it.
        boolean aimBow = entityHufuSoldier.isRangeAttack() && entityHufuSoldier.isAttacking();
        ((ModelBiped)this.field_77045_g).field_78118_o = aimBow;
        ((ModelBiped)this.armorModel).field_78118_o = aimBow;
        super.func_76986_a(entity, x, y, z, p_76986_8_, partialTicks);
    }

    protected ResourceLocation func_110775_a(Entity par1Entity) {
        return hufuSoldierTexture;
    }
}
