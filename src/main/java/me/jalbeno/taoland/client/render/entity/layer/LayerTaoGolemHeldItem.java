/*
 * Draws the items in equipment slots 0 and 1 of the entity at the golem model's right and left
 * arms, using the third-person item transform. The model is fetched from the renderer once, at
 * construction. Each slot is handled on its own: an empty slot is skipped, and a drawn item is
 * wrapped in its own func_179094_E and func_179121_F pair.
 */
package me.jalbeno.taoland.client.render.entity.layer;

import me.jalbeno.taoland.client.model.ModelTaoGolem;
import me.jalbeno.taoland.client.render.entity.RenderTaoGolem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class LayerTaoGolemHeldItem implements LayerRenderer {

    private ModelTaoGolem taoGolemModel;

    public LayerTaoGolemHeldItem(RenderTaoGolem renderTaoGolem) {
        // The renderer's model must already be a ModelTaoGolem when the layer is created, or this
        // cast throws. Later changes to the renderer's model are not seen.
        this.taoGolemModel = (ModelTaoGolem)renderTaoGolem.func_177087_b();
    }

    public void func_177141_a(EntityLivingBase entity, float limbSwingPosition, float limbSwingAmplitude, float tickTime, float livingTime, float yaw, float pitch, float scaleFactor)
    {
        this.renderEquippedItems(entity);
    }

    public boolean func_177142_b()
    {
        return false;
    }

    protected void renderEquippedItems(EntityLivingBase entity)
    {
        // Only slots 0 and 1 are read, and each one maps to an arm below.
        for (int slot = 0; slot < 2; ++slot)
        {
            ItemStack itemstack = entity.func_71124_b(slot);
            this.renderEquippedItemsOfSlot(slot, itemstack, entity);
        }
    }

    /**
     * Slot 0 attaches to rightArm and slot 1 to leftArm, each through func_78794_c with the
     * 0.0625F scale. A null stack or any other slot returns before func_179094_E, so func_179121_F
     * is reached only after a matching call.
     */
    private void renderEquippedItemsOfSlot(int slot, ItemStack itemstack, EntityLivingBase entity) {
        if (itemstack == null) return;
        if (slot == 0) {
            GlStateManager.func_179094_E();
            this.taoGolemModel.rightArm.func_78794_c(0.0625F);
        } else if (slot == 1) {
            GlStateManager.func_179094_E();
            this.taoGolemModel.leftArm.func_78794_c(0.0625F);
        } else {
            return;
        }
        // func_179131_c is set to 1.0 on all four channels before the item is drawn and again
        // after the pop, so this layer leaves it at 1.0.
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179109_b(0.0F, 1.0F, 0.0F);
        Minecraft.func_71410_x().func_175597_ag().func_178099_a(entity, itemstack, ItemCameraTransforms.TransformType.THIRD_PERSON);
        GlStateManager.func_179121_F();
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
    }
}
