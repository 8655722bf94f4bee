// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity;

public interface IRangedAttackMob {

    void func_82196_d(EntityLivingBase target, float distanceFactor);
}
