// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.boss;

/**
 * The client's boss health bar; nothing is shown here.
 */
public class BossStatus {

    /**
     * Empty here; Minecraft stores the boss's name and health share for the client's bar.
     */
    public static void func_82824_a(IBossDisplayData entity, boolean hasColorModifier) {
    }
}
