// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.util;

public class Vec3 {

    public final double field_72450_a;
    public final double field_72448_b;
    public final double field_72449_c;

    public Vec3(double x, double y, double z) {
        this.field_72450_a = x == -0.0D ? 0.0D : x;
        this.field_72448_b = y == -0.0D ? 0.0D : y;
        this.field_72449_c = z == -0.0D ? 0.0D : z;
    }

    public Vec3 func_72441_c(double x, double y, double z) {
        return new Vec3(field_72450_a + x, field_72448_b + y, field_72449_c + z);
    }

    /** Dot product. */
    public double func_72430_b(Vec3 v) {
        return field_72450_a * v.field_72450_a + field_72448_b * v.field_72448_b + field_72449_c * v.field_72449_c;
    }

    /** Euclidean distance to v. */
    public double func_72438_d(Vec3 v) {
        double dx = v.field_72450_a - field_72450_a;
        double dy = v.field_72448_b - field_72448_b;
        double dz = v.field_72449_c - field_72449_c;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    /** Rotation about the X axis by the angle in radians. */
    public Vec3 func_178789_a(float pitch) {
        float c = MathHelper.func_76134_b(pitch);
        float s = MathHelper.func_76126_a(pitch);
        return new Vec3(field_72450_a, field_72448_b * c + field_72449_c * s, field_72449_c * c - field_72448_b * s);
    }

    /** Rotation about the Y axis by the angle in radians. */
    public Vec3 func_178785_b(float yaw) {
        float c = MathHelper.func_76134_b(yaw);
        float s = MathHelper.func_76126_a(yaw);
        return new Vec3(field_72450_a * c + field_72449_c * s, field_72448_b, field_72449_c * c - field_72450_a * s);
    }

    @Override
    public String toString() {
        return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")";
    }
}
