/*
 * Drives a melee monster that hunts players and, on each attack, picks at random between a claw
 * strike and a poisoning tail sting. The server starts the chosen animation itself and sends a
 * status byte, which func_70103_a turns into the same animation on clients. func_70636_d then
 * counts the animation down on both sides, and the getters expose its id and progress for drawing.
 * On death it drops claws and sometimes a sting, with more of both at higher looting.
 */
package me.jalbeno.taoland.entity.monster;

import me.jalbeno.taoland.item.TaoLandItems;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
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
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Monster of the gebi and the forest. Each attack is either a claw strike or a poisoning tail
 * sting; the chosen animation reaches clients through status bytes 4 (claw) and 5 (tail).
 */
public class EntityScorpion extends EntityMob {

    /**
     * Animation ids; idle is both the start state and the state once a countdown ends.
     */
    public static final int ANIMATION_IDLE = 0;
    public static final int ANIMATION_CLAW = 1;
    public static final int ANIMATION_TAIL = 2;
    /**
     * An attack animation lasts 15 ticks.
     */
    private static final int MAX_ANIMATION_INDEX = 15;

    /**
     * The animation now playing, reset to ANIMATION_IDLE when animationIndex reaches 0.
     */
    private int animationId = ANIMATION_IDLE;
    /**
     * Counts down from MAX_ANIMATION_INDEX to 0 while an attack animation plays.
     */
    private int animationIndex = 0;

    public EntityScorpion(World worldIn) {
        super(worldIn);
        this.func_70105_a(1.4F, 0.9F);
        this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, 1.0D, false));
        this.field_70714_bg.func_75776_a(6, new EntityAIWander(this, 0.8D));
        this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true, false, null));
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(16.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0D);
    }

    @Override
    public boolean func_70652_k(Entity target) {
        // Claw and tail are equally likely.
        int id = this.field_70146_Z.nextInt(2) == 0 ? ANIMATION_CLAW : ANIMATION_TAIL;
        startAnimation(id);
        // Status 4 for the claw, 5 for the tail.
        this.field_70170_p.func_72960_a(this, (byte) (id + 3));

        // EntityMob's attack, using the 3 attack damage set above; the poison is only applied when
        // this hit lands.
        boolean hit = super.func_70652_k(target);
        // The sting poisons for 7 seconds.
        if (hit && id == ANIMATION_TAIL && target instanceof EntityLivingBase) {
            ((EntityLivingBase) target).func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 7 * 20, 0));
        }
        return hit;
    }

    private void startAnimation(int id) {
        animationId = id;
        // A new attack restarts the countdown even while another animation is still playing.
        animationIndex = MAX_ANIMATION_INDEX;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_70103_a(byte id) {
        // Maps the status bytes sent by func_70652_k back to animations; any other id goes to
        // super, so the standard statuses are still handled.
        if (id == 4) {
            startAnimation(ANIMATION_CLAW);
        } else if (id == 5) {
            startAnimation(ANIMATION_TAIL);
        } else {
            super.func_70103_a(id);
        }
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        // For example, starting at 15 it reaches 0 on the fifteenth update and the id returns to
        // idle.
        if (animationIndex > 0) {
            --animationIndex;
            if (animationIndex == 0) {
                animationId = ANIMATION_IDLE;
            }
        }
    }

    public int getAnimationId() {
        return animationId;
    }

    public int getAnimationIndex() {
        return animationIndex;
    }

    public int getMaxAnimationIndex() {
        return MAX_ANIMATION_INDEX;
    }

    protected void func_180429_a(BlockPos pos, Block block) {
        // Spider sounds are reused for steps, idle, hurt and death.
        this.func_85030_a("mob.spider.step", 0.15F, 1.0F);
    }

    protected String func_70639_aQ() {
        return "mob.spider.say";
    }

    protected String func_70621_aR() {
        return "mob.spider.say";
    }

    protected String func_70673_aS() {
        return "mob.spider.death";
    }

    protected void func_70628_a(boolean wasRecentlyHit, int lootingLevel) {
        // 0 to 2 claws, plus up to one more per looting level.
        int count = this.field_70146_Z.nextInt(3 + lootingLevel);

        for (int i = 0; i < count; ++i) {
            this.func_145779_a(TaoLandItems.scorpionClaw, 1);
        }

        // The sting drops one time in four, one more in four per looting level.
        if (this.field_70146_Z.nextInt(4) <= lootingLevel) {
            this.func_145779_a(TaoLandItems.scorpionSting, 1);
        }
    }
}
