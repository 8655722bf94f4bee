// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.boss;

/**
 * The boss shown in the client's health bar.
 */
public class BossStatus {

    private static IBossDisplayData boss;

    public static void func_82824_a(IBossDisplayData entity, boolean hasColorModifier) {
        boss = entity;
    }
}
