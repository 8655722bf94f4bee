// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.client.model;

/** A box of a model part: its two corners, grown by delta and swapped in x when mirrored. */
public class ModelBox {

    public final float field_78252_a;
    public final float field_78250_b;
    public final float field_78251_c;
    public final float field_78248_d;
    public final float field_78249_e;
    public final float field_78246_f;

    public ModelBox(ModelRenderer renderer, float x, float y, float z, int dx, int dy, int dz, float delta) {
        float x1 = x - delta;
        float x2 = x + dx + delta;
        if (renderer.field_78809_i) {
            float t = x2;
            x2 = x1;
            x1 = t;
        }
        this.field_78252_a = x1;
        this.field_78250_b = y - delta;
        this.field_78251_c = z - delta;
        this.field_78248_d = x2;
        this.field_78249_e = y + dy + delta;
        this.field_78246_f = z + dz + delta;
    }
}
