// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;

/** Keeps the renderer of each entity class and the viewer's angles. */
public class RenderManager {

    public final Map<Class, Render> field_78729_o = new HashMap<Class, Render>();
    public TextureManager field_78724_e;
    public GameSettings field_78733_k;
    public float field_78735_i;
    public float field_78732_j;

    /**
     * The map starts empty; the game's constructor registers every entity renderer.
     */
    public RenderManager(TextureManager textureManager, GameSettings options) {
        this.field_78724_e = textureManager;
        this.field_78733_k = options;
    }
}
