/*
 * A small water creature driven by two custom AI tasks, one for swimming and one for random jumps.
 * It can spawn in water, or on an opaque block with its feet at a height from 30 to 35. Its air
 * supply is refilled every tick. In water it ignores movement input and moves only by its current
 * motion.
 */
package me.jalbeno.taoland.entity.creature;

import me.jalbeno.taoland.entity.ai.EntityAIFishSwimInWater;
import me.jalbeno.taoland.entity.ai.EntityAIRandomJump;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityWaterMob;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public class EntityFrog extends EntityWaterMob {

    public EntityFrog(World world) {
        super(world);
        this.func_70105_a(0.3F, 0.3F);
        // The lower number runs first, so swimming outranks the random jump.
        this.field_70714_bg.func_75776_a(0, new EntityAIFishSwimInWater(this, 30, false));
        this.field_70714_bg.func_75776_a(1, new EntityAIRandomJump(this, 4.0, 40));
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(2.0);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1);
    }

    @Override
    protected void func_180429_a(BlockPos pos, Block block) {
    }

    @Override
    public boolean func_70601_bi() {
        int i = MathHelper.func_76128_c(this.field_70165_t);
        // Feet height comes from the bottom of the bounding box. For example, a minY of 32.4
        // floors to 32, which is inside 30–35, so the block at height 31 must be opaque.
        int j = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b);
        int k = MathHelper.func_76128_c(this.field_70161_v);
        return super.func_70601_bi() && (this.func_70090_H() || j >= 30 && j <= 35 && field_70170_p.func_180495_p(new BlockPos(i, j - 1, k)).func_177230_c().func_149662_c());
    }

    @Override
    public boolean func_70090_H() {
        return this.field_70170_p.func_72918_a(this.func_174813_aQ(), Material.field_151586_h, this);
    }

    @Override
    public void func_70030_z() {
        super.func_70030_z();
        // This runs after the base update, so whatever the base did to the air supply is
        // overwritten with 300 each tick.
        this.func_70050_g(300);
    }

    @Override
    protected boolean func_70041_e_() {
        return false;
    }

    public boolean isCreatureType(EnumCreatureType type, boolean forSpawnCount) {
        return type == EnumCreatureType.AMBIENT;
    }

    @Override
    protected void func_70664_aZ() {
        // The upward push is a fixed 0.2, with no potion or sprint bonus.
        this.field_70181_x = 0.2D;
        this.field_70160_al = true;
        ForgeHooks.onLivingJump(this);
    }

    @Override
    protected String func_70639_aQ() {
        return "taoland:mob.frog.croak";
    }

    @Override
    protected String func_70621_aR() {
        return "taoland:mob.frog.croak";
    }

    @Override
    protected String func_70673_aS() {
        return "taoland:mob.frog.croak";
    }

    @Override
    protected float func_70599_aP() {
        return 2.0F;
    }

    @Override
    public void func_70612_e(float strafe, float forward) {
        if (!this.func_70090_H()) {
            super.func_70612_e(strafe, forward);
        } else {
            // In water, strafe and forward input are dropped and only the existing velocity moves
            // the frog.
            this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
        }
    }

    @Override
    public float func_70047_e() {
        // The eye height scales with height, so at 0.3 tall the eyes sit at about 0.2.
        return 0.67f * this.field_70131_O;
    }
}
