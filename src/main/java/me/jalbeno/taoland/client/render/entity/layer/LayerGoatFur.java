/*
 * Draws a fur overlay on a goat: a second ModelGoat is tinted with the entity's packed color and
 * drawn with the fur texture. The overlay takes its settings from the goat renderer's main model
 * and is then posed and drawn with the same animation arguments. Nothing is drawn while
 * func_82150_aj returns true.
 */
package me.jalbeno.taoland.client.render.entity.layer;

import me.jalbeno.taoland.client.model.ModelGoat;
import me.jalbeno.taoland.client.render.entity.RenderGoat;
import me.jalbeno.taoland.entity.creature.EntityGoat;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class LayerGoatFur implements LayerRenderer
{
    private static final ResourceLocation textureFur = new ResourceLocation("taoland:textures/entity/goat/goat_fur.png");
    private RenderGoat renderGoat;
    private ModelGoat modelGoat = new ModelGoat();

    public LayerGoatFur(RenderGoat renderGoat) {
        this.renderGoat = renderGoat;
    }

    public void func_177141_a(EntityLivingBase entity, float limbSwingPosition, float limbSwingAmplitude, float tickTime, float livingTime, float yaw, float pitch, float scaleFactor)
    {
        if (!entity.func_82150_aj()) {
            renderGoat.func_110776_a(textureFur);
            // The cast requires the entity to be an EntityGoat. getColor is read as 0xRRGGBB, so
            // 0xFF8000 gives 255/256 ≈ 0.996, 128/256 = 0.5 and 0.
            int color = ((EntityGoat)entity).getColor();
            GlStateManager.func_179124_c((color >> 16 & 255) / 256.0F, (color >> 8 & 255) / 256.0F, (color & 255) / 256.0F);
            // This must come before the two calls below so that the overlay starts from
            // renderGoat's main model before it is posed and drawn.
            modelGoat.func_178686_a(renderGoat.func_177087_b());
            modelGoat.func_78086_a(entity, limbSwingPosition, limbSwingAmplitude, tickTime);
            modelGoat.func_78088_a(entity, limbSwingPosition, limbSwingAmplitude, livingTime, yaw, pitch, scaleFactor);
        }
    }

    public boolean func_177142_b()
    {
        return true;
    }
}
