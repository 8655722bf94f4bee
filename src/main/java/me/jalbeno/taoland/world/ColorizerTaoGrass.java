/*
 * Looks up a grass colour for a temperature and humidity pair in a 256×256 colormap. The colormap
 * is reloaded from the mod's grass texture through the resource manager.
 */
package me.jalbeno.taoland.world;

import java.io.IOException;

import net.minecraft.client.renderer.texture.TextureUtil;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.IResourceManagerReloadListener;
import net.minecraft.util.ResourceLocation;

public class ColorizerTaoGrass implements IResourceManagerReloadListener {

    private static int[] grassBuffer = new int[65536];
    private static final ResourceLocation grass = new ResourceLocation("taoland:textures/colormap/grass.png");

    /**
     * Expects both inputs in 0..1. For example, temperature 0.5 and humidity 1.0 give humidity
     * 0.5, x 127, y 127 and index 32639.
     */
    public static int getGrassColor(double temperature, double humidity) {

        humidity = humidity * temperature;
        int colorX = (int)((1.0D - temperature) * 255.0D);
        int colorY = (int)((1.0D - humidity) * 255.0D);
        return grassBuffer[colorY << 8 | colorX];
    }

    public void func_110549_a(IResourceManager resourceManager) {
        try {
            grassBuffer = TextureUtil.func_110986_a(resourceManager, grass);
        }
        catch (IOException e) {
            // After an IOException the buffer loaded before stays in use.
            e.printStackTrace();
        }
    }
}
