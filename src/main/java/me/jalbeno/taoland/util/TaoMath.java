/*
 * Small math helpers for interpolation, flooring, non-negative modulo and limb swing animation.
 */
package me.jalbeno.taoland.util;

import net.minecraft.util.MathHelper;

public class TaoMath {

	public static float linear(float t, float a, float b) {
		return a + t * (b - a);
	}
	
	public static float cubic(float t, float o, float a, float b, float c) {
		// Catmull-Rom spline through o, a, b, c; it gives a at t=0 and b at t=1.
		return a+0.5f*t*(b-o+t*(2.0f*o-5.0f*a+4.0f*b-c+t*(3.0f*(a-b)+c-o)));
	}
	
	/**
	 * Returns the first value above 1 and at or above from that has no divisor up to its square
	 * root, by trial division.
	 */
	public static long genBigPrime(long from) {
		
		while (true) {
			long i = 2;
			double to = Math.sqrt(from);
			for (; i<=to; ++i) {
				if (from % i == 0) {
					break;
				}
			}
			if (i > to && from > 1) {
				return from;
			}
			++from;
		}
		
	}
	
	public static int floor(float f) {
		return MathHelper.func_76141_d(f);
	}
	
	public static int floor(double f) {
		return MathHelper.func_76128_c(f);
	}
	
	public static int divideAndFloor(int a, int b) {
		// Floors the real quotient instead of truncating, so (-3, 2) gives -2 rather than -1.
		return floor((float)a / b);
	}
	
	public static int mod(int a, int b) {
		// Java's % keeps the sign of a, so a negative remainder is shifted up; mod(-3, 5) gives 2.
		int r = a % b;
		if (r < 0) {
			r += b;
		}
		return r;
	}
	
	public static float getSwingProcess(float limbSwingPosition, float limbSwingTime) {
		// A triangle wave for non-negative positions: it gives 1 at the start of each period of
		// length limbSwingTime and -1 at its midpoint.
		return (Math.abs(limbSwingPosition % limbSwingTime - limbSwingTime * 0.5f) - limbSwingTime * 0.25f) / (limbSwingTime * 0.25f);
	}

}
