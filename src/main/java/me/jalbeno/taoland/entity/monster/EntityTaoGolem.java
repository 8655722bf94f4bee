/*
 * Runs a golem that fights either by striking with items from its two held-item slots or by
 * throwing them, and that can be bound to a home block position. The constructor registers
 * meleeAttackAI at priority 1. func_70619_bc watches how long the same target lasts and calls
 * setMeleeAttack, which swaps meleeAttackAI and rangeAttackAI in that priority 1 place. Both
 * attack entry points go through startAttackEntity, which sets attackTimer to 10 and records the
 * target; func_70636_d counts it down and, at 3, applies makeMeleeAttackDamage or
 * throwItemToTarget on the server. The hand bit field chosen by setHand is mirrored through index
 * 16 of field_70180_af. Home position, away-tick counter, creator id and attack mode persist
 * through the NBT read and write methods.
 */
package me.jalbeno.taoland.entity.monster;

import java.util.UUID;

import me.jalbeno.taoland.block.TaoLandBlocks;
import me.jalbeno.taoland.entity.EntityGolemThrowedItem;
import me.jalbeno.taoland.entity.ai.EntityAIAvoidAttackAllyTarget;
import me.jalbeno.taoland.entity.ai.EntityAIPickupItem;
import me.jalbeno.taoland.item.TaoLandItems;
import me.jalbeno.taoland.util.NBTUtil;

