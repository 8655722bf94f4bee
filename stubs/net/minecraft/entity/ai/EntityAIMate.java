// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.ai;

import java.util.List;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.passive.EntityAnimal;

/**
 * An animal in love walks to a mate in love nearby; after 60 ticks together a child is born.
 */
public class EntityAIMate extends EntityAIBase {

    private final EntityAnimal theAnimal;
    private final double moveSpeed;
    private EntityAnimal targetMate;
    private int spawnBabyDelay;

    public EntityAIMate(EntityAnimal animal, double speed) {
        this.theAnimal = animal;
        this.moveSpeed = speed;
        this.func_75248_a(3);
    }

    public boolean func_75250_a() {
        if (!theAnimal.func_70880_s()) {
            return false;
        }
        this.targetMate = null;
        double best = Double.MAX_VALUE;
        List<?> list = theAnimal.field_70170_p.func_72872_a(theAnimal.getClass(), theAnimal.func_174813_aQ().func_72314_b(8.0D, 8.0D, 8.0D));
        for (Object o : list) {
            EntityAnimal other = (EntityAnimal) o;
            if (theAnimal.func_70878_b(other) && theAnimal.func_70068_e(other) < best) {
                best = theAnimal.func_70068_e(other);
                this.targetMate = other;
            }
        }
        return targetMate != null;
    }

    public boolean func_75253_b() {
        return targetMate.func_70089_S() && targetMate.func_70880_s() && spawnBabyDelay < 60;
    }

    public void func_75251_c() {
        this.targetMate = null;
        this.spawnBabyDelay = 0;
    }

    public void func_75246_d() {
        theAnimal.func_70671_ap().func_75651_a(targetMate, 10.0F, 40.0F);
        theAnimal.func_70661_as().func_75497_a(targetMate, moveSpeed);
        if (++spawnBabyDelay >= 60 && theAnimal.func_70068_e(targetMate) < 9.0D) {
            EntityAgeable child = theAnimal.func_90011_a(targetMate);
            // Unlike the game, this stub only spawns the child; the game's task also shows heart
            // particles, credits the player who fed the animal and, when mob loot is on, drops
            // experience orbs.
            if (child != null) {
                theAnimal.func_70873_a(6000);
                targetMate.func_70873_a(6000);
                theAnimal.func_70875_t();
                targetMate.func_70875_t();
                child.func_70873_a(-24000);
                child.func_70012_b(theAnimal.field_70165_t, theAnimal.field_70163_u, theAnimal.field_70161_v, 0.0F, 0.0F);
                theAnimal.field_70170_p.func_72838_d(child);
            }
        }
    }
}
