/*
 * Seven tile variants numbered 0 to 6 in declaration order, from stairsLike through quarterTop,
 * each with a camel-case name that serves as its serialized string.
 */
package me.jalbeno.taoland.block.enums;

public enum TilesType implements IStringAndNumericalData {
    STAIRS_LIKE(0, "stairsLike"),
    HALF_BOTTOM(1, "halfBottom"),
    HALF_TOP(2, "halfTop"),
    FULL(3, "full"),
    CROSSWISE(4, "crosswise"),
    QUARTER_BOTTOM(5, "quarterBottom"),
    QUARTER_TOP(6, "quarterTop"),
    ;

    public static int size = values().length;
    private static String[] names = null;
    private String name;
    private int value;

    private TilesType(int value, String name) {
        this.value = value;
        this.name = name;
    }

    @Override
    public int getMetadata() {
        return value;
    }

    @Override
    public String func_176610_l() {
        return name;
    }

    /**
     * Searches every constant; input outside 0..6, such as 7, resolves to STAIRS_LIKE by recursing
     * with 0.
     */
    public static TilesType byMetadata(int metadata) {
        for (TilesType t : values()) {
            if (t.getMetadata() == metadata) {
                return t;
            }
        }
        return byMetadata(0);
    }

    /**
     * Fills the array on the first call and caches it; index 4 holds "crosswise" because CROSSWISE
     * has metadata 4.
     */
    public static String[] getNames() {
        if (names == null) {
            names = new String[size];
            for (TilesType t : values()) {
                names[t.getMetadata()] = t.func_176610_l();
            }
        }
        return names;
    }

    @Override
    public String toString() {
        return name;
    }
}
