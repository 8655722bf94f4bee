// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.monster;

public abstract class EntityMob extends net.minecraft.entity.EntityCreature implements IMob {
}
