// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.boss;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.monster.IMob;
import net.minecraft.world.World;

public class EntityDragon extends EntityLiving implements IBossDisplayData, IMob {

    public EntityDragon(World worldIn) {
        // No hit-box parts and default size, unlike Minecraft's dragon.
        super(worldIn);
    }
}
