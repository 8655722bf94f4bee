/*
 * Five carved-stone variants, each pairing a metadata number with a lowercase name, which the
 * interface exposes through getMetadata and func_176610_l. byMetadata turns a stored number back
 * into a constant, and getNames builds a name array indexed by metadata once and then reuses it.
 */
package me.jalbeno.taoland.block.enums;

public enum CarvedStoneType implements IStringAndNumericalData {

    LEAF(0, "leaf"),
    GHAST(1, "ghast"),
    CREEPER(2, "creeper"),
    CLOUD(3, "cloud"),
    THUNDER(4, "thunder")
    ;

    public static int size = values().length;
    private static String[] names = null;
    private String name;
    private int value;

    private CarvedStoneType(int value, String name) {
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
     * Scans every constant in turn; an unmatched value such as 9 falls back to byMetadata(0),
     * which returns LEAF.
     */
    public static CarvedStoneType byMetadata(int metadata) {
        for (CarvedStoneType t : values()) {
            if (t.getMetadata() == metadata) {
                return t;
            }
        }
        return byMetadata(0);
    }

    public static String[] getNames() {
        if (names == null) {
            names = new String[size];
            for (CarvedStoneType t : values()) {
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
