/*
 * Renders a zombie-shaped biped with one of two textures and adds an armor layer whose two armor
 * models are ModelZombie instances. The texture depends only on the entity's class: an
 * EntityGreenZombie gets the green texture, and every other entity gets the red one.
 */
package me.jalbeno.taoland.client.render.entity;

import me.jalbeno.taoland.entity.monster.EntityGreenZombie;

import net.minecraft.client.model.ModelZombie;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderTaoZombie extends RenderBiped {

    private static final ResourceLocation greenZombieTexture = new ResourceLocation("taoland:textures/entity/zombie/green.png");
    private static final ResourceLocation redZombieTexture = new ResourceLocation("taoland:textures/entity/zombie/red.png");

    public RenderTaoZombie(RenderManager renderManager) {
        super(renderManager, new ModelZombie(0.0F, true), 0.5F, 1.0F);
        // The anonymous LayerBipedArmor subclass overrides func_177177_a to put ModelZombie
        // instances into both armor model fields. The two instances differ only in their first
        // argument: 0.5F for field_177189_c and 1.0F for field_177186_d.
        func_177094_a(new LayerBipedArmor(this)
        {
            /**
             * Replaces the armor models with zombie models.
             */
            protected void func_177177_a()
            {
                this.field_177189_c = new ModelZombie(0.5F, true);
                this.field_177186_d = new ModelZombie(1.0F, true);
            }
        });
    }

    protected ResourceLocation func_110775_a(Entity entity)
    {
        // Any entity that is not an EntityGreenZombie falls through to the red texture, including
        // one of an unrelated class.
        return entity instanceof EntityGreenZombie ? greenZombieTexture : redZombieTexture;
    }
}
