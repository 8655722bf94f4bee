// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.client.renderer;

/** Accepts vertices and does nothing with them. */
public class WorldRenderer {

    public void func_178970_b() {
    }

    public void func_178964_a(int mode) {
    }

    public void func_178980_d(float x, float y, float z) {
    }

    public void func_178985_a(double x, double y, double z, double u, double v) {
    }

    public void func_178984_b(double x, double y, double z) {
    }

    public void func_178991_c(int color) {
    }

    public void func_178963_b(int brightness) {
    }

    public void func_178986_b(float red, float green, float blue) {
    }
}
