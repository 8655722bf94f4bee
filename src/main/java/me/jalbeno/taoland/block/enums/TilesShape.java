/*
 * Three tile shapes whose metadata numbers differ from declaration order: STRAIGHT is 0, OUTER is
 * 1 and INNER is 2.
 */
package me.jalbeno.taoland.block.enums;

public enum TilesShape implements IStringAndNumericalData {
    STRAIGHT(0, "straight"),
    INNER(2, "inner"),
    OUTER(1, "outer"),
    ;

    public static int size = values().length;
    private static String[] names = null;
    private String name;
    private int value;

    private TilesShape(int value, String name) {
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
     * Unknown numbers such as 3 fall back to STRAIGHT via byMetadata(0).
     */
    public static TilesShape byMetadata(int metadata) {
        for (TilesShape t : values()) {
            if (t.getMetadata() == metadata) {
                return t;
            }
        }
        return byMetadata(0);
    }

    /**
     * Slots follow metadata rather than declaration order, so the array reads straight, outer,
     * inner even though INNER is declared before OUTER.
     */
    public static String[] getNames() {
        if (names == null) {
            names = new String[size];
            for (TilesShape t : values()) {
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
