/*
 * Draws the item returned by func_70694_bm in the third-person item transform, enlarged by 1.2 and
 * placed through the biped model's func_178718_a. The transform calls sit between func_179094_E
 * and func_179121_F, so they do not carry into later layers. No item means nothing is drawn.
 */
package me.jalbeno.taoland.client.render.entity.layer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.entity.RendererLivingEntity;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class LayerSkeletonGeneralHeldItem implements LayerRenderer
{
    private final RendererLivingEntity renderer;

    public LayerSkeletonGeneralHeldItem(RendererLivingEntity renderer) {
        this.renderer = renderer;
    }

    public void func_177141_a(EntityLivingBase entity, float limbSwingPosition, float limbSwingAmplitude, float tickTime, float livingTime, float yaw, float pitch, float scaleFactor)
    {
        ItemStack itemstack = entity.func_70694_bm();

        if (itemstack != null)
        {
            GlStateManager.func_179094_E();
            // The translation below is applied after this scale, so in the outer frame its offset
            // becomes -0.06 and -0.3.
            GlStateManager.func_179152_a(1.2F, 1.2F, 1.2F);
            GlStateManager.func_179109_b(-0.05F, -0.25F, 0.0F);
            ((ModelBiped)this.renderer.func_177087_b()).func_178718_a(0.0625F);
            // 0.4375 is 7/16 and 0.0625 is 1/16, in the same units as the 0.0625F scale passed
            // above.
            GlStateManager.func_179109_b(-0.0625F, 0.4375F, 0.0625F);
            Minecraft minecraft = Minecraft.func_71410_x();
            minecraft.func_175597_ag().func_178099_a(entity, itemstack, ItemCameraTransforms.TransformType.THIRD_PERSON);
            GlStateManager.func_179121_F();
        }
    }

    public boolean func_177142_b()
    {
        return false;
    }
}
