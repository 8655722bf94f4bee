// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.pathfinding;

import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;

/**
 * A straight path to one block: the stand-in does not search around obstacles.
 */
public class PathEntity {

    final int x;
    final int y;
    final int z;
    boolean finished;

    public PathEntity(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public boolean func_75879_b() {
        return finished;
    }

    public boolean func_75880_b(Vec3 vec) {
        return MathHelper.func_76128_c(vec.field_72450_a) == x && MathHelper.func_76128_c(vec.field_72448_b) == y
                && MathHelper.func_76128_c(vec.field_72449_c) == z;
    }
}
