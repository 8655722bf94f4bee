// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

/**
 * Jumps on the tick after it is asked to.
 */
public class EntityJumpHelper {

    private final EntityLiving entity;
    private boolean isJumping;

    public EntityJumpHelper(EntityLiving entity) {
        this.entity = entity;
    }

    public void func_75660_a() {
        this.isJumping = true;
    }

    public void func_75661_b() {
        entity.func_70637_d(isJumping);
        this.isJumping = false;
    }
}
