// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Targets the nearest player (not in creative) within the follow range.
 */
public class EntityAIFindEntityNearestPlayer extends EntityAIBase {

    private final EntityLiving entity;
    private EntityPlayer target;

    public EntityAIFindEntityNearestPlayer(EntityLiving entity) {
        this.entity = entity;
    }

    private double range() {
        return entity.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111126_e();
    }

    public boolean func_75250_a() {
        this.target = entity.field_70170_p.func_72890_a(entity, range());
        return target != null && target.func_70089_S() && !target.field_71075_bZ.field_75098_d;
    }

    public boolean func_75253_b() {
        EntityPlayer p = target;
        return p != null && p == entity.func_70638_az() && p.func_70089_S() && !p.field_71075_bZ.field_75098_d
                && entity.func_70068_e(p) <= range() * range();
    }

    public void func_75249_e() {
        entity.func_70624_b(target);
    }

    public void func_75251_c() {
        this.target = null;
        entity.func_70624_b(null);
    }
}
