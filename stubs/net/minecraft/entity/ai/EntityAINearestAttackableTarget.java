// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.ai;

import java.util.List;

import com.google.common.base.Predicate;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

/**
 * Targets the nearest entity of the class (passing the selector) around the owner.
 */
public class EntityAINearestAttackableTarget extends EntityAITarget {

    private final Class targetClass;
    private final int targetChance;
    private final Predicate selector;
    private EntityLivingBase targetEntity;

    /**
     * This stub ignores onlyNearby; in the game it goes to the targeting base, which then only
     * accepts targets the creature can reach by a short path.
     */
    public EntityAINearestAttackableTarget(EntityCreature creature, Class targetClass, int chance, boolean checkSight,
            boolean onlyNearby, Predicate selector) {
        super(creature, checkSight);
        this.targetClass = targetClass;
        this.targetChance = chance;
        this.selector = selector;
        this.func_75248_a(1);
    }

    public boolean func_75250_a() {
        if (targetChance > 0 && field_75299_d.func_70681_au().nextInt(targetChance) != 0) {
            return false;
        }
        double range = this.func_111175_f();
        List<?> list = field_75299_d.field_70170_p.func_72872_a(targetClass, field_75299_d.func_174813_aQ().func_72314_b(range, 4.0D, range));
        this.targetEntity = null;
        double best = Double.MAX_VALUE;
        for (Object o : list) {
            if (!(o instanceof EntityLivingBase) || (selector != null && !selector.apply(o))) {
                continue;
            }
            EntityLivingBase e = (EntityLivingBase) o;
            double d = field_75299_d.func_70068_e(e);
            if (d < best && this.func_75296_a(e, false)) {
                best = d;
                this.targetEntity = e;
            }
        }
        return targetEntity != null;
    }

    public void func_75249_e() {
        field_75299_d.func_70624_b(targetEntity);
    }
}
