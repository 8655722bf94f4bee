/*
 * Four reed variants (normal, top, bottom, single) mapped one-to-one to metadata 0 to 3 and to
 * lowercase names, with a reverse lookup and a lazily built name table.
 */
package me.jalbeno.taoland.block.enums;

public enum ReedType implements IStringAndNumericalData {
    NORMAL(0, "normal"),
    TOP(1, "top"),
    BOTTOM(2, "bottom"),
    SINGLE(3, "single")
    ;

    public static int size = values().length;
    private static String[] names = null;
    private String name;
    private int value;

    private ReedType(int value, String name) {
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
     * Out-of-range input, for example -1 or 4, falls back to NORMAL through byMetadata(0).
     */
    public static ReedType byMetadata(int metadata) {
        for (ReedType t : values()) {
            if (t.getMetadata() == metadata) {
                return t;
            }
        }
        return byMetadata(0);
    }

    /**
     * The array is built on the first call and then reused; index i holds the name of metadata i.
     */
    public static String[] getNames() {
        if (names == null) {
            names = new String[size];
            for (ReedType t : values()) {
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
