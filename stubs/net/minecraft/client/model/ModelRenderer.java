// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

/** A model part: keeps its boxes, children, rotation point and angles; rendering does nothing. */
public class ModelRenderer {

    public float field_78800_c;
    public float field_78797_d;
    public float field_78798_e;
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;
    public boolean field_78809_i;
    public List<ModelBox> field_78804_l = new ArrayList<ModelBox>();
    public List<ModelRenderer> field_78805_m;

    /**
     * Ignores the model; the game's part joins the model's part list and takes its texture size.
     */
    public ModelRenderer(ModelBase model) {
    }

    public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY) {
    }

    public void func_78792_a(ModelRenderer child) {
        if (field_78805_m == null) {
            field_78805_m = new ArrayList<ModelRenderer>();
        }
        field_78805_m.add(child);
    }

    /**
     * Offsets are dropped; the game stores them for later boxes.
     */
    public ModelRenderer func_78784_a(int x, int y) {
        return this;
    }

    public ModelRenderer func_78789_a(float x, float y, float z, int dx, int dy, int dz) {
        field_78804_l.add(new ModelBox(this, x, y, z, dx, dy, dz, 0.0F));
        return this;
    }

    public void func_78790_a(float x, float y, float z, int dx, int dy, int dz, float delta) {
        field_78804_l.add(new ModelBox(this, x, y, z, dx, dy, dz, delta));
    }

    public void func_78793_a(float x, float y, float z) {
        this.field_78800_c = x;
        this.field_78797_d = y;
        this.field_78798_e = z;
    }

    public void func_78785_a(float scale) {
    }

    public void func_78794_c(float scale) {
    }

    public ModelRenderer func_78787_b(int width, int height) {
        return this;
    }
}
