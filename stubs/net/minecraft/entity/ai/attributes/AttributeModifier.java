// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

/**
 * Operation 0 adds the amount, 1 adds amount times the base, 2 multiplies by (1 + amount).
 */
public class AttributeModifier {

    private final UUID id;
    private final double amount;
    private final int operation;

    /**
     * Drops the name and checks nothing; Minecraft keeps the name and rejects operations outside 0
     * to 2.
     */
    public AttributeModifier(UUID id, String name, double amount, int operation) {
        this.id = id;
        this.amount = amount;
        this.operation = operation;
    }

    public UUID func_111167_a() {
        return id;
    }

    public int func_111169_c() {
        return operation;
    }

    public double func_111164_d() {
        return amount;
    }
}