import net.minecraft.block.Block;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIArrowAttack;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAIMoveTowardsTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAITempt;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.monster.EntityGolem;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityTaoGolem extends EntityGolem implements EntityAIPickupItem.IPickUpItemTypeSelector, IRangedAttackMob, EntityAIAvoidAttackAllyTarget.IAllySelector {

    /**
     * Read from index 16 of field_70180_af every tick and written back by the server; its low two
     * bits pick the slot used by func_70694_bm and by both attack kinds.
     */
    public int hand = 0;
    /**
     * Ticks left in the current swing: 10 when a swing starts (server in startAttackEntity, client
     * in func_70103_a); no new swing can start while it is above 0.
     */
    public int attackTimer = 0;
    /**
     * Set by startAttackEntity and cleared after the hit or throw, so each swing acts at most
     * once.
     */
    private Entity currentAttackActionTarget;
    /**
     * Ticks until the home potion effect may be reapplied; set to 50 after each application.
     */
    private int addPotionCountdown = 0;
    /**
     * Consecutive ticks spent outside the home area; reset to 0 on any tick inside it.
     */
    private int leaveHomeTick = 0;
    private boolean hasHome = false;
    private int homePosX;
    private int homePosY;
    private int homePosZ;
    private EntityPlayer creator = null;
    /**
     * The persisted identity of the creator; the creator field is only a cache that getCreator
     * fills from this id.
     */
    private UUID creatorId;

    /**
     * Present in the task list only while the golem has no home; updateHomeState adds and removes
     * it.
     */
    private EntityAIBase temptAI;
    /**
     * Not registered by the constructor; setMeleeAttack(false) is what puts it into the task list.
     */
    private EntityAIArrowAttack rangeAttackAI;
    private EntityAIBase meleeAttackAI;
    /**
     * Tells which of meleeAttackAI and rangeAttackAI currently holds priority 1; change it only
     * through setMeleeAttack so the flag and the task list stay in step.
     */
    private boolean isMeleeAttack = true;
    /**
     * Ticks the same living target has been kept; after more than 100 the golem may switch to
     * throwing.
     */
    private int meleeAttackTick = 0;
    private EntityLivingBase oldAttackTarget = null;

    public EntityTaoGolem(World worldIn) {
        super(worldIn);
        this.func_70105_a(1.3F, 2.6F);
        ((PathNavigateGround)this.func_70661_as()).func_179690_a(true);

        temptAI = new EntityAITempt(this, 1.2, TaoLandItems.fu, false);
        rangeAttackAI = new EntityAIArrowAttack(this, 1.25, 15, 30.0F);
        meleeAttackAI = new EntityAIAttackOnCollide(this, 1.0, false);
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, meleeAttackAI);
        this.field_70714_bg.func_75776_a(2, new EntityAIMoveTowardsTarget(this, 0.9, 32.0F));
        this.field_70714_bg.func_75776_a(3, new EntityAIPickupItem(this, this, 1.0, 16.0F, 10.0F));
        this.field_70714_bg.func_75776_a(4, new EntityAIMoveTowardsRestriction(this, 1.0D));
        this.field_70714_bg.func_75776_a(5, temptAI);
        this.field_70714_bg.func_75776_a(6, new EntityAIWander(this, 0.8));
        this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
        this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
        // Priority 0 runs the ally check before the golem retaliates or picks the nearest entity
        // matching IMob.field_82192_a.
        this.field_70715_bh.func_75776_a(0, new EntityAIAvoidAttackAllyTarget(this, this));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityLiving.class, 0, true, true, IMob.field_82192_a));
    }

    @Override
    public void func_70088_a() {
        super.func_70088_a();
        // Index 16 holds the hand byte that setHand and func_70636_d share between server and
        // client.
        this.field_70180_af.func_75682_a(16, (byte) 0);
    }

    @Override
    public int func_70658_aO()
    {
        // Adds 3 to whatever value the parent returns.
        return 3 + super.func_70658_aO();
    }

    /**
     * Ignores both parameters. Burning gives 0 or 1 Items.field_151044_h with damage 1
     * (nextInt(2)); otherwise 0 to 3 of the block item (nextInt(4)), each dropped as its own stack
     * of one.
     */
    protected void func_70628_a(boolean wasRecentlyHit, int lootingLevel) {
        boolean burning = this.func_70027_ad();
        Item dropItem;
        int damage;

        if (burning) {
            dropItem = Items.field_151044_h;
            damage = 1;
        } else {
            dropItem = Item.func_150898_a(Blocks.field_150344_f);
            damage = 0;
        }

        int count = this.field_70146_Z.nextInt(burning ? 2 : 4);

        for (int i = 0; i < count; ++i) {
            this.func_70099_a(new ItemStack(dropItem, 1, damage), 0.0F);
        }
    }

    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // field_111264_e is registered here before its base is set to 3; makeMeleeAttackDamage
        // reads this attribute as its base damage.
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
    }

    @Override
    protected void func_70619_bc() {
        super.func_70619_bc();

        // The home is lost as soon as the block at the home position is no longer the
        // fu-of-golem block.
        if(hasHome && field_70170_p.func_180495_p(new BlockPos(homePosX, homePosY, homePosZ)).func_177230_c() != TaoLandBlocks.fuOfGolemBlock) {
            updateHomeState(false);
        }

        // While a home exists, 1201 consecutive ticks outside it (more than 20*60) drop the home,
        // the same way as losing the block does.
        if(hasHome) {
            if(isInFuOfGolemBlockHomeArea()) {
                leaveHomeTick = 0;
            } else {
                leaveHomeTick++;
            }

            if(leaveHomeTick > 20*60) {
                updateHomeState(false);
            }
        }

        // Example: the same living target kept for 101 ticks while a non-sword is held switches to
        // throwing; once func_70068_e to it is at most 6, the counter resets and melee returns.
        final EntityLivingBase currentAttackTarget = func_70638_az();
        if(oldAttackTarget == currentAttackTarget && oldAttackTarget != null && oldAttackTarget.func_70089_S()) {
            meleeAttackTick++;
            if(meleeAttackTick > 100 && hasItemToThrow()) {
                setMeleeAttack(false);
            }
            if(!isMeleeAttack && func_70068_e(oldAttackTarget) <= 6) {
                meleeAttackTick = 0;
                setMeleeAttack(true);
            }
        } else {
            meleeAttackTick = 0;
            setMeleeAttack(true);
        }

        // Stored only after the comparison above, so the next tick compares against this tick's
        // target.
        oldAttackTarget = currentAttackTarget;
    }

    @Override
    public boolean isAlly(Entity entity) {
        // Allies are the creator, looked up through getCreator, and every other EntityTaoGolem;
        // the avoid-ally target task uses this.
        return entity == getCreator() || entity instanceof EntityTaoGolem;
    }

    /**
     * Accepts only the first binding; returns false while a home exists, so a new block can bind
     * only after the old home is lost.
     */
    public boolean trySetFuOfGolemBlockHome(int x, int y, int z) {
        if(!hasHome) {
            this.homePosX = x;
            this.homePosY = y;
            this.homePosZ = z;
            updateHomeState(true);
            this.leaveHomeTick = 0;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Keeps hasHome, the home restriction and temptAI consistent: with a home, movement is limited
     * to 32 around the block and temptAI is removed; without one, the limit is cleared and temptAI
     * returns at priority 5.
     */
    private void updateHomeState(boolean value) {
        hasHome = value;
        if(hasHome) {
            this.func_175449_a(new BlockPos(homePosX, homePosY, homePosZ), 32);
            this.field_70714_bg.func_85156_a(temptAI);
        } else {
            this.func_110177_bN();
            this.field_70714_bg.func_75776_a(5, temptAI);
        }
    }

    public boolean isInFuOfGolemBlockHomeArea() {
        // Depends on the restriction that updateHomeState sets around the home block.
        return hasHome && this.func_110173_bK();
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        hand = field_70180_af.func_75683_a(16);
        if(attackTimer > 0) {
            attackTimer--;
            // The effect lands on the tick the timer reaches 3, the seventh tick after a start at
            // 10, and only on the server.
            if(attackTimer == 3 && !field_70170_p.field_72995_K && currentAttackActionTarget != null) {
                if(isMeleeAttack) {
                    makeMeleeAttackDamage();
                } else {
                    throwItemToTarget();
                }
            }
        }

        if(addPotionCountdown > 0) {
            addPotionCountdown--;
        }

        // While in the home area, a PotionEffect(10, 50, 0) is reapplied every 50 ticks.
        if(isInFuOfGolemBlockHomeArea() && addPotionCountdown == 0) {
            this.func_70690_d(new PotionEffect(10, 50, 0));
            addPotionCountdown = 50;
        }

        if(!field_70170_p.field_72995_K) {
            field_70180_af.func_75692_b(16, (byte) hand);
        }
    }

    private void makeMeleeAttackDamage() {
        // A target farther than 9 by func_70068_e takes no damage from this swing.
        if(currentAttackActionTarget != null  && this.func_70068_e(currentAttackActionTarget) > 9) {
            return;
        }

        float damage = 0;
        int knockback = 0;
        // With low bits 3 (both hands) no item is used, so the damage is only the attribute value;
        // otherwise bits 1 use slot 0 and bits 2 use slot 1.
        if((hand & 3) != 3) {
            int slot = ((hand & 3) == 1 ? 0 : 1);
            ItemStack stack = this.func_71124_b(slot);
            if(stack != null) {
                this.func_110140_aT().func_111148_a(stack.func_111283_C());
                this.func_110140_aT().func_111147_b(stack.func_111283_C());
                // The enchantment bonus reads func_70694_bm, which follows the same low bits and
                // so gives the same slot as this stack.
                damage += EnchantmentHelper.func_152377_a(this.func_70694_bm(), ((EntityLivingBase) currentAttackActionTarget).func_70668_bt());
                knockback = EnchantmentHelper.func_77501_a(this);
                // Each hit wears the used stack by 1, and a stack whose count falls to 0 or below
                // is taken out of its slot.
                stack.func_77972_a(1, this);
                if(stack.field_77994_a <= 0) {
                    this.func_70062_b(slot, null);
                }
            }
        }

        IAttributeInstance iattributeinstance = this.func_110148_a(SharedMonsterAttributes.field_111264_e);
        if(iattributeinstance != null) {
            // Example: bare hands with no modifiers give damage 3.
            damage += iattributeinstance.func_111126_e();
        }

        boolean hit = currentAttackActionTarget.func_70097_a(DamageSource.func_76358_a(this), damage);
        if(hit) {
            if (knockback > 0) {
                // Pushes the target along the golem's facing from field_70177_z by half the
                // knockback level, then scales field_70159_w and field_70179_y by 0.6.
                currentAttackActionTarget.func_70024_g((double) (-MathHelper.func_76126_a(this.field_70177_z * (float) Math.PI / 180.0F) * (float) knockback * 0.5F), 0.1D, (double) (MathHelper.func_76134_b(this.field_70177_z * (float) Math.PI / 180.0F) * (float) knockback * 0.5F));
                this.field_70159_w *= 0.6D;
                this.field_70179_y *= 0.6D;
            }
        }
        // Fire is applied whether or not the hit landed: 4 times the enchantment level.
        int fire = EnchantmentHelper.func_90036_a(this);
        if(fire > 0) {
            currentAttackActionTarget.func_70015_d(fire * 4);
        }
        currentAttackActionTarget = null;
    }

    private void throwItemToTarget() {
        // Having nothing throwable falls back to melee without throwing.
        if(!hasItemToThrow()) {
            setMeleeAttack(true);
            return;
        }
        int slot = (hand & 3) == 1 ? 0 : 1;
        ItemStack stack = this.func_71124_b(slot);
        if(stack == null) {
            return;
        }
        Entity target = currentAttackActionTarget;
        // Splits one item off the held stack, so the projectile carries a single item and the held
        // count drops by one.
        EntityGolemThrowedItem projectile = new EntityGolemThrowedItem(this.field_70170_p, this, stack.func_77979_a(1));
        double dx = target.field_70165_t - this.field_70165_t;
        // Aims 1.1 below the target's eye height and adds 0.2 of the horizontal distance as lift;
        // example: dx 6 and dz 8 give a distance of 10, so 2.0 is added to dy.
        double dy = target.field_70163_u + target.func_70047_e() - 1.1 - projectile.field_70163_u;
        double dz = target.field_70161_v - this.field_70161_v;
        float f = MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F;
        projectile.func_70186_c(dx, dy + (double)f, dz, 1.6F, 12.0F);
        this.func_85030_a("random.bow", 1.0F, 1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
        this.field_70170_p.func_72838_d(projectile);
        if(stack.field_77994_a <= 0) {
            func_70062_b(slot, null);
        }
        if(!hasItemToThrow()) {
            setMeleeAttack(true);
        }
        currentAttackActionTarget = null;
    }

    /**
     * Allows any sword plus four fixed Items constants.
     */
    private boolean canPick(Item item) {
        return item instanceof ItemSword || item == Items.field_151103_aS || item == Items.field_151032_g ||
                item == Items.field_151072_bj || item == Items.field_151055_y;
    }

    // Low two bits: 1 = slot 0, 2 = slot 1, 3 = both hands; bits 4 and 8 mark occupied slots.
    private void setHand() {
        // Starts from a random 1 to 3, then follows fit: in melee a slot fits only when it holds a
        // sword, in ranged mode only when it holds a non-sword. Example: melee with a sword in
        // slot 0 and another item in slot 1 gives 1, then 1|4|8 = 13.
        hand = field_70146_Z.nextInt(3) + 1;
        boolean slot0Unfit = func_71124_b(0) == null || (isMeleeAttack ? !(this.func_71124_b(0).func_77973_b() instanceof ItemSword) : this.func_71124_b(0).func_77973_b() instanceof ItemSword);
        boolean slot1Unfit = func_71124_b(1) == null || (isMeleeAttack ? !(this.func_71124_b(1).func_77973_b() instanceof ItemSword) : this.func_71124_b(1).func_77973_b() instanceof ItemSword);

        if(slot0Unfit && slot1Unfit) {
            hand = 3;
        } else if(slot0Unfit) {
            hand = 2;
        } else if(slot1Unfit) {
            hand = 1;
        } else if(hand == 3) {
            // When both slots fit and the roll gave both hands, re-roll to one hand.
            hand = field_70146_Z.nextInt(2) + 1;
        }
        hand |= func_71124_b(0) == null ? 0 : 4;
        hand |= func_71124_b(1) == null ? 0 : 8;

        if(!field_70170_p.field_72995_K) {
            field_70180_af.func_75692_b(16, (byte) hand);
        }
    }

    @Override
    public ItemStack func_70694_bm() {
        // Low bits 1 and 3 both return slot 0; only 2 returns slot 1.
        if((hand & 3) == 2) {
            return func_71124_b(1);
        } else {
            return func_71124_b(0);
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_70103_a(byte id)
    {
        // Id 4 comes from the func_72960_a call in startAttackEntity, so the client runs the same
        // 10-tick attackTimer.
        if (id == 4) {
            this.attackTimer = 10;
        } else {
            super.func_70103_a(id);
        }
    }

    /**
     * The result tells whether a swing started, not whether damage was dealt.
     */
    public boolean func_70652_k(Entity target) {
        return startAttackEntity(target);
    }

    @Override
    public void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);

        // Home coordinates and the away-tick counter are written only when a home exists.
        NBTUtil.setUUID(nbt, "Creator", creatorId);
        nbt.func_74757_a("HasAttachedFuOfGolem", hasHome);
        if(hasHome) {
            nbt.func_74768_a("FuOfGolemX", homePosX);
            nbt.func_74768_a("FuOfGolemY", homePosY);
            nbt.func_74768_a("FuOfGolemZ", homePosZ);
            nbt.func_74768_a("FarAwayFuOfGolemTick", leaveHomeTick);
        }
        nbt.func_74757_a("IsMeleeAttack", isMeleeAttack);
    }

    @Override
    public void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);

        creatorId = NBTUtil.getUUID(nbt, "Creator");
        // hand is not stored in NBT; the field's current value is what index 16 gets.
        field_70180_af.func_75692_b(16, (byte) hand);
        hasHome = nbt.func_74767_n("HasAttachedFuOfGolem");
        if(hasHome) {
            homePosX = nbt.func_74762_e("FuOfGolemX");
            homePosY = nbt.func_74762_e("FuOfGolemY");
            homePosZ = nbt.func_74762_e("FuOfGolemZ");
            leaveHomeTick = nbt.func_74762_e("FarAwayFuOfGolemTick");
            // Reapplies the restriction and removes temptAI; with no home, the constructor's
            // temptAI registration stays.
            updateHomeState(hasHome);
        }
        // A freshly built golem starts in melee, so loading false is what swaps in rangeAttackAI.
        setMeleeAttack(nbt.func_74767_n("IsMeleeAttack"));
    }

    public void setMeleeAttack(boolean value) {
        // The early return keeps a task from being added to the list twice.
        if(value == isMeleeAttack) {
            return;
        }
        isMeleeAttack = value;
        if(isMeleeAttack) {
            field_70714_bg.func_85156_a(rangeAttackAI);
            field_70714_bg.func_75776_a(1, meleeAttackAI);
        } else {
            field_70714_bg.func_85156_a(meleeAttackAI);
            field_70714_bg.func_75776_a(1, rangeAttackAI);
        }
    }

    public void setCreator(EntityPlayer creator) {
        this.creator = creator;
        creatorId = creator.func_110124_au();
    }

    public EntityPlayer getCreator() {
        // The lookup runs only while nothing is cached; if it returns null, the next call tries
        // again.
        if(creator == null && creatorId != null) {
            creator = field_70170_p.func_152378_a(creatorId);
        }
        return creator;
    }

    /**
     * Only the creator, holding nothing, can take an item; slot 0 is given before slot 1 and goes
     * into the player's slot 0.
     */
    protected boolean func_70085_c(EntityPlayer player) {
        if((func_71124_b(0) == null && func_71124_b(1) == null) || player.func_71045_bC() != null) {
            return false;
        }
        if(player != getCreator()) {
            return false;
        }
        int slot = func_71124_b(0) == null ? 1 : 0;
        ItemStack item = this.func_71124_b(slot);
        player.func_70062_b(0, item);
        this.func_70062_b(slot, null);
        return true;
    }

    @Override
    public boolean shouldPickItem(ItemStack item) {
        return canPick(item.func_77973_b()) && (canSlotPick(0, item) || canSlotPick(1, item));
    }

    @Override
    public boolean checkSlot(int slot) {
        return slot == 0 || slot == 1;
    }

    private boolean canSlotPick(int slot, ItemStack item) {
        if(slot >= 0 && slot <= 1) {
            ItemStack stack = func_71124_b(slot);
            if(stack == null) {
                return true;
            }
            // A slot holding a sword accepts nothing more, while an empty slot accepts any allowed
            // item, swords included.
            if(stack.func_77973_b() instanceof ItemSword) {
                return false;
            }
            if(!stack.func_77969_a(item)) {
                return false;
            }
            if(!ItemStack.func_77970_a(stack, item)) {
                return false;
            }
            // Stacks only when item, damage and NBT match and the stack is below its max size.
            return stack.field_77994_a < stack.func_77976_d();
        } else {
            return false;
        }
    }

    private boolean hasItemToThrow() {
        // Any non-sword in either slot counts as throwable.
        return func_71124_b(0) != null && !(func_71124_b(0).func_77973_b() instanceof ItemSword) || func_71124_b(1) != null && !(func_71124_b(1).func_77973_b() instanceof ItemSword);
    }

    @Override
    public void func_82196_d(EntityLivingBase target, float distanceFactor) {
        // The ranged task also routes through startAttackEntity; distanceFactor is ignored.
        startAttackEntity(target);
    }

    private boolean startAttackEntity(Entity entity) {
        // Refuses while a swing is pending and never attacks the creator.
        if(attackTimer > 0 || entity == getCreator()) {
            return false;
        }
        attackTimer = 10;
        currentAttackActionTarget = entity;
        setHand();
        // Reaches func_70103_a on clients with id 4.
        field_70170_p.func_72960_a(this, (byte) 4);
        return true;
    }

    protected void func_180429_a(BlockPos pos, Block block) {
        func_85030_a("mob.irongolem.walk", 1.0F, 1.0F);
    }

    protected String func_70639_aQ() {
        // Returning null gives the golem no ambient sound.
        return null;
    }

    protected String func_70621_aR() {
        return "taoland:mob.taoGolem.hurt";
    }

    protected String func_70673_aS() {
        return "taoland:mob.taoGolem.death";
    }
}
