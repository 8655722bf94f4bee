// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.block.material;

public class MapColor {

    public static final MapColor field_151660_b = new MapColor(0, 0x000000);
    public static final MapColor field_151661_c = new MapColor(1, 0x7fb238);
    public static final MapColor field_151658_d = new MapColor(2, 0xf7e9a3);
    public static final MapColor field_151656_f = new MapColor(4, 0xff0000);
    public static final MapColor field_151657_g = new MapColor(5, 0xa0a0ff);
    public static final MapColor field_151669_i = new MapColor(7, 0x007c00);
    public static final MapColor field_151666_j = new MapColor(8, 0xffffff);
    public static final MapColor field_151667_k = new MapColor(9, 0xa4a8b8);
    public static final MapColor field_151664_l = new MapColor(10, 0x976d4d);
    public static final MapColor field_151665_m = new MapColor(11, 0x707070);
    public static final MapColor field_151662_n = new MapColor(12, 0x4040ff);
    public static final MapColor field_151663_o = new MapColor(13, 0x8f7748);
    public static final MapColor field_151671_v = new MapColor(20, 0xf27fa5);
    public static final MapColor field_151670_w = new MapColor(21, 0x4c4c4c);
    public static final MapColor field_151645_D = new MapColor(28, 0x993333);

    /**
     * The index and colour are dropped here; vanilla stores both and registers the colour by its
     * index.
     */
    private MapColor(int index, int color) {
    }
}
