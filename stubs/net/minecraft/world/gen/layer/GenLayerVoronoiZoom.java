// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.world.gen.layer;

/**
 * Scales by four. Each parent cell gets one point, jittered about its corner; every block takes
 * the value of the parent cell whose point is nearest.
 */
public class GenLayerVoronoiZoom extends GenLayer {

    public GenLayerVoronoiZoom(long seed, GenLayer parent) {
        super(seed);
        this.field_75909_a = parent;
    }

    public int[] func_75904_a(int x, int z, int w, int h) {
        int px = (x >> 2) - 1;
        int pz = (z >> 2) - 1;
        int pw = ((x + w - 1) >> 2) - px + 2;
        int ph = ((z + h - 1) >> 2) - pz + 2;
        int[] parent = field_75909_a.func_75904_a(px, pz, pw, ph);
        double[] jx = new double[pw * ph];
        double[] jz = new double[pw * ph];
        for (int cz = 0; cz < ph; cz++) {
            for (int cx = 0; cx < pw; cx++) {
                func_75903_a(px + cx, pz + cz);
                jx[cz * pw + cx] = (px + cx) * 4 + (func_75902_a(1024) / 1024.0D - 0.5D) * 3.6D;
                jz[cz * pw + cx] = (pz + cz) * 4 + (func_75902_a(1024) / 1024.0D - 0.5D) * 3.6D;
            }
        }
        int[] result = IntCache.func_76445_a(w * h);
        for (int j = 0; j < h; j++) {
            for (int i = 0; i < w; i++) {
                int wx = x + i;
                int wz = z + j;
                int cx0 = (wx >> 2) - px;
                int cz0 = (wz >> 2) - pz;
                double best = Double.MAX_VALUE;
                int value = parent[cz0 * pw + cx0];
                // Tries the nine nearest points, where Minecraft's picks among the four about the
                // cell.
                for (int dz = -1; dz <= 1; dz++) {
                    for (int dx = -1; dx <= 1; dx++) {
                        int k = (cz0 + dz) * pw + cx0 + dx;
                        double ddx = jx[k] - wx;
                        double ddz = jz[k] - wz;
                        double d = ddx * ddx + ddz * ddz;
                        if (d < best) {
                            best = d;
                            value = parent[k];
                        }
                    }
                }
                result[j * w + i] = value;
            }
        }
        return result;
    }
}
