/*
 * Drives a slow undead melee monster that attacks players near it and fights back at whatever
 * hurts it. It has 20 health, 0.25 speed and 3 attack damage, plays skeleton sounds, and drops a
 * random number of bones that grows with looting.
 */
package me.jalbeno.taoland.entity.monster;

import net.minecraft.block.Block;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * Undead soldier of the ghost towns: walks at players and strikes them bare-handed, and drops
 * bones.
 */
public class EntitySkeletonSoldier extends EntityMob {

    public EntitySkeletonSoldier(World worldIn) {
        super(worldIn);
        // About the size of a player: 0.6 wide, 1.99 tall.
        this.func_70105_a(0.6F, 1.99F);
        this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, 1.0D, false));
        this.field_70714_bg.func_75776_a(6, new EntityAIWander(this, 1.0D));
        this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
        // Retaliation against whatever hurt it comes first; otherwise it looks for the nearest
        // player it can see.
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true, false, null));
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        // Slower than the 0.3 of the other monsters here.
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0D);
    }

    @Override
    public EnumCreatureAttribute func_70668_bt() {
        // As undead, Smite deals extra damage to it, and healing and harming potions work the
        // other way round.
        return EnumCreatureAttribute.UNDEAD;
    }

    protected void func_180429_a(BlockPos pos, Block block) {
        this.func_85030_a("mob.skeleton.step", 0.15F, 1.0F);
    }

    protected String func_70639_aQ() {
        return "mob.skeleton.say";
    }

    protected String func_70621_aR() {
        return "mob.skeleton.hurt";
    }

    protected String func_70673_aS() {
        return "mob.skeleton.death";
    }

    protected void func_70628_a(boolean wasRecentlyHit, int lootingLevel) {
        // 0 to 2 bones, plus up to one more per looting level.
        int count = this.field_70146_Z.nextInt(3 + lootingLevel);

        for (int i = 0; i < count; ++i) {
            this.func_145779_a(Items.field_151103_aS, 1);
        }
    }
}
