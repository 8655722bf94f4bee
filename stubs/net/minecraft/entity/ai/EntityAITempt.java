// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Follows a nearby player holding the tempting item; waits 100 ticks after it stops.
 */
public class EntityAITempt extends EntityAIBase {

    private final EntityCreature temptedEntity;
    private final double speed;
    private final Item temptItem;
    private EntityPlayer temptingPlayer;
    private int delayTemptCounter;
    private boolean isRunning;

    /**
     * This stub ignores scaredByPlayerMovement; in the game, when it is true the task stops once
     * the player moves or turns sharply within 6 blocks.
     */
    public EntityAITempt(EntityCreature creature, double speed, Item temptItem, boolean scaredByPlayerMovement) {
        this.temptedEntity = creature;
        this.speed = speed;
        this.temptItem = temptItem;
        this.func_75248_a(3);
    }

    public boolean func_75250_a() {
        if (delayTemptCounter > 0) {
            --delayTemptCounter;
            return false;
        }
        this.temptingPlayer = temptedEntity.field_70170_p.func_72890_a(temptedEntity, 10.0D);
        if (temptingPlayer == null) {
            return false;
        }
        ItemStack held = temptingPlayer.func_71045_bC();
        return held != null && held.func_77973_b() == temptItem;
    }

    public void func_75249_e() {
        this.isRunning = true;
    }

    public void func_75251_c() {
        this.temptingPlayer = null;
        temptedEntity.func_70661_as().func_75499_g();
        this.delayTemptCounter = 100;
        this.isRunning = false;
    }

    public void func_75246_d() {
        temptedEntity.func_70671_ap().func_75651_a(temptingPlayer, 30.0F, 40.0F);
        if (temptedEntity.func_70068_e(temptingPlayer) < 6.25D) {
            temptedEntity.func_70661_as().func_75499_g();
        } else {
            temptedEntity.func_70661_as().func_75497_a(temptingPlayer, speed);
        }
    }

    public boolean func_75277_f() {
        return isRunning;
    }
}
