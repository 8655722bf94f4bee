/*
 * Reduces each coordinate modulo size before hashing, so the output repeats with period size on
 * every axis.
 */
package me.jalbeno.taoland.world.gen;

public class NoiseGenerator2 extends NoiseGenerator {

    private int size;

    public NoiseGenerator2(long parMul, long parAdd, long parDiv, int size) {
        super(parMul, parAdd, parDiv);
        this.size = size;
    }

    // Wraps every coordinate into [0, size) before hashing
    @Override
    public long get(long... params) {
        for(int i = 0; i < params.length; i++) {
            // Modifies params in place, which is the caller's own array when one is passed
            // directly; size 16 turns -3 into 13, and size 0 throws ArithmeticException.
            params[i] %= size;
            if(params[i] < 0) {
                params[i] = size + params[i];
            }
        }
        return super.get(params);
    }
}
