/*
 * A single grass variant, ARTEMISIA with metadata 0 and name "artemisia", plus lookups from
 * metadata to the constant and to a cached array of names.
 */
package me.jalbeno.taoland.block.enums;

public enum GrassType implements IStringAndNumericalData {
    ARTEMISIA(0, "artemisia"),
    ;

    public static int size = values().length;
    private static String[] names = null;
    private String name;
    private int value;

    private GrassType(int value, String name) {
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
     * Any number other than 0 misses the scan and recurses once into byMetadata(0), so every input
     * yields ARTEMISIA.
     */
    public static GrassType byMetadata(int metadata) {
        for (GrassType t : values()) {
            if (t.getMetadata() == metadata) {
                return t;
            }
        }
        return byMetadata(0);
    }

    /**
     * Each name goes into the slot equal to its metadata, so metadata values must stay distinct
     * and within 0..size-1.
     */
    public static String[] getNames() {
        if (names == null) {
            names = new String[size];
            for (GrassType t : values()) {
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
