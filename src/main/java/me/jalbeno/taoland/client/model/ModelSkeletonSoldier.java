/*
 * Reshapes the zombie model on a 64x32 texture into a thin-limbed figure. The constructor replaces
 * the parts pivoted at the shoulders (±5, 2) and hips (±2, 12) with 2x12x2 boxes grown by size,
 * mirroring those at positive x; posing is inherited from ModelZombie.
 */
package me.jalbeno.taoland.client.model;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.model.ModelZombie;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelSkeletonSoldier extends ModelZombie {

    public ModelSkeletonSoldier() {
        this(0.0F);
    }

    public ModelSkeletonSoldier(float size) {
        super(size, 0, 64, 32);
        // The box runs from x -1 to 1, so the limb is centred on its pivot at (-5, 2, 0).
        this.field_178723_h = new ModelRenderer(this, 40, 16);
        this.field_178723_h.func_78790_a(-1.0F, -2.0F, -1.0F, 2, 12, 2, size);
        this.field_178723_h.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.field_178724_i = new ModelRenderer(this, 40, 16);
        this.field_178724_i.field_78809_i = true;
        this.field_178724_i.func_78790_a(-1.0F, -2.0F, -1.0F, 2, 12, 2, size);
        this.field_178724_i.func_78793_a(5.0F, 2.0F, 0.0F);
        this.field_178721_j = new ModelRenderer(this, 0, 16);
        this.field_178721_j.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 12, 2, size);
        this.field_178721_j.func_78793_a(-2.0F, 12.0F, 0.0F);
        this.field_178722_k = new ModelRenderer(this, 0, 16);
        this.field_178722_k.field_78809_i = true;
        this.field_178722_k.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 12, 2, size);
        this.field_178722_k.func_78793_a(2.0F, 12.0F, 0.0F);
    }
}
