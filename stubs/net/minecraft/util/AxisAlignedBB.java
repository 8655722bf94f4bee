// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.util;

public class AxisAlignedBB {

    public final double field_72340_a;
    public final double field_72338_b;
    public final double field_72339_c;
    public final double field_72336_d;
    public final double field_72337_e;
    public final double field_72334_f;

    public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.field_72340_a = Math.min(x1, x2);
        this.field_72338_b = Math.min(y1, y2);
        this.field_72339_c = Math.min(z1, z2);
        this.field_72336_d = Math.max(x1, x2);
        this.field_72337_e = Math.max(y1, y2);
        this.field_72334_f = Math.max(z1, z2);
    }

    public AxisAlignedBB(BlockPos a, BlockPos b) {
        this(a.func_177958_n(), a.func_177956_o(), a.func_177952_p(), b.func_177958_n(), b.func_177956_o(), b.func_177952_p());
    }

    /** Grows the box by the amounts on both sides of each axis. */
    public AxisAlignedBB func_72314_b(double x, double y, double z) {
        return new AxisAlignedBB(field_72340_a - x, field_72338_b - y, field_72339_c - z,
                field_72336_d + x, field_72337_e + y, field_72334_f + z);
    }

    /** Stretches the box in the direction of the given motion. */
    public AxisAlignedBB func_72321_a(double x, double y, double z) {
        return new AxisAlignedBB(
                x < 0 ? field_72340_a + x : field_72340_a, y < 0 ? field_72338_b + y : field_72338_b, z < 0 ? field_72339_c + z : field_72339_c,
                x > 0 ? field_72336_d + x : field_72336_d, y > 0 ? field_72337_e + y : field_72337_e, z > 0 ? field_72334_f + z : field_72334_f);
    }

    /** Moves the box. */
    public AxisAlignedBB func_72317_d(double x, double y, double z) {
        return new AxisAlignedBB(field_72340_a + x, field_72338_b + y, field_72339_c + z,
                field_72336_d + x, field_72337_e + y, field_72334_f + z);
    }

    /** Mean of the three edge lengths. */
    public double func_72320_b() {
        return ((field_72336_d - field_72340_a) + (field_72337_e - field_72338_b) + (field_72334_f - field_72339_c)) / 3.0D;
    }

    /**
     * Where the segment from start to end first enters the box, with the face it crosses;
     * null when it misses.
     */
    public MovingObjectPosition func_72327_a(Vec3 start, Vec3 end) {
        Vec3 best = null;
        EnumFacing side = null;
        Vec3[] hits = {
            onX(start, end, field_72340_a), onX(start, end, field_72336_d),
            onY(start, end, field_72338_b), onY(start, end, field_72337_e),
            onZ(start, end, field_72339_c), onZ(start, end, field_72334_f)
        };
        EnumFacing[] faces = {EnumFacing.WEST, EnumFacing.EAST, EnumFacing.DOWN, EnumFacing.UP, EnumFacing.NORTH, EnumFacing.SOUTH};
        for (int i = 0; i < 6; i++) {
            Vec3 v = hits[i];
            if (v == null) {
                continue;
            }
            boolean inside = (i < 2 || (v.field_72450_a >= field_72340_a && v.field_72450_a <= field_72336_d))
                    && ((i == 2 || i == 3) || (v.field_72448_b >= field_72338_b && v.field_72448_b <= field_72337_e))
                    && (i >= 4 || (v.field_72449_c >= field_72339_c && v.field_72449_c <= field_72334_f));
            if (inside && (best == null || start.func_72438_d(v) < start.func_72438_d(best))) {
                best = v;
                side = faces[i];
            }
        }
        return best == null ? null : new MovingObjectPosition(best, side);
    }

    private static Vec3 onX(Vec3 a, Vec3 b, double x) {
        double d = b.field_72450_a - a.field_72450_a;
        return at(a, b, d * d < 1.0E-7D ? -1 : (x - a.field_72450_a) / d);
    }

    private static Vec3 onY(Vec3 a, Vec3 b, double y) {
        double d = b.field_72448_b - a.field_72448_b;
        return at(a, b, d * d < 1.0E-7D ? -1 : (y - a.field_72448_b) / d);
    }

    private static Vec3 onZ(Vec3 a, Vec3 b, double z) {
        double d = b.field_72449_c - a.field_72449_c;
        return at(a, b, d * d < 1.0E-7D ? -1 : (z - a.field_72449_c) / d);
    }

    private static Vec3 at(Vec3 a, Vec3 b, double t) {
        if (t < 0.0D || t > 1.0D) {
            return null;
        }
        return new Vec3(a.field_72450_a + (b.field_72450_a - a.field_72450_a) * t,
                a.field_72448_b + (b.field_72448_b - a.field_72448_b) * t,
                a.field_72449_c + (b.field_72449_c - a.field_72449_c) * t);
    }

    @Override
    public String toString() {
        return "box[" + field_72340_a + ", " + field_72338_b + ", " + field_72339_c + " -> "
                + field_72336_d + ", " + field_72337_e + ", " + field_72334_f + "]";
    }
}
