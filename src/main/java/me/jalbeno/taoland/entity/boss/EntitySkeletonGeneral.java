/*
 * Defines a boss mob that hunts players, holds a home position, and ties that home to save data, a
 * periodic return home and a call to func_175449_a. The constructor wires the task lists and home
 * values, with y of -1 meaning no home yet. On the server, the tick method fills a missing home
 * from the nearest "taoland:GhostTown" position or from the mob's own position, then applies it
 * with the value 80. throwTornadoTimer is the one counter shared by the status handler, the tick
 * method and func_70097_a: while it is above zero, all damage is refused. The home is saved under
 * the int array "GhostTownHall" in the order x, y, z, dimension.
 */
package me.jalbeno.taoland.entity.boss;

import me.jalbeno.taoland.TaoLandMod;
import me.jalbeno.taoland.client.ParticleHandler;
import me.jalbeno.taoland.entity.ai.EntityAISkeletonGeneralSprint;
import me.jalbeno.taoland.entity.ai.EntityAISkeletonGeneralThrowTornado;
import me.jalbeno.taoland.entity.monster.EntitySkeletonSoldier;
import me.jalbeno.taoland.item.TaoLandItems;

import net.minecraft.block.Block;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.boss.IBossDisplayData;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntitySkeletonGeneral extends EntityMob implements IBossDisplayData {

    /**
     * Home block and dimension. A homeY below zero means no home is set, and both the tick method
     * and addRestriction test for that.
     */
    private int homeDimension;
    private int homeX;
    private int homeY;
    private int homeZ;

    /**
     * Public countdown, lowered by one per func_70071_h_ call and never below zero. While it is
     * above zero, func_70097_a returns false for every damage source.
     */
    public int throwTornadoTimer = 0;

    public EntitySkeletonGeneral(World par1World) {
        // Passing y = -1 marks the home as unset, so addRestriction picks one the first time it
        // runs.
        this(par1World, 0, 0, -1, 0);
    }

    public EntitySkeletonGeneral(World par1World, int dimension, int x, int y, int z) {
        super(par1World);
        this.func_70105_a(0.75F, 2.1F);
        this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(2, new EntityAISkeletonGeneralSprint(this, 1.5D));
        this.field_70714_bg.func_75776_a(2, new EntityAISkeletonGeneralThrowTornado(this));
        this.field_70714_bg.func_75776_a(3, new EntityAIAttackOnCollide(this, 1.0D, false));
        this.field_70714_bg.func_75776_a(5, new EntityAIMoveTowardsRestriction(this, 1.0D));
        this.field_70714_bg.func_75776_a(6, new EntityAIWander(this, 0.5D));
        this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntitySkeletonSoldier.class, 8.0F));
        this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, false, false, null));

        // Sets each slot of the inherited field_82174_bp array to 0.01, whatever its length.
        for (int i = 0; i < field_82174_bp.length; i ++) {
            this.field_82174_bp[i] = 0.01f;
        }

        this.homeX = x;
        this.homeY = y;
        this.homeZ = z;
        this.homeDimension = dimension;
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(24.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(80.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_70103_a(byte id) {
        // Status 4 marks the start of a tornado throw
        if (id == 4) {
            // Starts a 20-step countdown. func_70071_h_ lowers it once per call, so func_70097_a
            // refuses damage for the next 20 calls.
            throwTornadoTimer = 20;
        } else {
            super.func_70103_a(id);
        }
    }

    public int func_70658_aO() {
        return 20;
    }

    @Override
    public IEntityLivingData func_180482_a(DifficultyInstance p_180482_1_, IEntityLivingData p_180482_2_) {
        p_180482_2_ = super.func_180482_a(p_180482_1_, p_180482_2_);
        // After the superclass has handled the spawn data, puts the general's sword with its
        // default enchantment in slot 0.
        this.func_70062_b(0, TaoLandItems.generalSword.setDefaultEnchantment(new ItemStack(TaoLandItems.generalSword)));
        return p_180482_2_;
    }

    protected boolean func_70692_ba() {
        return false;
    }

    @Override
    public void func_70037_a(NBTTagCompound par1NBTTagCompound) {
        super.func_70037_a(par1NBTTagCompound);

        // Reads the array only when it has exactly four entries. Any other length, including an
        // empty array, leaves the current home unchanged.
        int[] arr = par1NBTTagCompound.func_74759_k("GhostTownHall");
        if (arr != null && arr.length == 4) {
            homeX = arr[0];
            homeY = arr[1];
            homeZ = arr[2];
            homeDimension = arr[3];
        }
    }

    @Override
    public void func_70014_b(NBTTagCompound par1NBTTagCompound) {
        super.func_70014_b(par1NBTTagCompound);
        // The order x, y, z, dimension must match the indices that func_70037_a reads back.
        par1NBTTagCompound.func_74783_a("GhostTownHall", new int[] {homeX, homeY, homeZ, homeDimension});
    }

    @Override
    public void func_70105_a(float width, float height) {
        super.func_70105_a(width, height);
    }

    @Override
    public void func_70071_h_() {
        // Only where field_72995_K is true, and on about one call in four, spawns a dust particle
        // at a random point inside the bounding box. Each axis is min + (max - min) * r, so with
        // min 10.0, max 10.75 and r 0.4 the x is 10.3.
        if (field_70170_p.field_72995_K && field_70146_Z.nextInt(4) == 0) {
            AxisAlignedBB aabb = func_174813_aQ();
            TaoLandMod.proxy.spawnParticleInWorld(
                    ParticleHandler.ParticleType.DUST, field_70170_p,
                    (aabb.field_72340_a + (aabb.field_72336_d - aabb.field_72340_a) * field_70146_Z.nextDouble()),
                    (aabb.field_72338_b + (aabb.field_72337_e - aabb.field_72338_b) * field_70146_Z.nextDouble()),
                    (aabb.field_72339_c + (aabb.field_72334_f - aabb.field_72339_c) * field_70146_Z.nextDouble()));
        }

        // On the side where field_72995_K is false, the height is 1.8 while func_70051_ag is true
        // and 2.1 otherwise, with width kept at 0.75. It is re-set on every call, so it follows
        // func_70051_ag as soon as that changes.
        if (!this.field_70170_p.field_72995_K) {
            if (this.func_70051_ag()) {
                this.func_70105_a(0.75F, 1.8F);
            } else {
                this.func_70105_a(0.75F, 2.1F);
            }
        }

        // Calls addRestriction when func_110174_bM is negative and the mob is either in its home
        // dimension or has no home yet. A known home in another dimension is never applied here.
        if (!this.field_70170_p.field_72995_K && func_110174_bM() < 0.0f && (homeDimension == this.field_71093_bK || homeY < 0)) {
            addRestriction();
        }

        super.func_70071_h_();

        if (throwTornadoTimer > 0) {
            throwTornadoTimer --;
        }

        // With no player near it or its home, return home and heal fully
        if (!field_70170_p.field_72995_K && field_70173_aa % 100 == 0 && homeY >= 0 && homeDimension == this.field_71093_bK && field_70170_p.func_72890_a(this, 128.0D) == null &&
                field_70170_p.func_72977_a(homeX, homeY, homeZ, 128.0D) == null) {
            // Checked only on every 100th value of field_70173_aa, only with a known home in the
            // current dimension, and only when both 128-range searches (around the mob and around
            // the home) return null. The mob is then placed on the home block and func_70606_j
            // receives func_110138_aP.
            func_70107_b(homeX, homeY, homeZ);
            func_70606_j(func_110138_aP());
        }

    }

    @Override
    public boolean func_70097_a(DamageSource ds, float amount) {
        // Every source and amount is refused while the tornado countdown runs.
        if (throwTornadoTimer > 0) return false;
        // While func_70051_ag is true, sources for which func_76352_a is true are refused as well.
        // All other damage goes to the superclass.
        if (this.func_70051_ag() && ds.func_76352_a()) {
            return false;
        }
        return super.func_70097_a(ds, amount);
    }

    protected int func_70693_a(EntityPlayer p_70693_1_) {
        return 50;
    }

    @Override
    public EnumCreatureAttribute func_70668_bt() {
        return EnumCreatureAttribute.UNDEAD;
    }

    @Override
    public boolean func_70686_a(Class clazz) {
        // Narrows the superclass answer so EntitySkeletonSoldier is always excluded, whatever the
        // superclass says about it.
        return super.func_70686_a(clazz) && clazz != EntitySkeletonSoldier.class;
    }

    protected void func_180429_a(BlockPos p_180429_1_, Block p_180429_2_) {
        // Pitch is 1 / (r * 0.4 + 0.8) with r in [0, 1), which ranges from just above 0.83 up to
        // 1.25. For example, r = 0.5 gives 1 / 1.0 = 1.0.
        this.func_85030_a("taoland:mob.skeleton.step", 1.0F, 1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
    }

    protected String func_70639_aQ() {
        return "taoland:mob.skeleton.general.idle";
    }

    protected String func_70621_aR() {
        return "taoland:mob.skeleton.general.hurt";
    }

    protected String func_70673_aS() {
        return "taoland:mob.skeleton.general.death";
    }

    protected void func_70628_a(boolean player, int i) {
        // Always drops 1 or 2 of Items.field_151103_aS, then makes three independent rolls.
        // nextFloat() > 0.3 passes about 70% of the time for each of the two TaoLand items, and >
        // 0.5 about half the time for the sword.
        func_145779_a(Items.field_151103_aS, 1 + field_70146_Z.nextInt(2));
        if (field_70146_Z.nextFloat() > 0.3f) {
            func_70099_a(new ItemStack(TaoLandItems.hufu, 1, 16), 0.0f);
        }

        if (field_70146_Z.nextFloat() > 0.3f) {
            func_145779_a(TaoLandItems.dewind, 1);
        }

        if (field_70146_Z.nextFloat() > 0.5f) {
            func_70099_a(TaoLandItems.generalSword.setDefaultEnchantment(new ItemStack(TaoLandItems.generalSword)), 0.0f);
        }

    }

    /**
     * Fills a missing home and then applies it. When no home is set, the dimension becomes the
     * current one. If a GhostTown position is found, x and z come from it; otherwise the mob's
     * floored position is used.
     */
    private void addRestriction() {
        if (homeY < 0) {
            homeDimension = this.field_71093_bK;
            BlockPos pos = field_70170_p.func_180499_a("taoland:GhostTown", new BlockPos(this));
            if (pos == null) {
                homeX = MathHelper.func_76128_c(field_70165_t);
                homeY = MathHelper.func_76128_c(field_70163_u);
                homeZ = MathHelper.func_76128_c(field_70161_v);
            } else {
                homeX = pos.func_177958_n();
                homeZ = pos.func_177952_p();
                // Only x and z of the structure position are kept. y is taken from func_175672_r
                // at column (homeX, 0, homeZ).
                homeY = field_70170_p.func_175672_r(new BlockPos(homeX, 0, homeZ)).func_177956_o();
            }
        }
        // If y is still negative, nothing is applied, and the next tick that meets the conditions
        // tries again.
        if (homeY < 0) return;
        this.func_175449_a(new BlockPos(homeX, homeY, homeZ), 80);
    }

}
