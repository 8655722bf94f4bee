/*
 * Client-only renderer that draws an EntityGolemThrowedItem as an item model built from the
 * entity's stored item, turned toward the viewer and spinning about its own axis as the entity
 * ages.
 */
package me.jalbeno.taoland.client.render.entity;

import me.jalbeno.taoland.entity.EntityGolemThrowedItem;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderGolemThrowedItem extends Render {

    /**
     * Passed in by the constructor and used for each item drawn; this class never replaces it.
     */
    private RenderItem renderItem;

    public RenderGolemThrowedItem(RenderManager renderManager, RenderItem renderItem) {
        super(renderManager);
        this.renderItem = renderItem;
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {
        // The cast means this renderer must only be registered for EntityGolemThrowedItem.
        EntityGolemThrowedItem golemItem = (EntityGolemThrowedItem)entity;
        // State opened here is closed in reverse order at the end of the method, so nothing leaks
        // to the next entity drawn.
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b((float)x, (float)y, (float)z);
        GlStateManager.func_179091_B();
        this.func_180548_c(golemItem);

        // These two rotations use the render manager's view angles, so the item faces the camera
        // wherever it is seen from.
        GlStateManager.func_179114_b(180.0F - this.field_76990_c.field_78735_i, 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179114_b(-this.field_76990_c.field_78732_j, 1.0F, 0.0F, 0.0F);

        // The spin grows by 30 degrees per tick of age: after 12 ticks it reaches 360, so the item
        // makes one full turn every 12 ticks.
        GlStateManager.func_179114_b(golemItem.field_70173_aa * 30, 0.0F, 0.0F, 1.0F);

        // A new stack is built from itemObj on every frame.
        ItemStack itemstack = new ItemStack(golemItem.itemObj);
        renderItem.func_175043_b(itemstack);
        GlStateManager.func_179101_C();
        GlStateManager.func_179121_F();
    }

    @Override
    protected ResourceLocation func_110775_a(Entity p_110775_1_) {
        // Gives TextureMap's shared location instead of a texture file of its own, because what is
        // drawn is an item model.
        return TextureMap.field_110575_b;
    }
}
