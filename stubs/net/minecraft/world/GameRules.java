// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.world;

/** Game rules by name; nothing sets one here, so each reads as its default, true. */
public class GameRules {

    public boolean func_82766_b(String name) {
        // The host gives false for unknown names and for keepInventory.
        return true;
    }
}
