// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.ai;

import java.util.List;

import net.minecraft.entity.passive.EntityAnimal;

/**
 * A child follows the nearest adult of its kind when more than 3 blocks away.
 */
public class EntityAIFollowParent extends EntityAIBase {

    private final EntityAnimal childAnimal;
    private final double moveSpeed;
    private EntityAnimal parentAnimal;
    private int delayCounter;

    public EntityAIFollowParent(EntityAnimal animal, double speed) {
        this.childAnimal = animal;
        this.moveSpeed = speed;
    }

    public boolean func_75250_a() {
        if (childAnimal.func_70874_b() >= 0) {
            return false;
        }
        this.parentAnimal = null;
        double best = Double.MAX_VALUE;
        List<?> list = childAnimal.field_70170_p.func_72872_a(childAnimal.getClass(), childAnimal.func_174813_aQ().func_72314_b(8.0D, 4.0D, 8.0D));
        for (Object o : list) {
            EntityAnimal other = (EntityAnimal) o;
            if (other.func_70874_b() >= 0 && childAnimal.func_70068_e(other) < best) {
                best = childAnimal.func_70068_e(other);
                this.parentAnimal = other;
            }
        }
        return parentAnimal != null && best >= 9.0D;
    }

    public boolean func_75253_b() {
        if (childAnimal.func_70874_b() >= 0 || !parentAnimal.func_70089_S()) {
            return false;
        }
        double d = childAnimal.func_70068_e(parentAnimal);
        return d >= 9.0D && d <= 256.0D;
    }

    public void func_75249_e() {
        this.delayCounter = 0;
    }

    public void func_75251_c() {
        this.parentAnimal = null;
    }

    public void func_75246_d() {
        if (--delayCounter <= 0) {
            this.delayCounter = 10;
            childAnimal.func_70661_as().func_75497_a(parentAnimal, moveSpeed);
        }
    }
}
