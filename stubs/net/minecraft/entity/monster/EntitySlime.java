// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntitySlime extends EntityLiving implements IMob {

    /**
     * No size, jumping or splitting, unlike Minecraft's slime.
     */
    public EntitySlime(World worldIn) {
        super(worldIn);
    }
}
