/*
 * Makes a creature flee from a nearby entity of one configured class by picking a random spot away
 * from it and pathing there. func_75250_a finds the threat, chooses the spot and stores the path
 * in entityPathEntity. func_75249_e starts that path at farSpeed, and func_75246_d switches
 * between nearSpeed and farSpeed by distance. func_75253_b keeps the flight going until the
 * navigator's func_75500_f is true. Any player whose func_110124_au value is in the monkey's
 * friendlyPlayers is ignored, both when starting and while fleeing.
 */
package me.jalbeno.taoland.entity.ai;

import com.google.common.base.Predicate;

import java.util.List;

import me.jalbeno.taoland.entity.creature.EntityMonkey;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.util.Vec3;

public class EntityAIMonkeyAvoidEntity extends EntityAIBase {

    /**
     * Filter for threats that are not players: an entity passes only when its func_70089_S is true
     * and theEntity's func_70635_at helper accepts it. apply casts its input to Entity, so it only
     * takes entities.
     */
    @SuppressWarnings("rawtypes")
    public final Predicate field_98218_a = new Predicate() {
        public boolean isEntityApplicable(Entity entity) {
            return entity.func_70089_S() && theEntity.func_70635_at().func_75522_a(entity);
        }

        public boolean apply(Object input) {
            return this.isEntityApplicable((Entity) input);
        }
    };
    protected EntityCreature theEntity;
    private double farSpeed;
    private double nearSpeed;
    private Entity closestLivingEntity;
    private float distanceFromEntity;
    private PathEntity entityPathEntity;
    private PathNavigate entityPathNavigate;
    private Class<?> targetEntityClass;

    public EntityAIMonkeyAvoidEntity(EntityCreature entityCreature, Class<?> entityClass, float distance,
            double farSpeedIn, double nearSpeedIn) {
        this.theEntity = entityCreature;
        this.targetEntityClass = entityClass;
        this.distanceFromEntity = distance;
        this.farSpeed = farSpeedIn;
        this.nearSpeed = nearSpeedIn;
        this.entityPathNavigate = entityCreature.func_70661_as();
        this.func_75248_a(1);
    }

    public boolean func_75250_a() {
        // Players are looked up differently: the nearest one within distanceFromEntity is taken,
        // and a creature that is an EntityTameable with func_70909_n true never flees. Because of
        // the cast below, theEntity must be an EntityMonkey when the target class is EntityPlayer.
        if (this.targetEntityClass == EntityPlayer.class) {
            if (this.theEntity instanceof EntityTameable && ((EntityTameable) this.theEntity).func_70909_n()) {
                return false;
            }
            this.closestLivingEntity = this.theEntity.field_70170_p.func_72890_a(theEntity, this.distanceFromEntity);
            if (this.closestLivingEntity == null) {
                return false;
            } else if (((EntityMonkey) theEntity).friendlyPlayers.contains(
                    ((EntityPlayer) closestLivingEntity).func_110124_au())) {
                this.closestLivingEntity = null;
                return false;
            }
        } else {
            // Other classes are searched in theEntity's box grown by distanceFromEntity sideways
            // and by 3 up and down, filtered by field_98218_a. The first element of the list is
            // used with no distance sort.
            List<?> list = this.theEntity.field_70170_p.func_175647_a(
                    this.targetEntityClass,
                    this.theEntity.func_174813_aQ()
                            .func_72314_b(this.distanceFromEntity, 3.0, this.distanceFromEntity), this.field_98218_a);
            if (list.isEmpty()) {
                return false;
            }
            this.closestLivingEntity = (Entity) list.get(0);
        }
        Vec3 vec3 = RandomPositionGenerator.func_75461_b(theEntity, 16, 7,
                new Vec3(closestLivingEntity.field_70165_t, closestLivingEntity.field_70163_u,
                        closestLivingEntity.field_70161_v));
        if (vec3 == null) {
            return false;
        }
        // A spot is refused when it is nearer the threat than the creature already is. With the
        // threat 5 blocks away (25 squared), a spot 4 blocks from the threat (16) fails.
        if (closestLivingEntity.func_70092_e(vec3.field_72450_a, vec3.field_72448_b, vec3.field_72449_c)
                < closestLivingEntity.func_70068_e(theEntity)) {
            return false;
        } else {
            this.entityPathEntity = this.entityPathNavigate.func_75488_a(vec3.field_72450_a, vec3.field_72448_b,
                    vec3.field_72449_c);
            // Even when a path exists, the result is true only if func_75880_b accepts the chosen
            // spot.
            return this.entityPathEntity == null ? false : this.entityPathEntity.func_75880_b(vec3);
        }
    }

    public boolean func_75253_b() {
        // A player who has become friendly during the flight ends it at once and is forgotten.
        if (this.targetEntityClass == EntityPlayer.class && this.closestLivingEntity != null
                && ((EntityMonkey) theEntity).friendlyPlayers.contains(((EntityPlayer) closestLivingEntity)
                        .func_110124_au())) {
            this.closestLivingEntity = null;
            return false;
        }
        return !this.entityPathNavigate.func_75500_f();
    }

    public void func_75249_e() {
        this.entityPathNavigate.func_75484_a(this.entityPathEntity, this.farSpeed);
    }

    public void func_75251_c() {
        this.closestLivingEntity = null;
    }

    public void func_75246_d() {
        // 49 is 7 squared, so at 6 blocks (36) the creature uses nearSpeed and at 8 blocks (64) it
        // uses farSpeed. closestLivingEntity must still hold the value set by func_75250_a.
        if (this.theEntity.func_70068_e(this.closestLivingEntity) < 49.0D) {
            this.theEntity.func_70661_as().func_75489_a(this.nearSpeed);
        } else {
            this.theEntity.func_70661_as().func_75489_a(this.farSpeed);
        }
    }
}
