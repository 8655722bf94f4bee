// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.world.gen.layer;

/**
 * Doubles the scale. A cell on even coordinates takes its parent cell's value; the others take
 * the value of one of the parent cells they sit between, picked at random.
 */
public class GenLayerFuzzyZoom extends GenLayer {

    public GenLayerFuzzyZoom(long seed, GenLayer parent) {
        super(seed);
        this.field_75909_a = parent;
    }

    public int[] func_75904_a(int x, int z, int w, int h) {
        int px = x >> 1;
        int pz = z >> 1;
        int pw = ((x + w - 1) >> 1) - px + 2;
        int ph = ((z + h - 1) >> 1) - pz + 2;
        int[] parent = field_75909_a.func_75904_a(px, pz, pw, ph);
        int[] result = IntCache.func_76445_a(w * h);
        for (int j = 0; j < h; j++) {
            for (int i = 0; i < w; i++) {
                int wx = x + i;
                int wz = z + j;
                int cx = (wx >> 1) - px;
                int cz = (wz >> 1) - pz;
                int ox = wx & 1;
                int oz = wz & 1;
                if (ox != 0 || oz != 0) {
                    func_75903_a(wx, wz);
                    ox = ox != 0 ? func_75902_a(2) : 0;
                    oz = oz != 0 ? func_75902_a(2) : 0;
                }
                result[j * w + i] = parent[(cz + oz) * pw + cx + ox];
            }
        }
        return result;
    }
}
