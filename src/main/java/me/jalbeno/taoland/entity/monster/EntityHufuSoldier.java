/*
 * Keeps a summoned soldier beside its owner player and fights for it with either melee or arrows.
 * Its constructor puts the melee task in priority slot 1, and setRangeAttack swaps the melee and
 * ranged tasks in that slot. The flags byte at watcher index 16 holds the mode and whether the
 * soldier has a target, so clients can read both through isRangeAttack and isAttacking. The owner
 * is saved only as a UUID and looked up again lazily by getOwnerEntity after loading.
 */
package me.jalbeno.taoland.entity.monster;

import java.util.UUID;

import me.jalbeno.taoland.entity.ai.EntityAIFollowOwnerEx;
import me.jalbeno.taoland.entity.ai.EntityAILiannuAttack;
import me.jalbeno.taoland.entity.ai.EntityAIOwnerHurtByTargetEx;
import me.jalbeno.taoland.item.TaoLandItems;
import me.jalbeno.taoland.util.NBTUtil;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

/**
 * Soldier summoned by the hufu: follows its owner, fights what hurts the owner or itself, and
 * never its owner. It fights either with a sword or, in ranged mode, with a liannu.
 */
public class EntityHufuSoldier extends EntityCreature implements EntityAIFollowOwnerEx.IGetOwner, IRangedAttackMob {

    /**
     * Bit values inside the flags byte at watcher index 16; setFlag sets or clears one without
     * touching the other.
     */
    private static final int FLAG_RANGE_ATTACK = 1;
    private static final int FLAG_ATTACKING = 2;

    /**
     * Cached owner; it is null after loading until getOwnerEntity finds the player by ownerId.
     */
    private EntityPlayer owner;
    private UUID ownerId;

    private EntityAIBase meleeAttackAI;
    private EntityAIBase rangeAttackAI;
    /**
     * Starts false to match the melee task added in the constructor, so setRangeAttack(false)
     * leaves the tasks as they are.
     */
    private boolean rangeAttack = false;

