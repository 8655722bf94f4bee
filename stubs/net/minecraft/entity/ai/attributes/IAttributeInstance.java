// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.ai.attributes;

/**
 * Minecraft's interface also exposes the attribute, the base value and modifier lookups.
 */
public interface IAttributeInstance {

    void func_111128_a(double baseValue);

    void func_111121_a(AttributeModifier modifier);

    void func_111124_b(AttributeModifier modifier);

    double func_111126_e();
}
