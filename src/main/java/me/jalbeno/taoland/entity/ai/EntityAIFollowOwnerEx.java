package me.jalbeno.taoland.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Follow task for any creature with an owner: walks to the owner once it is farther than minDist,
 * stops within maxDist, and teleports beside it when no path is found 12 blocks away or more.
 */
public class EntityAIFollowOwnerEx extends EntityAIBase {

    /**
     * Implemented by creatures that have an owner; this task and EntityAIOwnerHurtByTargetEx cast
     * their creature to it.
     */
    public interface IGetOwner {
        EntityLivingBase getOwnerEntity();
    }

    private EntityCreature creature;
    private IGetOwner pet;
    private EntityLivingBase owner;
    private double speed;
    private float minDist;
    private float maxDist;
    private int timeToRecalcPath;

    public EntityAIFollowOwnerEx(EntityCreature creature, double speed, float minDist, float maxDist) {
        this.creature = creature;
        // The creature must implement IGetOwner or this cast throws.
        this.pet = (IGetOwner) creature;
        this.speed = speed;
        this.minDist = minDist;
        this.maxDist = maxDist;
        // Mutex bits 3 (1 and 2) keep out any task sharing either bit while this one runs.
        this.func_75248_a(3);
    }

    @Override
    public boolean func_75250_a() {
        EntityLivingBase entity = pet.getOwnerEntity();

        // Distances are compared squared. It starts only when the owner is alive and at least
        // minDist away.
        if (entity == null || !entity.func_70089_S() || creature.func_70068_e(entity) < (double) (minDist * minDist)) {
            return false;
        }
        owner = entity;
        return true;
    }

    @Override
    public boolean func_75253_b() {
        // Runs until the path is done or the creature is within maxDist. The soldier passes 10 and
        // 2, so it starts beyond 10 blocks and stops within 2.
        return owner.func_70089_S() && !creature.func_70661_as().func_75500_f() && creature.func_70068_e(owner) > (double) (maxDist * maxDist);
    }

    @Override
    public void func_75249_e() {
        // With 0, the first tick decrements to -1 and paths at once.
        timeToRecalcPath = 0;
    }

    @Override
    public void func_75251_c() {
        owner = null;
        creature.func_70661_as().func_75499_g();
    }

    @Override
    public void func_75246_d() {
        // The creature looks at the owner every tick, even between path updates.
        creature.func_70671_ap().func_75651_a(owner, 10.0F, 30.0F);

        // The path is recomputed every 10 ticks, not every tick.
        if (--timeToRecalcPath > 0) {
            return;
        }
        timeToRecalcPath = 10;

        // 144 is 12 squared: a stuck creature that far away is moved next to its owner instead.
        if (!creature.func_70661_as().func_75497_a(owner, speed) && creature.func_70068_e(owner) >= 144.0D) {
            // Minus 2, so that dx and dz from 0 to 4 span the owner's cell plus 2 each way.
            int x = MathHelper.func_76128_c(owner.field_70165_t) - 2;
            // Feet level of the owner, from the bottom of its box.
            int y = MathHelper.func_76128_c(owner.func_174813_aQ().field_72338_b);
            int z = MathHelper.func_76128_c(owner.field_70161_v) - 2;
            World world = creature.field_70170_p;

            // Tries the ring of cells around the owner (the 5x5 square without its inner 3x3) for
            // one with solid ground and room for the body.
            for (int dx = 0; dx <= 4; ++dx) {
                for (int dz = 0; dz <= 4; ++dz) {
                    if (dx >= 1 && dz >= 1 && dx <= 3 && dz <= 3) {
                        continue;
                    }
                    BlockPos pos = new BlockPos(x + dx, y, z + dz);
                    // The block below must be solid, and the cell and the one above it empty, for
                    // a two-high body.
                    if (world.func_180495_p(pos.func_177977_b()).func_177230_c().func_149662_c() && world.func_175623_d(pos) && world.func_175623_d(pos.func_177984_a())) {
                        // Centred in the cell, with yaw and pitch kept.
                        creature.func_70012_b(x + dx + 0.5, y, z + dz + 0.5, creature.field_70177_z, creature.field_70125_A);
                        // The old path starts where the creature no longer is.
                        creature.func_70661_as().func_75499_g();
                        // The first fitting cell in scan order wins. If none fits, the next try is
                        // 10 ticks later.
                        return;
                    }
                }
            }
        }
    }
}
