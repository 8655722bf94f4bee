// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.world;

/** Grass colour from temperature and rainfall: greener when warm and wet. */
public class ColorizerGrass {

    public static int func_77480_a(double temperature, double rainfall) {
        // The host reads this colour from a grass colour image.
        double t = Math.max(0.0D, Math.min(1.0D, temperature));
        double r = Math.max(0.0D, Math.min(1.0D, rainfall)) * t;
        int red = (int) (191 - 120 * r - 30 * t);
        int green = (int) (183 - 10 * r);
        int blue = (int) (85 - 30 * r);
        return red << 16 | green << 8 | blue;
    }
}
