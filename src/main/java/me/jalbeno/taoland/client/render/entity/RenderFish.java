/*
 * Client-only renderer that draws fish with one shared model and no shadow, and picks one of three
 * textures for each entity from its fish type.
 */
package me.jalbeno.taoland.client.render.entity;

import me.jalbeno.taoland.client.model.ModelFish;
import me.jalbeno.taoland.entity.creature.EntityFish;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderFish extends RenderLiving {

    /**
     * Indexed by EntityFish.getFishType(): 0 gives the cod path, 1 salmon, 2 clownfish. A type
     * outside 0 to 2 throws ArrayIndexOutOfBoundsException, so a new type needs a new entry at the
     * matching index.
     */
    private static final ResourceLocation[] texture = {
            new ResourceLocation("taoland:textures/entity/fish/cod.png"),
            new ResourceLocation("taoland:textures/entity/fish/salmon.png"),
            new ResourceLocation("taoland:textures/entity/fish/clownfish.png"),
    };

    public RenderFish(RenderManager renderManager) {
        // A shadow size of 0.0 means no shadow is drawn.
        super(renderManager, new ModelFish(), 0.0F);
    }

    protected ResourceLocation func_110775_a(Entity entity) {
        // The cast works only for EntityFish; any other entity given to this renderer throws
        // ClassCastException.
        return texture[((EntityFish)entity).getFishType()];
    }
}
