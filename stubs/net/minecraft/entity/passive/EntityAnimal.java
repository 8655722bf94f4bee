// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.passive;

public abstract class EntityAnimal extends net.minecraft.entity.EntityAgeable {
}
