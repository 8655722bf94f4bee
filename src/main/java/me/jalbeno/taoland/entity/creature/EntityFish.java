/*
 * Defines a small water mob with three variants, held as a byte in slot 16 of field_70180_af. The
 * variant is picked at spawn, saved as "Type" and used as the damage of the dropped
 * Items.field_151115_aP stack. Its own water test checks the bounding box against
 * Material.field_151586_h. In water, movement only applies the current motion; out of water the
 * superclass movement runs. On the client, a flop sound plays when vertical motion turns from
 * falling to rising out of water.
 */
package me.jalbeno.taoland.entity.creature;

import me.jalbeno.taoland.entity.ai.EntityAIFishSwimInWater;
import me.jalbeno.taoland.entity.ai.EntityAIFishTic;
import me.jalbeno.taoland.entity.ai.EntityAIRandomJump;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityWaterMob;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

public class EntityFish extends EntityWaterMob {

    /**
     * Vertical motion from the previous client update, kept to detect a change from negative to
     * positive.
     */
    private double lastMotionY = 0.0;

    public EntityFish(World par1World) {
        super(par1World);
        this.func_70105_a(0.2F, 0.2F);
        this.field_70714_bg.func_75776_a(0, new EntityAIFishSwimInWater(this, 30, true));
        this.field_70714_bg.func_75776_a(1, new EntityAIRandomJump(this, 2.0D, 1));
        this.field_70714_bg.func_75776_a(2, new EntityAIFishTic(this));
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1D);
    }

    @Override
    protected void func_180429_a(BlockPos pos, Block id) {}

    protected void func_70628_a(boolean par1, int par2) {
        // The variant number becomes the item damage, so a type 2 fish drops a stack with damage
        // 2.
        func_70099_a(new ItemStack(Items.field_151115_aP, 1, getFishType()), 0.0f);
    }

    @Override
    public boolean func_70090_H() {
        return this.field_70170_p.func_72918_a(this.func_174813_aQ(), Material.field_151586_h, this);
    }

    protected boolean func_70041_e_() {
        return false;
    }

    @Override
    public void func_70636_d() {
        if (this.field_70170_p.field_72995_K) {
            // Flop sound when the fish bounces on land
            if (!this.func_70090_H() && this.field_70181_x > 0.0D && this.lastMotionY < 0.0D && !func_174814_R()) {
                this.field_70170_p.func_72980_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, "mob.guardian.flop", 1.0F, 1.0F, false);
            }
            this.lastMotionY = this.field_70181_x;
        }
        super.func_70636_d();
    }

    protected void func_70609_aI() {
        // Removes the entity at once instead of running the superclass death handling.
        this.func_70106_y();
    }

    public boolean isCreatureType(EnumCreatureType type, boolean forSpawnCount) {
        // Only one in five fish counts as its creature type
        if (this.func_145782_y() % 5 != 0) {
            return false;
        }
        return type.func_75598_a().isAssignableFrom(this.getClass());
    }

    @Override
    public void func_70612_e(float par1, float par2) {
        if (!this.func_70090_H()) {
            super.func_70612_e(par1, par2);
        } else {
            // In water, only the existing motion is applied through func_70091_d, skipping the
            // superclass movement and its inputs.
            this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
        }
    }

    protected String func_70639_aQ() {
        return null;
    }

    protected String func_70621_aR() {
        return null;
    }

    protected String func_70673_aS() {
        return null;
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Slot 16 starts at byte 0, so a fish whose type is never set is type 0.
        this.field_70180_af.func_75682_a(16, (byte)0);
    }

    public void setFishType(int type) {
        // Stored as a byte, so values outside -128 to 127 wrap: 300 becomes 44.
        this.field_70180_af.func_75692_b(16, (byte)type);
    }

    public int getFishType() {
        return this.field_70180_af.func_75683_a(16);
    }

    @Override
    public void func_70014_b(NBTTagCompound par1NBTTagCompound) {
        super.func_70014_b(par1NBTTagCompound);
        par1NBTTagCompound.func_74774_a("Type", (byte)getFishType());
    }

    @Override
    public void func_70037_a(NBTTagCompound par1NBTTagCompound) {
        super.func_70037_a(par1NBTTagCompound);
        // Reads back the byte written by func_70014_b and stores it through setFishType.
        setFishType(par1NBTTagCompound.func_74771_c("Type"));
    }

    @Override
    public IEntityLivingData func_180482_a(DifficultyInstance p_180482_1_, IEntityLivingData p_180482_2_) {
        p_180482_2_ = super.func_180482_a(p_180482_1_, p_180482_2_);
        setFishType(getRandomType());
        return p_180482_2_;
    }

    private int getRandomType() {
        // nextInt(10) < 6 gives type 0 with 60% chance. Otherwise, nextInt(20) != 0 gives type 1
        // (0.4 × 19/20 = 38%), and type 2 takes the remaining 2%.
        return field_70146_Z.nextInt(10) < 6 ? 0 : field_70146_Z.nextInt(20) != 0 ? 1 : 2;
    }

    @Override
    public float func_70047_e() {
        return 0.5f * field_70131_O;
    }

}
