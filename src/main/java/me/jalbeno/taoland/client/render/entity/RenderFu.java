/*
 * Draws a thrown Fu entity as a flat item sprite through the snowball renderer, with the item's
 * damage value taken from the entity so each variant shows its own sprite.
 */
package me.jalbeno.taoland.client.render.entity;

import me.jalbeno.taoland.entity.EntityFu;
import me.jalbeno.taoland.item.TaoLandItems;

import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;

public class RenderFu extends RenderSnowball {

    public RenderFu(RenderManager renderManagerIn, RenderItem itemRendererIn) {
        super(renderManagerIn, TaoLandItems.fu, itemRendererIn);
    }

    @Override
    public ItemStack func_177082_d(Entity entity) {
        // Builds a new stack on each call with count 1 and damage equal to the entity's type; an
        // entity of type 2, for example, shows the fu item with damage 2.
        return new ItemStack(TaoLandItems.fu, 1, ((EntityFu)entity).type);
    }
}
