/*
 * Particle whose render layer is chosen by the caller. After each parent tick it calls
 * func_70541_f with an adjustable value, which is 1.0 unless scaleDecreaseSpeed is called, and it
 * reports a constant brightness.
 */
package me.jalbeno.taoland.client.particle;

import net.minecraft.client.particle.EntityFX;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class EntityItemFX extends EntityFX {

    private int layer;

    private float scaleDecreaseSpeed = 1.0f;

    public EntityItemFX(int layer, World par1World, double par2, double par4, double par6, double par8, double par10, double par12) {
        super(par1World, par2, par4, par6, par8, par10, par12);
        this.layer = layer;
    }

    @Override
    public int func_70537_b() {
        return layer;
    }

    public void scaleDecreaseSpeed(float s) {
        scaleDecreaseSpeed = s;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        func_70541_f(scaleDecreaseSpeed);
    }

    @Override
    public int func_70070_b(float par1) {
        // Packs 15 into bits 4 to 7 and bits 20 to 23, giving 0x00F000F0 for any partial tick.
        return 15 << 20 | 15 << 4;
    }
}
