// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.client.renderer;

/** OpenGL state: every call does nothing. */
public class GlStateManager {

    /**
     * Push and pop keep no matrix stack here, unlike OpenGL, where they save and restore the
     * current matrix.
     */
    public static void func_179094_E() {
    }

    public static void func_179121_F() {
    }

    public static void func_179109_b(float x, float y, float z) {
    }

    public static void func_179152_a(float x, float y, float z) {
    }

    public static void func_179114_b(float angle, float x, float y, float z) {
    }

    public static void func_179124_c(float red, float green, float blue) {
    }

    public static void func_179131_c(float red, float green, float blue, float alpha) {
    }

    public static void func_179091_B() {
    }

    public static void func_179101_C() {
    }

    public static void func_179090_x() {
    }

    public static void func_179098_w() {
    }

    public static void func_179140_f() {
    }

    public static void func_179145_e() {
    }

    public static void func_179147_l() {
    }

    public static void func_179120_a(int srcFactor, int dstFactor, int srcFactorAlpha, int dstFactorAlpha) {
    }

    public static void func_179112_b(int srcFactor, int dstFactor) {
    }
}
