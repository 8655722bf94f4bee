// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.util;

public class MathHelper {

    public static float func_76126_a(float value) {
        // This is the exact sine; the host reads a 65536-entry table, so its results differ
        // slightly.
        return (float) Math.sin(value);
    }

    public static float func_76134_b(float value) {
        return (float) Math.cos(value);
    }

    public static float func_76129_c(float value) {
        return (float) Math.sqrt(value);
    }

    public static float func_76133_a(double value) {
        return (float) Math.sqrt(value);
    }

    public static int func_76141_d(float value) {
        return (int) Math.floor(value);
    }

    public static int func_76128_c(double value) {
        return (int) Math.floor(value);
    }

    public static float func_76135_e(float value) {
        return Math.abs(value);
    }

    public static int func_76130_a(int value) {
        return Math.abs(value);
    }

    public static int func_76125_a(int value, int min, int max) {
        return value < min ? min : (value > max ? max : value);
    }

    public static float func_76131_a(float value, float min, float max) {
        return value < min ? min : (value > max ? max : value);
    }

    /** Angle in degrees brought into [-180, 180). */
    public static float func_76142_g(float angle) {
        angle = angle % 360.0F;
        if (angle >= 180.0F) {
            angle -= 360.0F;
        }
        if (angle < -180.0F) {
            angle += 360.0F;
        }
        return angle;
    }

    /** Linear blend from lower to upper by slide, clamped to the two ends. */
    public static double func_151238_b(double lower, double upper, double slide) {
        return slide < 0.0D ? lower : (slide > 1.0D ? upper : lower + (upper - lower) * slide);
    }
}
