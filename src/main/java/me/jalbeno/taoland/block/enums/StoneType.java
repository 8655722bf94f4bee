/*
 * One stone variant, GEBI_BRICK (metadata 0, name "gebiBrick"), with conversion from metadata and
 * a cached array of names.
 */
package me.jalbeno.taoland.block.enums;

public enum StoneType implements IStringAndNumericalData {
    GEBI_BRICK(0, "gebiBrick"),
    ;

    public static int size = values().length;
    private static String[] names = null;
    private String name;
    private int value;

    private StoneType(int value, String name) {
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
     * Only metadata 0 matches; every other value recurses into byMetadata(0) and returns
     * GEBI_BRICK.
     */
    public static StoneType byMetadata(int metadata) {
        for (StoneType t : values()) {
            if (t.getMetadata() == metadata) {
                return t;
            }
        }
        return byMetadata(0);
    }

    /**
     * The array is filled by metadata index, so a new constant needs the next free number to keep
     * every index below size.
     */
    public static String[] getNames() {
        if (names == null) {
            names = new String[size];
            for (StoneType t : values()) {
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
