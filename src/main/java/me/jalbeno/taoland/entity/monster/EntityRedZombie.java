package me.jalbeno.taoland.entity.monster;

import net.minecraft.world.World;

/**
 * The red tao zombie of the forest biomes; RenderTaoZombie gives it the red texture.
 */
public class EntityRedZombie extends EntityTaoZombie {

    public EntityRedZombie(World worldIn) {
        super(worldIn);
    }
}
