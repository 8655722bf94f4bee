// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public abstract class EntityWaterMob extends EntityLiving {

    /**
     * No breathing rules; Minecraft's water mobs choke on land.
     */
    public EntityWaterMob(World worldIn) {
        super(worldIn);
    }
}
