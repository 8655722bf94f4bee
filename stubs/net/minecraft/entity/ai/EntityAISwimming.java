// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

/**
 * Keeps jumping (swimming up) while in water or lava.
 */
public class EntityAISwimming extends EntityAIBase {

    private final EntityLiving theEntity;

    public EntityAISwimming(EntityLiving entity) {
        this.theEntity = entity;
        // Unlike the game, the navigator is not set to swim.
        this.func_75248_a(4);
    }

    public boolean func_75250_a() {
        return theEntity.func_70090_H() || theEntity.func_70058_J();
    }

    public void func_75246_d() {
        if (theEntity.func_70681_au().nextFloat() < 0.8F) {
            theEntity.func_70683_ar().func_75660_a();
        }
    }
}
