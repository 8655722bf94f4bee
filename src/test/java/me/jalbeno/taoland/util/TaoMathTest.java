package me.jalbeno.taoland.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A8: the rule GenBigPrime's Gen1 and Gen2 buttons call. */
public class TaoMathTest {

    @Test
    public void genBigPrimeGivesTheFirstPrimeAtOrAbove() {
        // Squares of primes have their only divisor at the square root.
        assertEquals(29, TaoMath.genBigPrime(25));
        assertEquals(53, TaoMath.genBigPrime(49));
        assertEquals(127, TaoMath.genBigPrime(121));
        // 10007 * 10007 = 100140049 is composite, so the next prime up, 100140059, is expected.
        assertEquals(100140059L, TaoMath.genBigPrime(10007L * 10007L));
        // A prime comes back as it is; other numbers move on to the next prime.
        assertEquals(2, TaoMath.genBigPrime(2));
        // 0 and 1 are not prime, so both move up to 2.
        assertEquals(2, TaoMath.genBigPrime(0));
        assertEquals(2, TaoMath.genBigPrime(1));
        assertEquals(1000000007L, TaoMath.genBigPrime(1000000007L));
        assertEquals(5, TaoMath.genBigPrime(4));
        assertEquals(1000003L, TaoMath.genBigPrime(1000000));
    }
}
