/*
 * Hashes any number of long coordinates into a value in [0, 2^48) using the three constants; equal
 * inputs always give equal output.
 */
package me.jalbeno.taoland.world.gen;

public class NoiseGenerator {

    private final long mul, add, div;

    public NoiseGenerator(long parMul, long parAdd, long parDiv) {
        mul = parMul;
        add = parAdd;
        div = parDiv;
    }

    public long get(long... params) {

        long seed = 0;
        for(int i = 0; i < params.length; i++) {
            seed += params[i];
            // Cubes the running sum; overflow wraps silently in long arithmetic.
            seed *= seed*seed;
            seed *= mul;
            seed += add;
        }

        seed *= mul;
        seed += add;

        return (seed / div) & 0x0000FFFFFFFFFFFFL;
    }

}
