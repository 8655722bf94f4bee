// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.boss;

public class EntityWither extends net.minecraft.entity.monster.EntityMob implements IBossDisplayData, net.minecraft.entity.IRangedAttackMob {
}
