/*
 * Builds a width-by-height grid of integers, starting at min, by adding one octave of interpolated
 * one-bit noise per NoiseGenerator, with block size and amplitude halving from octave to octave.
 * Each octave samples a lattice of 0/1 values through fillNoise using the current seed, then
 * blends it at every cell with TaoMath.cubic over four lattice values per axis. The noise and
 * correction buffers live on the instance and are reused by later calls.
 */
package me.jalbeno.taoland.world.gen;

import me.jalbeno.taoland.util.TaoMath;

public final class TurbulenceGenerator2D {

    private NoiseGenerator[] generators;
    private int size;
    private long seed;
    private float[] correction;
    private byte[] noise;

    public TurbulenceGenerator2D(NoiseGenerator... generators) {
        this.generators = generators;
        // Three generators give a starting block size of 4 and octaves of 4, 2 and 1; with none,
        // 2^-1 casts to 0, no octave runs and every value stays min.
        this.size = (int) Math.pow(2, this.generators.length - 1);
    }

    public int getBlockSize() { return size; }
    public void setSeed(long newSeed) { this.seed = newSeed; }

    /**
     * Cell (i, j) is stored at (i - x) * height + (j - y); a passed array that is long enough is
     * reused, and only its first width * height entries are written.
     */
    public int[] getResult(int[] result, int min, int max, int x, int y, int width, int height, boolean strict) {

        int len = width * height;

        if (result == null || result.length < len) {
            result = new int[len];
        }

        if (correction == null || correction.length < len) {
            correction = new float[len];
        }

        for (int i = 0; i < len; i++) {
            result[i] = min;
            correction[i] = 0.0f;
        }

        int blockSize = size;
        int id = 0;
        // For min 0 and max 64, three octaves add with amplitudes 32, 16 and 8.
        float add = (max - min) / 2f;

        // each octave halves the block size and the amplitude
        while (blockSize > 0) {

            int rx = TaoMath.divideAndFloor(x, blockSize);
            int ry = TaoMath.divideAndFloor(y, blockSize);

            // The lattice begins one cell before rx and is widened by 5, so the taps from cellX -
            // 1 to cellX + 2 stay inside it.
            int w = width / blockSize + 5;
            int h = height / blockSize + 5;

            int index = 0;

            int xt = x + width;
            int yt = y + height;

            noise = fillNoise(noise, generators[id], rx - 1, ry - 1, w, h);

            for (int i = x; i < xt; i++) {
                float nx = ((float) i) / blockSize;
                float tx = nx - rx + 1;
                // Floors tx by hand, because the cast truncates toward zero, and keeps only the
                // fraction: for i = 10, blockSize 4 and rx = 2, tx 1.5 gives cellX 1 and tx 0.5.
                int baseX = (int)tx; int cellX = tx < baseX ? baseX - 1 : baseX; tx -= cellX;

                for (int j = y; j < yt; j++) {

                    float ny = ((float) j) / blockSize;
                    float ty = ny - ry + 1;
                    int baseY = (int)ty; int cellY = ty < baseY ? baseY - 1 : baseY; ty -= cellY;

                    float v1 = TaoMath.cubic(tx, noise[(cellX - 1) * h + (cellY - 1)], noise[(cellX + 0) * h + (cellY - 1)], noise[(cellX + 1) * h + (cellY - 1)], noise[(cellX + 2) * h + (cellY - 1)]);
                    float v2 = TaoMath.cubic(tx, noise[(cellX - 1) * h + (cellY + 0)], noise[(cellX + 0) * h + (cellY + 0)], noise[(cellX + 1) * h + (cellY + 0)], noise[(cellX + 2) * h + (cellY + 0)]);
                    float v3 = TaoMath.cubic(tx, noise[(cellX - 1) * h + (cellY + 1)], noise[(cellX + 0) * h + (cellY + 1)], noise[(cellX + 1) * h + (cellY + 1)], noise[(cellX + 2) * h + (cellY + 1)]);
                    float v4 = TaoMath.cubic(tx, noise[(cellX - 1) * h + (cellY + 2)], noise[(cellX + 0) * h + (cellY + 2)], noise[(cellX + 1) * h + (cellY + 2)], noise[(cellX + 2) * h + (cellY + 2)]);
                    float inc = add * TaoMath.cubic(ty, v1, v2, v3, v4);

                    // keep the fractional part and carry it over once it exceeds one
                    result[index] += (int) inc;
                    correction[index] += inc - (int) inc;
                    // Increments of 10.6 and then 5.7 add 10 and 5, the correction reaches 1.3,
                    // and the carry adds one more and leaves 0.3.
                    if (correction[index] > 1) {
                        result[index]++;
                        correction[index] -= 1;
                    }

                    index++;
                }
            }

            add /= 2;
            id++;
            blockSize /= 2;
        }

        for (int i = 0; i < len; i++) {
            // The leftover fraction rounds half up, so 0.3 adds nothing and 0.5 adds one.
            if (correction[i] >= 0.5) {
                result[i]++;
            }
        }

        if (strict) {
            for (int i = 0; i < len; i++) {
                if (result[i] > max) {
                    result[i] = max;
                } else if (result[i] < min) {
                    result[i] = min;
                }
            }
        }

        return result;
    }

    private byte[] fillNoise(byte[] result, NoiseGenerator generator, int x, int y, int width, int height) {
        int len = width * height;

        if (result == null || result.length < len) {
            result = new byte[len];
        }

        for (int i = 0; i < width; i++) {
            for (int j = 0; j < height; j++) {
                // Only the lowest bit of each sample is kept, so every lattice entry is 0 or 1.
                result[i * height + j] = (byte) (generator.get(seed, x + i, y + j) & 1);
            }
        }

        return result;
    }
}
