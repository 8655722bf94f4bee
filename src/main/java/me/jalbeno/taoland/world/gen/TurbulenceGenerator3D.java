/*
 * Fills a width-by-height-by-depth grid of integers, starting at min, by summing one octave of
 * interpolated one-bit noise per NoiseGenerator, with block size and amplitude halving each
 * octave. For each octave, fillNoise samples a lattice with the current seed. Each cell then reads
 * a 4x4x4 neighbourhood and blends it with TaoMath.cubic along z, then x, then y. Fractions build
 * up in the instance's correction buffer and are rounded at the end, and strict clamps every value
 * into [min, max].
 */
package me.jalbeno.taoland.world.gen;

import me.jalbeno.taoland.util.TaoMath;

public final class TurbulenceGenerator3D {

    private NoiseGenerator[] generators;
    private int size;
    private long seed;
    private float[] correction;
    private byte[] noise;

    public TurbulenceGenerator3D(NoiseGenerator... generators) {
        this.generators = generators;
        // Starting block size is 2^(n-1): four generators give octaves of 8, 4, 2 and 1, while
        // with none the size is 0 and every value stays min.
        this.size = (int) Math.pow(2, this.generators.length - 1);
    }

    public int getBlockSize() { return size; }
    public void setSeed(long newSeed) { this.seed = newSeed; }

    /**
     * Cell (i, j, k) is stored at ((i - x) * height + (j - y)) * depth + (k - z); a reused array
     * has only its first width * height * depth entries written.
     */
    public int[] getResult(int[] result, int min, int max, int x, int y, int z, int width, int height, int depth, boolean strict) {

        int len = width * height * depth;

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
        float add = (max - min) / 2f;

        // Scratch for the 16 values blended along z, indexed (p + 1) * 4 + (q + 1) for x offset p
        // and y offset q, and overwritten for every cell.
        float v[] = new float[4*4];

        // each octave halves the block size and the amplitude
        while (blockSize > 0) {

            int rx = TaoMath.divideAndFloor(x, blockSize);
            int ry = TaoMath.divideAndFloor(y, blockSize);
            int rz = TaoMath.divideAndFloor(z, blockSize);

            int w = width / blockSize + 5;
            int h = height / blockSize + 5;
            // Each lattice axis spans its extent over blockSize plus 5 cells, starting one cell
            // before rx, ry and rz, so offsets -1 to +2 around the cell stay in range.
            int d = depth / blockSize + 5;

            int index = 0;

            int xt = x + width;
            int yt = y + height;
            int zt = z + depth;

            noise = fillNoise(noise, generators[id], rx - 1, ry - 1, rz - 1, w, h, d);

            for (int i = x; i < xt; i++) {
                float nx = ((float) i) / blockSize;
                float tx = nx - rx + 1;
                int baseX = (int)tx; int cellX = tx < baseX ? baseX - 1 : baseX; tx -= cellX;

                for (int j = y; j < yt; j++) {
                    float ny = ((float) j) / blockSize;
                    float ty = ny - ry + 1;
                    int baseY = (int)ty; int cellY = ty < baseY ? baseY - 1 : baseY; ty -= cellY;

                    for (int k = z; k < zt; k++) {
                        float nz = ((float) k) / blockSize;
                        float tz = nz - rz + 1;
                        // Uses the same manual floor as on x and y: tz 2.75 gives cellZ 2 and
                        // fraction 0.75, while tz -0.25 gives cellZ -1 and fraction 0.75.
                        int baseZ = (int)tz; int cellZ = tz < baseZ ? baseZ - 1 : baseZ; tz -= cellZ;

                        // interpolate along z first for the 4x4 neighbourhood in x and y
                        for (int p = -1; p < 3; p++) {
                            for (int q = -1; q < 3; q++) {
                                v[(p+1)*4 + (q+1)] = TaoMath.cubic(tz,
                                        noise[((cellX+p) * h + (cellY+q))*d+(cellZ-1)],
                                        noise[((cellX+p) * h + (cellY+q))*d+(cellZ+0)],
                                        noise[((cellX+p) * h + (cellY+q))*d+(cellZ+1)],
                                        noise[((cellX+p) * h + (cellY+q))*d+(cellZ+2)]
                                );
                            }
                        }

                        // v[0], v[4], v[8] and v[12] share q = -1 and step through p, so each of
                        // these four calls blends along x for one y row, and the next line blends
                        // the rows along y; each cell costs 21 cubic calls.
                        float v1 = TaoMath.cubic(tx, v[0], v[4], v[8], v[12]);
                        float v2 = TaoMath.cubic(tx, v[1], v[5], v[9], v[13]);
                        float v3 = TaoMath.cubic(tx, v[2], v[6], v[10], v[14]);
                        float v4 = TaoMath.cubic(tx, v[3], v[7], v[11], v[15]);
                        float inc = add * TaoMath.cubic(ty, v1, v2, v3, v4);

                        // keep the fractional part and carry it over once it exceeds one
                        result[index] += (int) inc;
                        correction[index] += inc - (int) inc;
                        // Whole parts go straight into result, and once the summed fractions pass
                        // 1 one unit moves over, so fractions of 0.6 and 0.7 carry one and leave
                        // 0.3.
                        if (correction[index] > 1) {
                            result[index]++;
                            correction[index] -= 1;
                        }

                        index++;
                    }
                }
            }

            add /= 2;
            id++;
            blockSize /= 2;
        }

        for (int i = 0; i < len; i++) {
            // A leftover fraction of 0.5 or more raises the value by one.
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

    private byte[] fillNoise(byte[] result, NoiseGenerator generator, int x, int y, int z, int width, int height, int depth) {
        int len = width * height * depth;

        if (result == null || result.length < len) {
            result = new byte[len];
        }

        for (int i = 0; i < width; i++) {
            for (int j = 0; j < height; j++) {
                for (int k = 0; k < depth; k++) {
                    // Entries are packed by x, then y, then z, matching the reads in getResult.
                    result[(i * height + j)*depth+k] = (byte) (generator.get(seed, x + i, y + j, z + k) & 1);
                }
            }
        }

        return result;
    }
}
