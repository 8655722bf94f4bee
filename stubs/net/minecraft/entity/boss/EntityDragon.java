// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.boss;

public class EntityDragon extends net.minecraft.entity.EntityLiving implements IBossDisplayData, net.minecraft.entity.monster.IMob {
}
