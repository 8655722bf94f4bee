// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.world.gen;

import java.util.Random;

/**
 * Smooth 2D noise: random gradients on a unit grid, blended, summed over the octaves with half
 * the weight and twice the frequency each; values stay within about -1.5 to 1.5.
 */
public class NoiseGeneratorPerlin {

    private final int octaves;
    private final int[] perm = new int[512];
    private final double[] gx = new double[256];
    private final double[] gz = new double[256];

    public NoiseGeneratorPerlin(Random rand, int octaves) {
        this.octaves = octaves;
        for (int i = 0; i < 256; i++) {
            perm[i] = i;
            double a = rand.nextDouble() * Math.PI * 2.0D;
            gx[i] = Math.cos(a);
            gz[i] = Math.sin(a);
        }
        for (int i = 255; i > 0; i--) {
            int j = rand.nextInt(i + 1);
            int t = perm[i];
            perm[i] = perm[j];
            perm[j] = t;
        }
        System.arraycopy(perm, 0, perm, 256, 256);
    }

    private double grad(int ix, int iz, double x, double z) {
        int g = perm[perm[ix & 255] + (iz & 255)];
        return gx[g] * (x - ix) + gz[g] * (z - iz);
    }

    private static double fade(double t) {
        return t * t * t * (t * (t * 6 - 15) + 10);
    }

    private double single(double x, double z) {
        int ix = (int) Math.floor(x);
        int iz = (int) Math.floor(z);
        double u = fade(x - ix);
        double v = fade(z - iz);
        double a = grad(ix, iz, x, z) + u * (grad(ix + 1, iz, x, z) - grad(ix, iz, x, z));
        double b = grad(ix, iz + 1, x, z) + u * (grad(ix + 1, iz + 1, x, z) - grad(ix, iz + 1, x, z));
        return (a + v * (b - a)) * 1.4D;
    }

    /**
     * The host sums simplex-noise octaves instead, so the same seed gives other values than here.
     */
    public double func_151601_a(double x, double z) {
        double sum = 0.0D;
        double scale = 1.0D;
        for (int i = 0; i < octaves; i++) {
            sum += single(x * scale, z * scale) / scale;
            scale *= 2.0D;
        }
        return sum;
    }
}
