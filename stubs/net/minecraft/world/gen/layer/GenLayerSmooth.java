// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.world.gen.layer;

/**
 * Removes single-cell specks: a cell whose left and right neighbours agree, or whose upper and
 * lower ones agree, takes that value (a random one of the two pairs when both agree).
 */
public class GenLayerSmooth extends GenLayer {

    public GenLayerSmooth(long seed, GenLayer parent) {
        super(seed);
        this.field_75909_a = parent;
    }

    public int[] func_75904_a(int x, int z, int w, int h) {
        int pw = w + 2;
        int[] parent = field_75909_a.func_75904_a(x - 1, z - 1, pw, h + 2);
        int[] result = IntCache.func_76445_a(w * h);
        for (int j = 0; j < h; j++) {
            for (int i = 0; i < w; i++) {
                int l = parent[(j + 1) * pw + i];
                int r = parent[(j + 1) * pw + i + 2];
                int u = parent[j * pw + i + 1];
                int d = parent[(j + 2) * pw + i + 1];
                int c = parent[(j + 1) * pw + i + 1];
                if (l == r && u == d) {
                    func_75903_a(x + i, z + j);
                    c = func_75902_a(2) == 0 ? l : u;
                } else if (l == r) {
                    c = l;
                } else if (u == d) {
                    c = u;
                }
                result[j * w + i] = c;
            }
        }
        return result;
    }
}