    public EntityHufuSoldier(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.6F, 1.95F);
        meleeAttackAI = new EntityAIAttackOnCollide(this, 1.0D, false);
        // Volleys of 3 arrows, 5 ticks apart, then 30 ticks to reload, from up to 16 blocks.
        rangeAttackAI = new EntityAILiannuAttack(this, this, 1.0D, 5, 3, 30, 16.0D);
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        // Priority slot 1 holds either the melee or the ranged task; setRangeAttack swaps them.
        this.field_70714_bg.func_75776_a(1, meleeAttackAI);
        this.field_70714_bg.func_75776_a(2, new EntityAIFollowOwnerEx(this, 1.0D, 10.0F, 2.0F));
        this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 0.8D));
        this.field_70714_bg.func_75776_a(4, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(5, new EntityAILookIdle(this));
        // Target tasks: first whatever attacks the owner, then whatever hurt the soldier itself.
        this.field_70715_bh.func_75776_a(1, new EntityAIOwnerHurtByTargetEx(this));
        this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false, new Class[0]));

        // Equipment never drops, so summoning cannot be used to make weapons.
        for (int i = 0; i < field_82174_bp.length; i++) {
            // Drop chance 0 for each equipment slot.
            this.field_82174_bp[i] = 0.0f;
        }
    }

    @Override
    public void func_70088_a() {
        super.func_70088_a();
        // Watcher index 16 carries the range-attack and attacking flags to clients.
        this.field_70180_af.func_75682_a(16, (byte) 0);
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // Attack damage has to be registered before it can be set below and read in func_70652_k:
        // 20 health, 0.3 speed, 5 damage.
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5.0D);
    }

    /**
     * Half the soldiers carry a liannu and shoot, the others carry a sword.
     */
    @Override
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData data) {
        data = super.func_180482_a(difficulty, data);
        // The held weapon in slot 0 matches the chosen mode: a liannu for ranged, a sword for
        // melee.
        setRangeAttack(this.field_70146_Z.nextBoolean());
        this.func_70062_b(0, new ItemStack(rangeAttack ? TaoLandItems.liannu : TaoLandItems.ujinSword));
        return data;
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (!field_70170_p.field_72995_K) {
            // Only the server decides the attacking flag; clients read it back through the
            // watcher.
            setFlag(FLAG_ATTACKING, func_70638_az() != null);
        }
    }

    @Override
    public boolean func_70652_k(Entity target) {
        // The hit deals exactly the attack damage attribute, 5 unless changed, with no extra
        // knockback or enchantment bonus.
        float damage = (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        return target.func_70097_a(DamageSource.func_76358_a(this), damage);
    }

    @Override
    public void func_82196_d(EntityLivingBase target, float distanceFactor) {
        // The arrow is aimed at the target with velocity 1.6 and inaccuracy 6.0.
        EntityArrow arrow = new EntityArrow(this.field_70170_p, this, target, 1.6F, 6.0F);
        this.func_85030_a("random.bow", 1.0F, 1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
        this.field_70170_p.func_72838_d(arrow);
    }

    /**
     * Never turns on its owner, even when the owner hits it.
     */
    @Override
    public void func_70624_b(EntityLivingBase target) {
        // Null still reaches super, so the target can always be cleared.
        if (target == null || target != getOwnerEntity()) {
            super.func_70624_b(target);
        }
    }

    /**
     * Returning false keeps the soldier from despawning when no player is near.
     */
    protected boolean func_70692_ba() {
        return false;
    }

    public void setOwner(EntityPlayer owner) {
        this.owner = owner;
        // The UUID is what gets saved and what lets the owner be found again after a reload.
        ownerId = owner.func_110124_au();
    }

    @Override
    public EntityLivingBase getOwnerEntity() {
        // Each call retries the lookup until the owner player is present in this world; until then
        // it returns null.
        if (owner == null && ownerId != null) {
            owner = field_70170_p.func_152378_a(ownerId);
        }
        return owner;
    }

    public void setRangeAttack(boolean value) {
        // The flag is written before the equality check, so the watcher matches the mode even when
        // the mode does not change.
        setFlag(FLAG_RANGE_ATTACK, value);
        if (value == rangeAttack) {
            return;
        }
        rangeAttack = value;
        if (rangeAttack) {
            // Removes the old task, then adds the new one at the same priority 1.
            field_70714_bg.func_85156_a(meleeAttackAI);
            field_70714_bg.func_75776_a(1, rangeAttackAI);
        } else {
            field_70714_bg.func_85156_a(rangeAttackAI);
            field_70714_bg.func_75776_a(1, meleeAttackAI);
        }
    }

    public boolean isRangeAttack() {
        // Read from the watcher so clients get the mode as well; the rangeAttack field only
        // changes on the side that calls setRangeAttack.
        return (field_70180_af.func_75683_a(16) & FLAG_RANGE_ATTACK) != 0;
    }

    public boolean isAttacking() {
        return (field_70180_af.func_75683_a(16) & FLAG_ATTACKING) != 0;
    }

    private void setFlag(int flag, boolean value) {
        byte flags = field_70180_af.func_75683_a(16);
        // For example, flags 3 with FLAG_RANGE_ATTACK cleared gives 3 & ~1 = 2.
        field_70180_af.func_75692_b(16, (byte) (value ? flags | flag : flags & ~flag));
    }

    @Override
    public void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        NBTUtil.setUUID(nbt, "Owner", ownerId);
        nbt.func_74757_a("RangeAttack", rangeAttack);
    }

    @Override
    public void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        ownerId = NBTUtil.getUUID(nbt, "Owner");
        // Cleared so the next getOwnerEntity looks up the loaded UUID.
        owner = null;
        // Rebuilds the task list for the saved mode; a missing tag reads as false, which means
        // melee.
        setRangeAttack(nbt.func_74767_n("RangeAttack"));
    }
}
