// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.client.renderer.texture;

/** A named sprite; there is no atlas. */
public class TextureAtlasSprite {

    private final String iconName;

    public TextureAtlasSprite(String iconName) {
        this.iconName = iconName;
    }

    @Override
    public String toString() {
        return iconName;
    }
}
