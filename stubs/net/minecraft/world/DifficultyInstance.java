// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.world;

/** The difficulty at a place: the world's setting and an extra amount it gives. */
public class DifficultyInstance {

    private final float additional;

    public DifficultyInstance(EnumDifficulty difficulty) {
        // The host also raises this with world time, chunk age and moon phase.
        this.additional = difficulty.ordinal() * 0.75F;
    }

    /** The extra amount mapped onto 0..1: 0 up to 2, 1 from 4. */
    public float func_180170_c() {
        if (additional < 2.0F) {
            return 0.0F;
        }
        return additional > 4.0F ? 1.0F : (additional - 2.0F) / 2.0F;
    }
}
