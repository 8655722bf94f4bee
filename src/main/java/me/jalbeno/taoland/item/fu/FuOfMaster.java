/*
 * Throws a homing talisman that hunts undead creatures. A right-click spends one item outside
 * creative mode and, on the server only, spawns an EntityFu that carries this handler's index and
 * the stack's tag data. Each tick, entityOnUpdate steers that entity toward the nearest undead in
 * a box around it, or toward any wither found there. On contact it explodes and deals damage equal
 * to its efficiency. Otherwise it flies straight until it hits a block or outlives a lifetime
 * based on efficiency.
 */
package me.jalbeno.taoland.item.fu;

import java.util.List;

import me.jalbeno.taoland.entity.EntityFu;
import me.jalbeno.taoland.item.TaoLandItems;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.boss.IBossDisplayData;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class FuOfMaster extends FuHandler {

    private static final String[] pattern = new String[]{
            " ##### ",
            "   #   ",
            " ##### ",
            "# # # #",
            "# # # #",
            "# # # #",
            "  # #  ",
            " #   # ",
    };

    @Override
    public String getSubName() {
        return "master";
    }

    @Override
    public String[] getPattern() {
        return pattern;
    }

    @Override
    public EnumRarity getRarity() {
        return EnumRarity.UNCOMMON;
    }

    @Override
    public ItemStack onItemRightClick(ItemStack itemStack, World world, EntityPlayer player) {

        // Creative players keep the item; everyone else spends one per throw.
        if(!player.field_71075_bZ.field_75098_d) {
            --itemStack.field_77994_a;
        }

        // Pitch is 0.4 divided by a random value from 0.8 to 1.2, so it falls between about 0.33
        // and 0.5.
        world.func_72956_a(player, "random.bow", 0.5F, 0.4F / (TaoLandItems.fu.getItemRand().nextFloat() * 0.4F + 0.8F));

        // Only the server spawns the entity; the client just plays the sound.
        if (!world.field_72995_K)
        {
            EntityFu entity = new EntityFu(world, index, player, itemStack.func_77978_p());

            // The fu starts at eye height, facing where the player looks. The previous angles are
            // copied so the rotation does not jump on the first tick.
            entity.func_70012_b(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v, player.field_70177_z, player.field_70125_A);
            entity.field_70127_C = entity.field_70125_A;
            entity.field_70126_B = entity.field_70177_z;

            float speed = 0.5F;
            // Velocity is the player's own movement over the last tick plus 0.5 blocks per tick
            // along the look direction. Example: yaw 0 and pitch 0 give 0 on x and y and +0.5 on
            // z, so the fu flies toward +Z.
            entity.field_70159_w = player.field_70165_t - player.field_70169_q + (double)(-MathHelper.func_76126_a(entity.field_70177_z / 180.0F * (float)Math.PI) * MathHelper.func_76134_b(entity.field_70125_A / 180.0F * (float)Math.PI) * speed);
            entity.field_70179_y = player.field_70161_v - player.field_70166_s + (double)(MathHelper.func_76134_b(entity.field_70177_z / 180.0F * (float)Math.PI) * MathHelper.func_76134_b(entity.field_70125_A / 180.0F * (float)Math.PI) * speed);
            entity.field_70181_x = player.field_70163_u - player.field_70167_r + (double)(-MathHelper.func_76126_a(entity.field_70125_A / 180.0F * (float)Math.PI) * speed);

            world.func_72838_d(entity);
        }

        return itemStack;
    }

    @Override
    public void entityOnUpdate(EntityFu entity) {
        // The search box reaches 2 blocks each way horizontally and runs from 4 below to 5 above.
        AxisAlignedBB aabb = new AxisAlignedBB(entity.field_70165_t - 2, entity.field_70163_u - 4, entity.field_70161_v - 2, entity.field_70165_t + 2, entity.field_70163_u + 5, entity.field_70161_v + 2);
        List entities = entity.field_70170_p.func_72872_a(EntityLivingBase.class, aabb);
        Entity target = null;
        double minDistance = Double.MAX_VALUE;
        for(int i = 0; i < entities.size(); i++) {
            Entity entity1 = (Entity)entities.get(i);
            // Only undead count. Because the test is <=, a later entity at an equal distance
            // replaces an earlier one.
            if(entity1 == entity || ((EntityLivingBase) entity1).func_70668_bt() != EnumCreatureAttribute.UNDEAD)
                continue;

            double distance = entity.func_70068_e(entity1);
            if(distance <= minDistance) {
                target = entity1;
                minDistance = distance;
            }
        }

        // A wither anywhere in the box takes priority over the nearest undead.
        Entity wither = entity.field_70170_p.func_72857_a(EntityWither.class, aabb, entity);
        if(wither != null)
            target = wither;

        if(target != null) {
            // Distance is measured to the target's eyes, and the pull below also aims at eye
            // height.
            double distance = entity.func_70011_f(target.field_70165_t, target.field_70163_u + target.func_70047_e(), target.field_70161_v);
            double scale = 1 / distance;
            // Each axis blends the old motion with a tenth of the offset, weighted by 1/distance
            // so closer targets pull harder. Example: distance 2 gives scale 0.5; with motion 0.3
            // and an x offset of 2, the new motion is (0.3 + 0.1) / 1.5, about 0.27.
            entity.field_70159_w = (entity.field_70159_w + scale * (target.field_70165_t - entity.field_70165_t) / 10) / (1 + scale);
            entity.field_70181_x = (entity.field_70181_x + scale * (target.field_70163_u - entity.field_70163_u + target.func_70047_e()) / 10) / (1 + scale);
            entity.field_70179_y = (entity.field_70179_y + scale * (target.field_70161_v - entity.field_70161_v) / 10) / (1 + scale);

            // Within half a block the fu detonates. The client returns here without moving it this
            // tick.
            if(distance < 0.5) {
                if(!entity.field_70170_p.field_72995_K) {
                    entity.field_70170_p.func_72876_a(entity.getThrower(), entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 2.5F, false);
                    // Boss entities, including the wither, take only the explosion and not the
                    // extra efficiency damage.
                    if(!(target instanceof IBossDisplayData))
                        target.func_70097_a(DamageSource.func_76365_a(entity.getThrower()), entity.effeciency);
                    entity.func_70106_y();
                }
                return;
            }
        }

        Vec3 vec3 = new Vec3(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
        Vec3 vec31 = new Vec3(entity.field_70165_t + entity.field_70159_w, entity.field_70163_u + entity.field_70181_x, entity.field_70161_v + entity.field_70179_y);
        // The ray trace covers this tick's step. A block hit snaps the fu to the hit point and
        // drops it instead of moving it.
        MovingObjectPosition movingobjectposition = entity.field_70170_p.func_147447_a(vec3, vec31, false, true, false);

        if (movingobjectposition != null) {
            entity.field_70165_t = movingobjectposition.field_72307_f.field_72450_a;
            entity.field_70163_u = movingobjectposition.field_72307_f.field_72448_b;
            entity.field_70161_v = movingobjectposition.field_72307_f.field_72449_c;
            entity.dropFu();
            return;
        }

        // Crit particles trail the fu only from its fifth tick on.
        if(entity.field_70173_aa >= 5)
            entity.field_70170_p.func_175688_a(EnumParticleTypes.CRIT, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 0, -0.05, 0);

        entity.field_70165_t += entity.field_70159_w;
        entity.field_70163_u += entity.field_70181_x;
        entity.field_70161_v += entity.field_70179_y;

        // Lifetime in ticks is 80% of efficiency using integer division. For example, efficiency
        // 50 ends after 40 ticks.
        if(entity.field_70173_aa >= (entity.effeciency * 8 / 10))
            entity.dropFu();
    }
}
