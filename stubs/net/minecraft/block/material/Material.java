// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.block.material;

public class Material {

    public static final Material field_151579_a = new Material(MapColor.field_151660_b, false, false, true);
    public static final Material field_151577_b = new Material(MapColor.field_151661_c);
    public static final Material field_151578_c = new Material(MapColor.field_151664_l);
    public static final Material field_151575_d = new Material(MapColor.field_151663_o);
    public static final Material field_151576_e = new Material(MapColor.field_151665_m);
    public static final Material field_151586_h = new Material(MapColor.field_151662_n, false, false, true);
    public static final Material field_151587_i = new Material(MapColor.field_151656_f, false, false, true);
    public static final Material field_151584_j = new Material(MapColor.field_151669_i, true, false, false);
    public static final Material field_151585_k = new Material(MapColor.field_151669_i, false, false, false);
    public static final Material field_151582_l = new Material(MapColor.field_151669_i, false, false, true);
    public static final Material field_151581_o = new Material(MapColor.field_151660_b, false, false, true);
    public static final Material field_151595_p = new Material(MapColor.field_151658_d);
    public static final Material field_151594_q = new Material(MapColor.field_151660_b, false, false, false);
    public static final Material field_151588_w = new Material(MapColor.field_151657_g, true, false, false);
    public static final Material field_151598_x = new Material(MapColor.field_151657_g);
    public static final Material field_151597_y = new Material(MapColor.field_151666_j, false, false, true);
    public static final Material field_151596_z = new Material(MapColor.field_151666_j);
    public static final Material field_151571_B = new Material(MapColor.field_151667_k);
    public static final Material field_151567_E = new Material(MapColor.field_151660_b, false, false, false);

    private final MapColor mapColor;
    private final boolean solid;
    private final boolean opaque;
    private final boolean replaceable;

    public Material(MapColor mapColor) {
        this(mapColor, true, true, false);
    }

    /**
     * Vanilla materials also track burning, tool need and push mobility; this stub keeps only
     * these flags.
     */
    private Material(MapColor mapColor, boolean solid, boolean opaque, boolean replaceable) {
        this.mapColor = mapColor;
        this.solid = solid;
        this.opaque = opaque;
        this.replaceable = replaceable;
    }

    public MapColor func_151565_r() {
        return mapColor;
    }

    /** Solid: blocks movement and counts as a full block. */
    public boolean func_76220_a() {
        return solid;
    }

    /**
     * A stored flag here; vanilla gives false for translucent materials and otherwise whether the
     * material blocks movement.
     */
    public boolean func_76218_k() {
        return opaque;
    }

    public boolean func_76222_j() {
        return replaceable;
    }
}
