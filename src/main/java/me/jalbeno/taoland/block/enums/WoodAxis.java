/*
 * Wood log orientation: the three EnumFacing axes plus NONE, with Y numbered 0, X 1, Z 2 and NONE
 * 3. The from method converts a vanilla axis, and byMetadata converts a stored number.
 */
package me.jalbeno.taoland.block.enums;

import net.minecraft.util.EnumFacing;

public enum WoodAxis implements IStringAndNumericalData {
    X(1, "x"),
    Y(0, "y"),
    Z(2, "z"),
    NONE(3, "none"),
    ;

    public static int size = values().length;
    private static String[] names = null;
    private String name;
    private int value;

    private WoodAxis(int value, String name) {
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
     * Unlike the sibling enums, a miss returns NONE directly, so 5 gives NONE rather than Y, the
     * constant with metadata 0.
     */
    public static WoodAxis byMetadata(int metadata) {
        for (WoodAxis t : values()) {
            if (t.getMetadata() == metadata) {
                return t;
            }
        }
        return NONE;
    }

    /**
     * The array is indexed by metadata, giving y, x, z, none in that order.
     */
    public static String[] getNames() {
        if (names == null) {
            names = new String[size];
            for (WoodAxis t : values()) {
                names[t.getMetadata()] = t.func_176610_l();
            }
        }
        return names;
    }

    /**
     * Any axis value other than X, Y or Z yields NONE.
     */
    public static WoodAxis from(EnumFacing.Axis axis) {
        switch (axis) {
            case X:
                return X;
            case Y:
                return Y;
            case Z:
                return Z;
            default:
                return NONE;
        }
    }

    @Override
    public String toString() {
        return name;
    }
}
