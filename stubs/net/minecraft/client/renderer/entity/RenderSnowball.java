// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/** Draws an entity as the sprite of an item stack. */
public class RenderSnowball extends Render {

    protected final Item item;
    private final RenderItem renderItem;

    public RenderSnowball(RenderManager renderManager, Item item, RenderItem renderItem) {
        super(renderManager);
        this.item = item;
        this.renderItem = renderItem;
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {
        func_180548_c(entity);
        renderItem.func_175043_b(func_177082_d(entity));
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    public ItemStack func_177082_d(Entity entity) {
        return new ItemStack(item, 1, 0);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return TextureMap.field_110575_b;
    }
}
