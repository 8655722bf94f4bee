// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.boss;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

public class EntityWither extends EntityMob implements IBossDisplayData, IRangedAttackMob {

    public EntityWither(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.9F, 3.5F);
    }

    /**
     * Empty here; Minecraft's wither fires a skull at the target.
     */
    public void func_82196_d(EntityLivingBase target, float distanceFactor) {
    }
}
