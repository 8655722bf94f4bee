// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

public class TextureUtil {

    /** Reads an image resource into ARGB pixels, row by row. */
    public static int[] func_110986_a(IResourceManager resourceManager, ResourceLocation location) throws IOException {
        InputStream in = resourceManager.func_110536_a(location).func_110527_b();
        try {
            BufferedImage image = ImageIO.read(in);
            if (image == null) {
                throw new IOException("not an image: " + location);
            }
            int width = image.getWidth();
            int height = image.getHeight();
            int[] pixels = new int[width * height];
            image.getRGB(0, 0, width, height, pixels, 0, width);
            return pixels;
        } finally {
            in.close();
        }
    }
}
