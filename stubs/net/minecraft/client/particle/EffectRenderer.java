// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

/** Keeps the particles added; drawing does nothing. */
public class EffectRenderer {

    public final List<EntityFX> effects = new ArrayList<EntityFX>();

    public void func_78873_a(EntityFX effect) {
        // No per-layer limit here; the game drops the oldest effect beyond 4000.
        effects.add(effect);
    }
}
