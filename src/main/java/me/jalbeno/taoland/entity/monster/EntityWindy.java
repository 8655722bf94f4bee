/*
 * A hostile flying mob that fights players from range by spawning EntityTornado projectiles aimed
 * along a computed arc. The constructor installs a custom flying move helper and AI tasks. The
 * ranged-attack method derives the tornado's heading and velocity from the target's offset. Attack
 * state is split across sides: startAttack broadcasts status byte 4, the client-only handler
 * answers it by setting attackTimer to 20, and the living update counts it back to -1, where
 * getAttackTimer reads it.
 */
package me.jalbeno.taoland.entity.monster;

import me.jalbeno.taoland.entity.EntityTornado;
import me.jalbeno.taoland.entity.ai.EntityAIRandomFly;
import me.jalbeno.taoland.entity.ai.EntityAIWindyAttack;
import me.jalbeno.taoland.entity.ai.EntityFlyingMoveHelper;
import me.jalbeno.taoland.item.TaoLandItems;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityFlying;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIFindEntityNearestPlayer;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityWindy extends EntityFlying implements IMob, IRangedAttackMob {

    /**
     * -1 means no attack in progress; only the status handler sets it, to 20, and each living
     * update lowers it by one until it is back at -1.
     */
    private int attackTimer = -1;

    public EntityWindy(World worldIn) {
        super(worldIn);
        func_70105_a(0.5f, 1.3f);
        field_70728_aV = 5;
        field_70765_h = new EntityFlyingMoveHelper(this);
        field_70714_bg.func_75776_a(4, new EntityAIWindyAttack(this, 1.0, 30, 60, 32.0F));
        field_70714_bg.func_75776_a(5, new EntityAIRandomFly(this, 4.0));
        field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
        field_70715_bh.func_75776_a(2, new EntityAIFindEntityNearestPlayer(this));
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.23);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32.0);
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        // water hurts the windy once a second
        if (!field_70170_p.field_72995_K && field_70173_aa % 20 == 0 && func_70026_G()) {
            this.func_70097_a(DamageSource.field_76369_e, 2.0F);
        }
        if (attackTimer > -1) {
            --attackTimer;
        }
    }

    @Override
    public void func_180430_e(float distance, float damageMultiplier)
    {
    }

    @Override
    public void func_82196_d(EntityLivingBase target, float distanceFactor) {

        field_70170_p.func_180498_a(null, 1009, new BlockPos((int) field_70165_t, (int) field_70163_u, (int) field_70161_v), 0);

        double dxzsq =
                (target.field_70165_t - this.field_70165_t) * (target.field_70165_t - this.field_70165_t) +
                        (target.field_70161_v - this.field_70161_v) * (target.field_70161_v - this.field_70161_v);
        double dy = target.field_70163_u - this.field_70163_u;
        double d = MathHelper.func_76133_a(dxzsq + dy * dy);
        float dxz = MathHelper.func_76133_a(dxzsq);

        // motion is the horizontal share of a total speed of 0.3, t the number of steps to cover
        // the horizontal gap, and motionY climbs dy over those steps less 0.0005 per step; e.g. a
        // target 8 blocks away horizontally and 6 up gives d = 10, motion = 0.24, t ≈ 33.3 and
        // motionY ≈ 0.18 - 0.017 ≈ 0.163.
        double motion = 0.3 * dxz / d;
        double t = dxz / motion;
        double motionY = dy / t - 0.0005 * t;
        // Heading in degrees from atan2 of (this.x - target.x, target.z - this.z), so a target
        // straight along +z gives 0 and one along +x gives -90.
        float direction = (float) (Math.atan2(this.field_70165_t - target.field_70165_t, target.field_70161_v - this.field_70161_v) / Math.PI * 180);

        field_70170_p.func_72838_d(new EntityTornado(field_70170_p, this, direction, motion, motionY, false));
    }

    public void startAttack() {
        // Only sends status byte 4; the visible effect comes when the client-side func_70103_a
        // receives it.
        field_70170_p.func_72960_a(this, (byte) 4);
    }

    public int getAttackTimer() {
        return attackTimer;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_70103_a(byte id) {
        if (id == 4) {
            attackTimer = 20;
        } else {
            super.func_70103_a(id);
        }
    }

    @Override
    public boolean func_70601_bi() {
        // Spawning needs a non-peaceful difficulty, a passing isValidLightLevel roll, the
        // inherited checks and func_175678_i at the mob's own position, tested in that order.
        return this.field_70170_p.func_175659_aa() != EnumDifficulty.PEACEFUL && this.isValidLightLevel() && super.func_70601_bi() && this.field_70170_p.func_175678_i(new BlockPos(this));
    }

    @Override
    protected void func_180429_a(BlockPos pos, Block blockIn)
    {
    }

    @Override
    protected String func_70639_aQ() {
        return "taoland:mob.windy.idle";
    }

    @Override
    protected String func_70621_aR() {
        return "taoland:mob.windy.hurt";
    }

    @Override
    protected String func_70673_aS() {
        return "taoland:mob.windy.hurt";
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // On a server world switched to peaceful, any existing windy is removed on its next tick.
        if (!this.field_70170_p.field_72995_K && this.field_70170_p.func_175659_aa() == EnumDifficulty.PEACEFUL) {
            this.func_70106_y();
        }
    }

    protected boolean isValidLightLevel() {
        BlockPos blockpos = new BlockPos(this.field_70165_t, this.func_174813_aQ().field_72338_b, this.field_70161_v);

        // Sky light above a roll of 0 to 31 rejects the spot, so sky light 15 fails 15 times in 32
        // and sky light 0 never fails here.
        if (this.field_70170_p.func_175642_b(EnumSkyBlock.SKY, blockpos) > this.field_70146_Z.nextInt(32)) {
            return false;
        } else {
            int i = this.field_70170_p.func_175671_l(blockpos);

            // In this case the light is re-read with a world value briefly set to 10, and the
            // saved value j is restored right away so the change doesn't persist.
            if (this.field_70170_p.func_72911_I()) {
                int j = this.field_70170_p.func_175657_ab();
                this.field_70170_p.func_175692_b(10);
                i = this.field_70170_p.func_175671_l(blockpos);
                this.field_70170_p.func_175692_b(j);
            }

            // Passes when light is at most a roll of 0 to 7: light 0 always passes, light 7 one
            // time in 8, light 8 or more never.
            return i <= this.field_70146_Z.nextInt(8);
        }
    }

    @Override
    protected void func_70628_a(boolean isPlayer, int fortune) {

        // nextInt(4 + fortune) / 2 gives 0 or 1 hairs at fortune 0 and 0 to 3 at fortune 3; the
        // pancake roll below works the same way.
        int j = field_70146_Z.nextInt(4 + fortune) / 2;

        for (int k = 0; k < j; ++k) {
            this.func_145779_a(TaoLandItems.windyHairs, 1);
        }

        j = field_70146_Z.nextInt(4 + fortune) / 2;

        for (int k = 0; k < j; ++k) {
            this.func_145779_a(TaoLandItems.dryPancake, 1);
        }

        // Floating sand drops when the 0 to 9 roll is at most 3 + fortune: 4 times in 10 at
        // fortune 0, and always from fortune 6 up.
        j = field_70146_Z.nextInt(10) - fortune - 3;

        if (j <= 0) {
            this.func_145779_a(TaoLandItems.floatingSand, 1);
        }
    }
}
