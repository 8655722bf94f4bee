// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityJumpHelper;
import net.minecraft.entity.ai.EntityLookHelper;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.ai.EntitySenses;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

/**
 * A mob with AI: task lists run by priority each tick, an attack target, navigator, move, look
 * and jump helpers, and five equipment slots (0 held, 1-4 armour).
 */
public abstract class EntityLiving extends EntityLivingBase {

    protected final EntityAITasks field_70714_bg = new EntityAITasks();
    protected final EntityAITasks field_70715_bh = new EntityAITasks();
    protected EntityMoveHelper field_70765_h;
    protected int field_70728_aV;
    protected float[] field_82174_bp = new float[5];
    private final EntityLookHelper lookHelper;
    private final EntityJumpHelper jumpHelper;
    private final PathNavigate navigator;
    private final EntitySenses senses;
    private final ItemStack[] equipment = new ItemStack[5];
    private EntityLivingBase attackTarget;

    public EntityLiving(World worldIn) {
        super(worldIn);
        this.lookHelper = new EntityLookHelper(this);
        this.field_70765_h = new EntityMoveHelper(this);
        this.jumpHelper = new EntityJumpHelper(this);
        this.navigator = new PathNavigateGround(this, worldIn);
        this.senses = new EntitySenses(this);
        for (int i = 0; i < field_82174_bp.length; ++i) {
            field_82174_bp[i] = 0.085F;
        }
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b);
    }

    public PathNavigate func_70661_as() {
        return navigator;
    }

    public EntityMoveHelper func_70605_aq() {
        return field_70765_h;
    }

    public EntityLookHelper func_70671_ap() {
        return lookHelper;
    }

    public EntityJumpHelper func_70683_ar() {
        return jumpHelper;
    }

    public EntitySenses func_70635_at() {
        return senses;
    }

    public EntityLivingBase func_70638_az() {
        return attackTarget;
    }

    public void func_70624_b(EntityLivingBase target) {
        this.attackTarget = target;
    }

    public boolean func_70686_a(Class cls) {
        return true;
    }

    public void func_70615_aA() {
    }

    public void func_70659_e(float speed) {
        super.func_70659_e(speed);
        this.field_70701_bs = speed;
    }

    /** Targets, then tasks, then the navigator and the helpers, as each tick of the host. */
    protected final void func_70626_be() {
        // Unlike Minecraft, no despawn check and no clearing of the senses cache run before the
        // task lists.
        field_70715_bh.func_75774_a();
        field_70714_bg.func_75774_a();
        navigator.func_75501_e();
        this.func_70619_bc();
        field_70765_h.func_75641_c();
        lookHelper.func_75649_a();
        jumpHelper.func_75661_b();
    }

    public ItemStack func_70694_bm() {
        return equipment[0];
    }

    public ItemStack func_71124_b(int slot) {
        return equipment[slot];
    }

    public void func_70062_b(int slot, ItemStack stack) {
        equipment[slot] = stack;
    }

    public ItemStack func_82169_q(int slot) {
        return equipment[slot + 1];
    }

    public void func_96120_a(int slot, float chance) {
        field_82174_bp[slot] = chance;
    }

    public boolean func_70601_bi() {
        return true;
    }

    protected boolean func_70692_ba() {
        return true;
    }

    protected int func_70693_a(EntityPlayer player) {
        // Returns the base value alone, unlike Minecraft, which adds 1 to 3 for each equipped
        // stack whose drop chance is at most 1.
        return field_70728_aV;
    }

    protected String func_70639_aQ() {
        return null;
    }

    public void func_70642_aH() {
        String sound = this.func_70639_aQ();
        if (sound != null) {
            this.func_85030_a(sound, this.func_70599_aP(), 1.0F);
        }
    }

    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData data) {
        // Returns the data untouched, unlike Minecraft, which also gives follow range a small
        // random bonus.
        return data;
    }

    /**
     * Gives no armour, unlike Minecraft, which hands out random armour by difficulty.
     */
    protected void func_180481_a(DifficultyInstance difficulty) {
    }

    /** The host's right click on a mob. */
    public final boolean func_130002_c(EntityPlayer player) {
        return this.func_70085_c(player);
    }

    protected boolean func_70085_c(EntityPlayer player) {
        return false;
    }

    protected Item func_146068_u() {
        return null;
    }

    protected void func_70628_a(boolean wasRecentlyHit, int lootingLevel) {
        Item item = this.func_146068_u();
        if (item != null) {
            int count = field_70146_Z.nextInt(3) + (lootingLevel > 0 ? field_70146_Z.nextInt(lootingLevel + 1) : 0);
            for (int i = 0; i < count; ++i) {
                this.func_145779_a(item, 1);
            }
        }
    }

    protected void func_82160_b(boolean wasRecentlyHit, int lootingLevel) {
        for (int i = 0; i < equipment.length; ++i) {
            ItemStack stack = equipment[i];
            boolean sure = field_82174_bp[i] > 1.0F;
            if (stack != null && (wasRecentlyHit || sure) && field_70146_Z.nextFloat() - lootingLevel * 0.01F < field_82174_bp[i]) {
                // The stack drops as is, unlike Minecraft, which randomises the wear of a
                // damageable stack whose chance is at most 1.
                this.func_70099_a(stack, 0.0F);
            }
        }
    }

    protected void func_70014_b(NBTTagCompound tag) {
        super.func_70014_b(tag);
        NBTTagList list = new NBTTagList();
        for (ItemStack stack : equipment) {
            NBTTagCompound c = new NBTTagCompound();
            if (stack != null) {
                stack.func_77955_b(c);
            }
            list.func_74742_a(c);
        }
        // Only the equipment is saved, unlike Minecraft, which also stores the drop chances and
        // the pick-up and persistence flags.
        tag.func_74782_a("Equipment", list);
    }

    protected void func_70037_a(NBTTagCompound tag) {
        super.func_70037_a(tag);
        NBTTagList list = tag.func_150295_c("Equipment", 10);
        for (int i = 0; i < equipment.length && i < list.func_74745_c(); ++i) {
            NBTTagCompound c = list.func_150305_b(i);
            equipment[i] = c.func_82582_d() ? null : ItemStack.func_77949_a(c);
        }
    }

    public enum SpawnPlacementType {
        ON_GROUND,
        IN_AIR,
        IN_WATER
    }
}
