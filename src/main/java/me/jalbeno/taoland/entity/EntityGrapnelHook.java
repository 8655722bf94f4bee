/*
 * Runs a grappling hook that a player throws: it flies out, then sticks to a block or latches onto
 * an entity, and a rope pulls one side toward the other each tick. The constructor aims the hook
 * from the thrower's eye along the look direction. Each tick reads synced slot 8 (casting or
 * reeling) and slot 9 (hit entity id), along with the local hitBlock flag, and passes a rope
 * target to dragEntityToEntity, which moves the hook, the hooked entity or the thrower. nextState
 * ends casting, and a second call removes the hook. Removal clears the thrower's TaoMap entry and
 * tells all clients.
 */
package me.jalbeno.taoland.entity;

import io.netty.buffer.ByteBuf;

import java.util.List;

import me.jalbeno.taoland.TaoLandAchievement;
import me.jalbeno.taoland.TaoLandMod;
import me.jalbeno.taoland.item.TaoLandItems;
import me.jalbeno.taoland.packet.PacketAddVelocity;
import me.jalbeno.taoland.packet.PacketRemoveMapPoolDataOfClientPlayer;
import me.jalbeno.taoland.util.TaoMap;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityFlying;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.boss.EntityDragonPart;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityGrapnelHook extends Entity implements IEntityAdditionalSpawnData {

    /**
     * Rope target while casting: the hook flies freely until it is 30 from the thrower's eye, then
     * dragEntityToEntity holds it on that radius.
     */
    private static final double ROPE_LENGTH_MAX = 30d;

    /**
     * The server removes a NORMAL hook unless grapnel is held, and a LEFT or RIGHT hook unless
     * doubleGrapnel is held. TYPE_BLOCK has no item check and is the only type a server keeps
     * without a thrower.
     */
    public static final int TYPE_NORMAL_GRAPNEL = 0;
    public static final int TYPE_DOUBLE_GRAPNEL_LEFT = 1;
    public static final int TYPE_DOUBLE_GRAPNEL_RIGHT = 2;
    public static final int TYPE_BLOCK = 3;

    /**
     * Value last returned by dragEntityToEntity: the real distance while the rope is slack,
     * otherwise the target. Reeling shrinks the next target from it.
     */
    private double ropeLength = 0d;
    /**
     * Set by the block raytrace. The tile coordinates keep the block so the hook can drop its
     * anchor when that block becomes air.
     */
    private boolean hitBlock = false;
    private int xTile = -1;
    private int yTile = -1;
    private int zTile = -1;
    /**
     * TaoMap key, used together with the thrower's UUID.
     */
    private String poolName;

    public int type = TYPE_NORMAL_GRAPNEL;
    public float rotationRoll;

    public EntityPlayer thrower;

    /**
     * Thrower position at the last tick counted for the flight stat, first set on tick 1 on the
     * server.
     */
    private double throwerLastX;
    private double throwerLastY;
    private double throwerLastZ;

    /**
     * Set when a mob, flying entity or slime is hooked while the rope is over 25 long. It grants
     * meleeLover once that rope later drops below 4.
     */
    private boolean dragMonsterPrepare = false;

    /**
     * Used when the world builds the hook without a thrower. The roll is random in 0 to 360.
     */
    public EntityGrapnelHook(World world) {
        super(world);
        this.func_70105_a(0.25f, 0.25f);
        this.field_70158_ak = true;
        this.rotationRoll = this.field_70146_Z.nextFloat() * 360.0F;
    }

    /**
     * Velocity is the thrower's movement over the last tick plus 2 along the look vector. For yaw
     * 0 and pitch 0 that is 2 on z, so a still thrower starts the hook 0.6 ahead of the eye.
     */
    public EntityGrapnelHook(World world, EntityPlayer player, String poolName, int type) {
        super(world);
        this.thrower = player;
        this.func_70105_a(0.25f, 0.25f);
        this.func_70012_b(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v, player.field_70177_z, player.field_70125_A);
        this.field_70127_C = this.field_70125_A;
        this.field_70126_B = this.field_70177_z;
        float speed = 2f;
        this.field_70159_w = this.thrower.field_70165_t - this.thrower.field_70169_q + -MathHelper.func_76126_a(this.field_70177_z / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(this.field_70125_A / 180.0F * (float) Math.PI) * speed;
        this.field_70179_y = this.thrower.field_70161_v - this.thrower.field_70166_s + MathHelper.func_76134_b(this.field_70177_z / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(this.field_70125_A / 180.0F * (float) Math.PI) * speed;
        this.field_70181_x = this.thrower.field_70163_u - this.thrower.field_70167_r + (-MathHelper.func_76126_a(this.field_70125_A / 180.0F * (float) Math.PI)) * speed;
        this.field_70165_t = player.field_70165_t + field_70159_w * 0.3;
        this.field_70163_u = player.field_70163_u + player.func_70047_e() + field_70181_x * 0.3;
        this.field_70161_v = player.field_70161_v + field_70179_y * 0.3;
        this.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
        this.poolName = poolName;
        this.type = type;
    }

    /**
     * The box size term is 0.25 for this hook, giving (0.25*4*64)² = 4096, so the hook renders
     * within 64 blocks.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public boolean func_70112_a(double size) {
        double d1 = this.func_174813_aQ().func_72320_b() * 4.0D;
        d1 = d1 * 64.0D;
        return size < d1 * d1;
    }

    // 8: cast state, 9: hit entity id (-1 none, -2 block), 10: rope length * 1000
    @Override
    protected void func_70088_a() {
        // Starts casting (0), with no hit (-1) and rope length 0.
        this.field_70180_af.func_75682_a(8, (byte)0);
        this.field_70180_af.func_75682_a(9, -1);
        this.field_70180_af.func_75682_a(10, 0);
    }

    @Override
    public void func_70071_h_() {
        // The previous-position fields take the position from the start of this tick.
        field_70142_S = field_70165_t;
        field_70137_T = field_70163_u;
        field_70136_U = field_70161_v;
        super.func_70071_h_();

        // The thrower is rebuilt from spawn data on the client and may not be found there. The
        // hook then idles until the server removes it. A TYPE_BLOCK hook without a thrower idles
        // on both sides, as the rope logic below needs a thrower.
        if (thrower == null) {
            if (!field_70170_p.field_72995_K && type != TYPE_BLOCK) {
                this.func_70106_y();
            }
            return;
        }

        boolean casting = field_70180_af.func_75683_a(8) == 0;
        int hitEntityId = field_70180_af.func_75679_c(9);
        Entity hitEntity = hitEntityId >= 0 ? field_70170_p.func_73045_a(hitEntityId) : null;

        // The synced id names an entity this world cannot find. The hook stops, the mob flag
        // clears, and with hitEntity null it falls back to free flight from rest.
        if (hitEntity == null && hitEntityId >= 0) {
            field_70159_w = 0;
            field_70181_x = 0;
            field_70179_y = 0;
            dragMonsterPrepare = false;
        }

        // The anchor block became air, so the hook drops its anchor and restarts flight with zero
        // velocity.
        if (hitBlock) {
            Block inTile = this.field_70170_p.func_180495_p(new BlockPos(this.xTile, this.yTile, this.zTile)).func_177230_c();
            if (inTile == Blocks.field_150350_a) {
                hitBlock = false;
                field_70159_w = 0;
                field_70181_x = 0;
                field_70179_y = 0;
            }
        }

        // In flight the hook faces away from the thrower's eye. The loops shift the previous
        // angles by 360 so the change from them stays within 180.
        if (thrower != null && !hitBlock && hitEntity == null) {
            double xdiff = field_70165_t - thrower.field_70165_t;
            double ydiff = field_70163_u - thrower.field_70163_u - (double)thrower.func_70047_e();
            double zdiff = field_70161_v - thrower.field_70161_v;
            field_70125_A = (float)(-Math.atan2(ydiff, Math.sqrt(xdiff * xdiff + zdiff * zdiff)) / Math.PI * 180.0D);
            field_70177_z = (float)(Math.atan2(-xdiff, zdiff) / Math.PI * 180.0D);

            while (field_70125_A - field_70127_C >= 180.0F) {
                field_70127_C += 360.0F;
            }
            while (field_70177_z - field_70126_B < -180.0F) {
                field_70126_B -= 360.0F;
            }
            while (field_70177_z - field_70126_B >= 180.0F) {
                field_70126_B += 360.0F;
            }
        }

        // On the first tick the server records the thrower's position. Both sides skip collision
        // and rope logic for this tick.
        if (field_70173_aa == 1) {
            if (!field_70170_p.field_72995_K && thrower != null) {
                throwerLastX = thrower.field_70165_t;
                throwerLastY = thrower.field_70163_u;
                throwerLastZ = thrower.field_70161_v;
            }
            return;
        }

        if (!hitBlock && hitEntity == null) {
            Vec3 vec3 = new Vec3(field_70165_t, field_70163_u, field_70161_v);
            Vec3 vec31 = new Vec3(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
            Entity entity = null;
            // Candidates lie in the hook box stretched by this tick's velocity and grown by 1. The
            // hit is the collidable non-thrower whose box, grown by 0.1, the movement segment
            // meets nearest to the start.
            List<?> list = this.field_70170_p.func_72839_b(this, this.func_174813_aQ().func_72321_a(this.field_70159_w, this.field_70181_x, this.field_70179_y).func_72314_b(1.0D, 1.0D, 1.0D));
            double closestDistance = Double.MAX_VALUE;

            for (int i = 0; i < list.size(); ++i) {
                Entity entity1 = (Entity)list.get(i);

                if (entity1.func_70067_L() && entity1 != this.thrower) {
                    float margin = 0.1f;
                    AxisAlignedBB axisalignedbb = entity1.func_174813_aQ().func_72314_b((double)margin, (double)margin, (double)margin);
                    MovingObjectPosition movingobjectposition1 = axisalignedbb.func_72327_a(vec3, vec31);

                    if (movingobjectposition1 != null) {
                        double distance = vec3.func_72438_d(movingobjectposition1.field_72307_f);

                        if (distance < closestDistance) {
                            entity = entity1;
                            closestDistance = distance;
                        }
                    }
                }
            }

            if (entity != null) {
                hitEntity = entity;
                // Deals 2 damage, credited to the hook and thrower.
                hitEntity.func_70097_a(DamageSource.func_76356_a(this, this.thrower), 2.0f);
                func_85030_a("random.bowhit", 1.0F, 1.2F / (this.field_70146_Z.nextFloat() * 0.2F + 0.9F));

                if (hitEntity instanceof EntityDragonPart) {
                    // A dragon part is swapped for its parent, so the rope acts on the whole
                    // dragon.
                    hitEntity = (Entity) ((EntityDragonPart) hitEntity).field_70259_a;
                }
                if ((hitEntity instanceof EntityMob || hitEntity instanceof EntityFlying || hitEntity instanceof EntitySlime) && !field_70170_p.field_72995_K) {
                    // For example, hooking a zombie at rope 26 sets the flag, and at rope 20
                    // clears it.
                    dragMonsterPrepare = ropeLength > 25;
                }
            }
        }

        // Runs only if no entity was hit this tick. The hook snaps to the hit point, the block is
        // stored, and a non-air block gets its entity-collision callback.
        if (!hitBlock && hitEntity == null) {
            Vec3 vec3 = new Vec3(field_70165_t, field_70163_u, field_70161_v);
            Vec3 vec31 = new Vec3(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
            MovingObjectPosition movingobjectposition = field_70170_p.func_147447_a(vec3, vec31, false, true, false);

            if (movingobjectposition != null) {
                hitBlock = true;
                field_70165_t = movingobjectposition.field_72307_f.field_72450_a;
                field_70163_u = movingobjectposition.field_72307_f.field_72448_b;
                field_70161_v = movingobjectposition.field_72307_f.field_72449_c;
                this.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
                BlockPos pos = movingobjectposition.func_178782_a();
                xTile = pos.func_177958_n();
                yTile = pos.func_177956_o();
                zTile = pos.func_177952_p();
                IBlockState state = this.field_70170_p.func_180495_p(pos);
                Block inTile = state.func_177230_c();

                if (inTile != Blocks.field_150350_a) {
                    inTile.func_180634_a(this.field_70170_p, pos, state, this);
                }
                func_85030_a("random.bowhit", 1.0F, 1.2F / (this.field_70146_Z.nextFloat() * 0.2F + 0.9F));
            }
        }

        double target;

        if (casting) {
            target = ROPE_LENGTH_MAX;
        } else {
            // Reeling pays in 1 per tick above 8, then 15 percent per tick: 20→19, 8→6.8,
            // 1.2→1.02. The branches below remove a loose or entity hook once the rope is under 1,
            // and a block hook once it is under 0.1.
            target = ropeLength > 8d ? ropeLength - 1d : ropeLength * 0.85d;
        }
        if (!hitBlock && hitEntity == null) {
            if (!(ropeLength >= 1.0D || casting)) {
                if (!field_70170_p.field_72995_K) {
                    this.func_70106_y();
                }
            } else {
                // Free flight: the hook is held within the target of the thrower's eye. The
                // -eyeHeight offset measures from eye level.
                ropeLength = dragEntityToEntity(this, thrower, target, 0d, -thrower.func_70047_e(), 0d);
            }
        } else if (hitEntity != null) {
            if (!(ropeLength >= 1.0D || casting)) {
                if (!field_70170_p.field_72995_K) {
                    this.func_70106_y();
                }
            } else {
                Entity dragFrom = thrower;
                Entity dragTarget = hitEntity;
                // A hooked dragon reverses the pull, so the thrower is dragged toward the dragon.
                if (hitEntity instanceof EntityDragon) {
                    dragFrom = hitEntity;
                    dragTarget = thrower;
                }
                // For another player, the server takes the velocity before and after the drag. It
                // sends that player the difference (after minus before) as a PacketAddVelocity.
                if (dragTarget instanceof EntityPlayer && dragTarget != thrower && !field_70170_p.field_72995_K) {
                    double motionDiffX = dragTarget.field_70159_w;
                    double motionDiffY = dragTarget.field_70181_x;
                    double motionDiffZ = dragTarget.field_70179_y;
                    ropeLength = dragEntityToEntity(dragTarget, dragFrom, target, 0d, 0d, 0d);
                    motionDiffX -= dragTarget.field_70159_w;
                    motionDiffY -= dragTarget.field_70181_x;
                    motionDiffZ -= dragTarget.field_70179_y;
                    if (motionDiffX != 0 || motionDiffY != 0 || motionDiffZ != 0) {
                        PacketAddVelocity packet = new PacketAddVelocity(-motionDiffX, -motionDiffY, -motionDiffZ);
                        TaoLandMod.packetPipe.sendTo(packet, (EntityPlayerMP) dragTarget);
                    }
                } else if (!(dragTarget instanceof EntityPlayer) || dragTarget == thrower) {
                    ropeLength = dragEntityToEntity(dragTarget, dragFrom, target, 0d, 0d, 0d);
                }
                if (!field_70170_p.field_72995_K && dragMonsterPrepare && ropeLength < 4) {
                    dragMonsterPrepare = false;
                    thrower.func_71029_a(TaoLandAchievement.meleeLover);
                }
            }
        } else {
            if (!(ropeLength >= 0.1D || casting)) {
                if (!field_70170_p.field_72995_K) {
                    this.func_70106_y();
                }
            } else {
                // Block anchor: the thrower is pulled toward the hook. The +eyeHeight offset keeps
                // the thrower's eye, not the feet, on the rope end.
                ropeLength = dragEntityToEntity(thrower, this, target, 0d, thrower.func_70047_e(), 0d);
            }
        }

        if (!hitBlock && hitEntity == null) {
            // Free flight moves by velocity, keeps 99 percent of it, adds 0.01 downward pull and
            // then runs block collision callbacks.
            field_70165_t += field_70159_w;
            field_70163_u += field_70181_x;
            field_70161_v += field_70179_y;
            this.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
            field_70159_w *= 0.99d;
            field_70181_x *= 0.99d;
            field_70179_y *= 0.99d;
            field_70181_x -= 0.01;
            this.func_145775_I();
        } else if (hitEntity != null) {
            field_70165_t = hitEntity.field_70165_t;
            // A hooked entity carries the hook at its mid-height.
            field_70163_u = hitEntity.field_70163_u + hitEntity.field_70131_O / 2f;
            field_70161_v = hitEntity.field_70161_v;
            this.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
        }

        if (!field_70170_p.field_72995_K) {
            // While anchored, airborne and reeling, the thrower's movement since the last counted
            // tick is added in hundredths of a block: 0.5 moved gives 50. Jumps over 10 blocks
            // count 0. Ground ticks don't update the last position, so the next air tick counts
            // the whole gap.
            if (hitBlock && !thrower.field_70122_E && !casting) {
                double xDiff = thrower.field_70165_t - throwerLastX;
                double yDiff = thrower.field_70163_u - throwerLastY;
                double zDiff = thrower.field_70161_v - throwerLastZ;
                float dis = MathHelper.func_76133_a(xDiff * xDiff + yDiff * yDiff + zDiff * zDiff);
                int val = (int) (dis * 100);
                if (val > 1000) {
                    val = 0;
                }
                thrower.func_71064_a(TaoLandAchievement.flightByGrapnel, val);
                // 1,000,000 hundredths is 10,000 blocks swung.
                if (TaoLandAchievement.getStatOfPlayer((EntityPlayerMP) thrower, TaoLandAchievement.flightByGrapnel) >= 1000000) {
                    thrower.func_71029_a(TaoLandAchievement.climbMaster);
                }
                throwerLastX = thrower.field_70165_t;
                throwerLastY = thrower.field_70163_u;
                throwerLastZ = thrower.field_70161_v;
            }
            if (hitBlock) {
                // -2 marks a block anchor for clients, and -1 marks free flight.
                field_70180_af.func_75692_b(9, -2);
            } else if (hitEntity != null) {
                field_70180_af.func_75692_b(9, hitEntity.func_145782_y());
            } else {
                field_70180_af.func_75692_b(9, -1);
            }

            // Synced in thousandths: 12.3456 becomes 12345.
            field_70180_af.func_75692_b(10, (int) (ropeLength * 1000));
        }

        if (!field_70170_p.field_72995_K) {
            ItemStack itemstack = thrower.func_71045_bC();

            // Removal when the thrower is dead, holds nothing, holds the wrong item for the type,
            // or is over 64 blocks away (squared distance above 4096). An empty hand removes a
            // hook of any type.
            if (thrower.field_70128_L || !thrower.func_70089_S() || itemstack == null
                    || itemstack.func_77973_b() != TaoLandItems.grapnel && type == TYPE_NORMAL_GRAPNEL
                    || itemstack.func_77973_b() != TaoLandItems.doubleGrapnel && (type == TYPE_DOUBLE_GRAPNEL_LEFT || type == TYPE_DOUBLE_GRAPNEL_RIGHT)
                    || this.func_70068_e(thrower) > 1024.0D * 4) {
                this.func_70106_y();
            }
        }

    }

    /**
     * The offset is dragged minus target plus the diff. Within limit, the real distance comes back
     * with no change. Otherwise velocity is damped by limit/(1+limit), 0.968 at limit 30. The
     * outward component along the offset is removed, but only 70 percent of an inward one. Then
     * (distance-limit)/distance of the offset is subtracted. For a still entity at 12 with limit
     * 10, that is 1/6 of the offset, so it moves 2 inward. Speed is capped at 10 and limit is
     * returned.
     */
    private double dragEntityToEntity(Entity dragged, Entity target, double limit, double diffX, double diffY, double diffZ) {
        float dx = (float)(dragged.field_70165_t - target.field_70165_t + diffX);
        float dy = (float)(dragged.field_70163_u - target.field_70163_u + diffY);
        float dz = (float)(dragged.field_70161_v - target.field_70161_v + diffZ);
        double distance = MathHelper.func_76129_c(dx * dx + dy * dy + dz * dz);

        if (distance < limit) {
            return distance;
        }

        double weaken = 1 - 1 / (1 + limit);
        dragged.field_70159_w *= weaken;
        dragged.field_70181_x *= weaken;
        dragged.field_70179_y *= weaken;
        double motionBack = 0;
        motionBack += dragged.field_70159_w * (dragged.field_70165_t - target.field_70165_t + diffX);
        motionBack += dragged.field_70181_x * (dragged.field_70163_u - target.field_70163_u + diffY);
        motionBack += dragged.field_70179_y * (dragged.field_70161_v - target.field_70161_v + diffZ);
        motionBack /= distance * distance;
        if (motionBack < 0) {
            motionBack *= 0.7;
        }
        motionBack += (distance - limit) / distance;

        // The rope snaps beyond 20 times the limit: it plays a break sound and the server removes
        // the hook, though this tick's pull still applies.
        if (distance / limit > 20d) {
            this.func_85030_a("random.break", 1.0F, 2.0F / (this.field_70146_Z.nextFloat() * 0.2F + 0.9F));
            if (!this.field_70170_p.field_72995_K) {
                this.func_70106_y();
            }
        }

        dragged.field_70159_w -= (dragged.field_70165_t - target.field_70165_t + diffX) * motionBack;
        dragged.field_70181_x -= (dragged.field_70163_u - target.field_70163_u + diffY) * motionBack;
        dragged.field_70179_y -= (dragged.field_70161_v - target.field_70161_v + diffZ) * motionBack;
        dragged.field_70160_al = true;

        double speed = MathHelper.func_76133_a(dragged.field_70159_w * dragged.field_70159_w + dragged.field_70181_x * dragged.field_70181_x + dragged.field_70179_y * dragged.field_70179_y);
        if (speed > 10d) {
            double scale = 10d / speed;
            dragged.field_70159_w *= scale;
            dragged.field_70181_x *= scale;
            dragged.field_70179_y *= scale;
        }

        // field_70143_R is zeroed unless the dragged entity is moving downward.
        if (dragged.field_70181_x >= 0d) {
            dragged.field_70143_R = 0f;
        }

        return limit;
    }

    /**
     * Nothing is stored in or restored from NBT.
     */
    @Override
    protected void func_70037_a(NBTTagCompound tag) {

    }

    @Override
    protected void func_70014_b(NBTTagCompound tag) {

    }

    /**
     * Only the server changes state. The first call switches casting to reeling, and any later
     * call removes the hook.
     */
    public void nextState() {
        if (!field_70170_p.field_72995_K) {
            byte stateNow = field_70180_af.func_75683_a(8);
            if (stateNow == 0) {
                field_70180_af.func_75692_b(8, (byte) 1);
            } else {
                this.func_70106_y();
            }
        }
    }

    @Override
    public void func_70106_y() {
        // The server removes the TaoMap entry for this pool and the thrower's UUID (flag false).
        // It tells every client to drop theirs, keyed by the thrower's entity id.
        if (thrower != null && !field_70170_p.field_72995_K) {
            TaoMap.remove(poolName, thrower.func_110124_au(), false);
            TaoLandMod.packetPipe.sendToAll(new PacketRemoveMapPoolDataOfClientPlayer(poolName, thrower.func_145782_y()));
        }
        super.func_70106_y();
    }

    @Override
    public void writeSpawnData(ByteBuf data) {
        if (thrower != null) {
            data.writeInt(thrower.func_145782_y());
        } else {
            data.writeInt(-1);
        }
        if (poolName == null) {
            data.writeInt(0);
        } else {
            byte[] buff = poolName.getBytes();
            data.writeInt(buff.length);
            data.writeBytes(buff);
        }
        data.writeInt(type);
    }

    @Override
    public void readSpawnData(ByteBuf data) {
        thrower = (EntityPlayer)field_70170_p.func_73045_a(data.readInt());
        byte[] buff = new byte[data.readInt()];
        data.readBytes(buff);
        // A null pool name on the server arrives here as an empty string.
        poolName = new String(buff);
        type = data.readInt();
        if (thrower == null) {
            return;
        }
        // The client registers this hook in TaoMap (flag true) unless an entry exists. It copies
        // the thrower's rotation so the hook starts facing the look direction.
        if (!TaoMap.contains(poolName, thrower.func_110124_au(), true)) {
            TaoMap.put(poolName, thrower.func_110124_au(), true, this);
        }
        field_70127_C = field_70125_A = thrower.field_70125_A;
        field_70126_B = field_70177_z = thrower.field_70177_z;
    }

    public boolean hitEntity() {
        // Only ids of 0 and above count. Both -1 (none) and -2 (block) report false.
        return field_70180_af.func_75679_c(9) >= 0;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_180426_a(double x, double y, double z, float yaw, float pitch, int posRotationIncrements, boolean isTeleport) {
        // Server updates are applied at once; the increment count is ignored, so there is no
        // smoothing.
        this.func_70107_b(x, y, z);
        this.func_70101_b(yaw, pitch);
    }
}
