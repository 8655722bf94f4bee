/*
 * A thrown flame fu. Right-click consumes one item outside creative mode, plays a sound and, on
 * the server, spawns an EntityFu at eye height moving where the player looks; that entity drives
 * entityOnUpdate each tick. On the server each update lays fire and burns living things along a
 * line across the path that widens with age. On the client it spawns fire particles and moves a
 * dynamic light along with the entity. The entity is removed when its next step would hit a block
 * or once its age exceeds effeciency / 5.
 */
package me.jalbeno.taoland.item.fu;

import java.util.List;

import me.jalbeno.taoland.TaoLandMod;
import me.jalbeno.taoland.TaoLandModConfig;
import me.jalbeno.taoland.client.ParticleHandler;
import me.jalbeno.taoland.entity.EntityFu;
import me.jalbeno.taoland.item.TaoLandItems;
import me.jalbeno.taoland.util.DynamicLightUtil;
import me.jalbeno.taoland.util.FuDamageSource;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class FuOfFlame extends FuHandler {

    private static final String[] pattern = {
            "   #   ",
            "#  #  #",
            " # # # ",
            " # # # ",
            " # # # ",
            "# # # #",
            "  # #  ",
            " #   # "
    };

    /**
     * The handler is registered once, so this one field is shared by every flame entity in the
     * client world.
     */
    @SideOnly(Side.CLIENT)
    private BlockPos lightPos;

    @Override
    public String getSubName() {
        return "flame";
    }

    @Override
    public String[] getPattern() {
        return pattern;
    }

    @Override
    public ItemStack onItemRightClick(ItemStack item, World world, EntityPlayer player) {
        if(!player.field_71075_bZ.field_75098_d) {
            item.field_77994_a--;
        }

        // Pitch is 1 divided by a value from 0.8 to 1.2, so roughly 0.83 to 1.25.
        world.func_72956_a(player, "taoland:fu.flame", 0.5f, 1 / (TaoLandItems.fu.getItemRand().nextFloat() * 0.4f + 0.8f));

        if(!world.field_72995_K) {
            // Carries this handler's index and the stack's tag compound, which is null on a stack
            // without one.
            EntityFu entity = new EntityFu(world, index, player, item.func_77978_p());
            entity.func_70012_b(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v, player.field_70177_z, player.field_70125_A);

            // 抛火焰
            entity.field_70127_C = entity.field_70125_A;
            entity.field_70126_B = entity.field_70177_z;
            float f = 0.5F;
            // Velocity is the player's own movement since the last tick plus a look vector of
            // length 0.5. For example, a still player at yaw 0 and pitch 0 gives motion (0, 0,
            // 0.5).
            entity.field_70159_w = player.field_70165_t - player.field_70169_q + (-MathHelper.func_76126_a(entity.field_70177_z / 180.0F * (float)Math.PI) * MathHelper.func_76134_b(entity.field_70125_A / 180.0F * (float)Math.PI)) * f;
            entity.field_70179_y = player.field_70161_v - player.field_70166_s + (MathHelper.func_76134_b(entity.field_70177_z / 180.0F * (float)Math.PI) * MathHelper.func_76134_b(entity.field_70125_A / 180.0F * (float)Math.PI)) * f;
            entity.field_70181_x = player.field_70163_u - player.field_70167_r + (-MathHelper.func_76126_a(entity.field_70125_A / 180.0F * (float)Math.PI)) * f;
            world.func_72838_d(entity);

            // Sets the spawned entity itself burning.
            entity.func_70015_d(10);
        }

        return item;
    }

    @Override
    public void entityOnUpdate(EntityFu entity) {
        if(entity.field_70170_p.field_72995_K) {
            // Clears the light added on the previous tick before the new one is added at the end
            // of this update.
            if(lightPos != null) {
                DynamicLightUtil.removeLight(entity.field_70170_p, lightPos);
            }
            // age / 3 particles per tick: none at ages 0 to 2 and 4 at age 12. Their size and a
            // second parameter also grow with age.
            for(int i = 0; i < entity.field_70173_aa / 3; i++) {
                TaoLandMod.proxy.spawnParticleInWorld(ParticleHandler.ParticleType.BLOCK_LIKE, entity.field_70170_p, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 0, -0.05, 0, Blocks.field_150480_ab.func_176223_P(), entity.field_70173_aa / 10.0f, (float) entity.field_70173_aa * 1.0f, 0.9f);
            }
        } else {
            // Line width is (age − 3) / 2 truncated: 0 before age 5, 1 at ages 5 and 6, and 3 at
            // age 9.
            int width = (int) ((entity.field_70173_aa - 3) / 2.0);
            if(width >= 1) {
                double startX, startZ;
                float speedFlat = MathHelper.func_76133_a(entity.field_70159_w * entity.field_70159_w + entity.field_70179_y * entity.field_70179_y);
                // (motionZ, −motionX) / speedFlat is the unit direction across the path. Starting
                // half the width out along it centres the line. For example, moving +z at 0.5 with
                // width 3 gives startX = x + 3 × 0.5 / 0.5 × 0.5 = x + 1.5, and the steps below
                // then visit x + 1.5, x + 0.5 and x − 0.5.
                startX = entity.field_70165_t + width * entity.field_70179_y / speedFlat * 0.5;
                startZ = entity.field_70161_v - width * entity.field_70159_w / speedFlat * 0.5;
                for(int i = 0; i < width; i++) {
                    BlockPos pos = new BlockPos(MathHelper.func_76128_c(startX), MathHelper.func_76128_c(entity.field_70163_u), MathHelper.func_76128_c(startZ));
                    Block block = entity.field_70170_p.func_180495_p(pos).func_177230_c();
                    // Fire is placed only into air. With canFuOfFlameIgnite off, it also needs the
                    // Blocks.field_150343_Z block directly below.
                    if(block == Blocks.field_150350_a && (TaoLandModConfig.instance().canFuOfFlameIgnite || entity.field_70170_p.func_180495_p(pos.func_177977_b()).func_177230_c() == Blocks.field_150343_Z)) {
                        entity.field_70170_p.func_175656_a(pos, Blocks.field_150480_ab.func_176223_P());
                    }
                    // Box spans this cell's column from 2 blocks below to 2 above, so targets
                    // slightly above or below the line are still hit.
                    AxisAlignedBB aabb = new AxisAlignedBB(pos.func_177958_n(), pos.func_177956_o() - 2, pos.func_177952_p(), pos.func_177958_n() + 1, pos.func_177956_o() + 2, pos.func_177952_p() + 1);
                    List<?> entities = entity.field_70170_p.func_72872_a(EntityLivingBase.class, aabb);
                    for(Object ent : entities) {
                        // The thrower is never hit by its own flame.
                        if(ent == entity.thrower) continue;
                        EntityLivingBase burnedEntity = (EntityLivingBase) ent;
                        burnedEntity.func_70015_d(5);
                        // Each cell that contains a target sets 5 seconds of fire and deals 18
                        // damage through a FuDamageSource marked by func_76361_j that credits the
                        // thrower. A target spanning two cells can be hit twice in one tick.
                        burnedEntity.func_70097_a(new FuDamageSource("flame", entity, entity.thrower).func_76361_j(), 18);
                    }
                    startX -= entity.field_70179_y / speedFlat;
                    startZ += entity.field_70159_w / speedFlat;
                }
            }
        }

        Vec3 vec3 = new Vec3(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
        Vec3 vec31 = new Vec3(entity.field_70165_t + entity.field_70159_w, entity.field_70163_u + entity.field_70181_x, entity.field_70161_v + entity.field_70179_y);
        // Traces from the current position to the next one. Any hit removes the entity before it
        // moves, so it never steps into a block.
        MovingObjectPosition movingobjectposition = entity.field_70170_p.func_147447_a(vec3, vec31, false, true, false);
        if(movingobjectposition != null) {
            entity.func_70106_y();
            return;
        }
        entity.field_70165_t += entity.field_70159_w;
        entity.field_70163_u += entity.field_70181_x;
        entity.field_70161_v += entity.field_70179_y;
        // With an effeciency of 100 the entity lives through age 20 and is removed on age 21.
        if(entity.field_70173_aa > entity.effeciency / 5) {
            entity.func_70106_y();
        }

        // Added only while the entity is alive, so after removal the light cleared at the start of
        // this tick is not replaced.
        if(entity.field_70170_p.field_72995_K && !entity.field_70128_L) {
            DynamicLightUtil.addLight(entity.field_70170_p, lightPos = new BlockPos(entity));
        }
    }

}
