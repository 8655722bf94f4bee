package me.jalbeno.taoland.entity.monster;

import net.minecraft.world.World;

/**
 * The green tao zombie of the tao biomes; RenderTaoZombie gives it the green texture.
 */
public class EntityGreenZombie extends EntityTaoZombie {

    /**
     * No behaviour of its own; it differs from other tao zombies only by class.
     */
    public EntityGreenZombie(World worldIn) {
        super(worldIn);
    }
}
