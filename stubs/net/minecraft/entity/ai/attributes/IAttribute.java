// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.ai.attributes;

/**
 * Minecraft's interface also clamps values and names a parent attribute.
 */
public interface IAttribute {

    String func_111108_a();

    double func_111110_b();
}
