// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.util;

public class Vec3i implements Comparable<Vec3i> {

    private final int x;
    private final int y;
    private final int z;

    public Vec3i(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int func_177958_n() {
        return x;
    }

    public int func_177956_o() {
        return y;
    }

    public int func_177952_p() {
        return z;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Vec3i)) {
            return false;
        }
        Vec3i v = (Vec3i) o;
        return x == v.x && y == v.y && z == v.z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }

    @Override
    public int compareTo(Vec3i o) {
        // Gives only -1, 0 or 1; the host returns the coordinate difference, which has the same
        // sign unless it overflows.
        if (y != o.y) {
            return y < o.y ? -1 : 1;
        }
        if (z != o.z) {
            return z < o.z ? -1 : 1;
        }
        return x == o.x ? 0 : (x < o.x ? -1 : 1);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{x=" + x + ", y=" + y + ", z=" + z + "}";
    }
}
