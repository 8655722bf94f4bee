/*
 * A grass-eating animal with a coat type from 0 to 3, which selects its colour. The type is kept
 * in watched slot 16, saved under Type, chosen by biome at first spawn, and inherited from one
 * parent at random. sheepTimer drives the eating animation: the server copies it from the
 * eat-grass task, and clients count it down each tick and restart it at 40 on status 10. The two
 * head methods turn that timer into a head offset and a pitch angle.
 */
package me.jalbeno.taoland.entity.creature;

import java.util.Random;

import me.jalbeno.taoland.item.TaoLandItems;
import me.jalbeno.taoland.world.biome.TaoBiomeGenBase;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIEatGrass;
import net.minecraft.entity.ai.EntityAIFollowParent;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMate;
import net.minecraft.entity.ai.EntityAIPanic;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAITempt;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MathHelper;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityGoat extends EntityAnimal {

    /**
     * It is held as a field so that func_70619_bc can read its eating timer.
     */
    private EntityAIEatGrass eatGrassTask = new EntityAIEatGrass(this);

    /**
     * This is the eating-animation countdown: 40 at the start and 0 when idle, and clients never
     * let it go below 0.
     */
    private int sheepTimer;

    /**
     * The array is indexed by goat type, so valid types are 0 to 3.
     */
    private static final int[] typeToColor = new int[] {
            0xffffff, 0xede4bc, 0x82572d, 0x111111
    };

    public EntityGoat(World world) {
        super(world);
        this.func_70105_a(0.9F, 1.3F);
        ((PathNavigateGround)this.func_70661_as()).func_179690_a(true);
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, new EntityAIPanic(this, 1.25D));
        this.field_70714_bg.func_75776_a(2, new EntityAIMate(this, 1.0D));
        this.field_70714_bg.func_75776_a(3, new EntityAITempt(this, 1.1D, Items.field_151015_O, false));
        this.field_70714_bg.func_75776_a(4, new EntityAIFollowParent(this, 1.1D));
        this.field_70714_bg.func_75776_a(5, this.eatGrassTask);
        this.field_70714_bg.func_75776_a(6, new EntityAIWander(this, 1.0D));
        this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
        this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
    }

    public EntityGoat createChild(EntityAgeable ageable) {
        EntityGoat partner = (EntityGoat) ageable;
        EntityGoat offspring = new EntityGoat(this.field_70170_p);
        // Each parent is equally likely to pass on its type; ageable must be a goat because of the
        // cast.
        offspring.setGoatType(this.field_70146_Z.nextInt(2) == 0 ? this.getGoatType() : partner.getGoatType());
        return offspring;
    }

    @Override
    protected void func_70619_bc() {
        // It is read before super runs the AI, so it holds the task's timer from before this
        // update.
        this.sheepTimer = this.eatGrassTask.func_151499_f();
        super.func_70619_bc();
    }

    @Override
    public void func_70636_d() {
        if(this.field_70170_p.field_72995_K) {
            // Only clients count down; on the server the value is overwritten from the task
            // instead.
            this.sheepTimer = Math.max(0, this.sheepTimer - 1);
        }
        super.func_70636_d();
    }

    @Override
    public boolean func_70085_c(EntityPlayer player) {
        if(TaoLandItems.spawnEgg.checkInteract(player, this)) {
            return true;
        }
        return super.func_70085_c(player);
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.23D);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_70103_a(byte id) {
        // Status 10 restarts the animation; every other id is handled by super.
        if(id == 10) {
            this.sheepTimer = 40;
        }
        else {
            super.func_70103_a(id);
        }
    }

    @Override
    protected String func_70639_aQ() {
        return "mob.sheep.say";
    }

    @Override
    protected String func_70621_aR() {
        return "mob.sheep.say";
    }

    @Override
    protected String func_70673_aS() {
        return "mob.sheep.say";
    }

    @Override
    protected void func_180429_a(BlockPos pos, Block block) {
        this.func_85030_a("mob.sheep.step", 0.15F, 1.0F);
    }

    @Override
    public void func_70615_aA() {
        // Only young goats gain growth from eating grass; adults get nothing here.
        if(this.func_70631_g_()) {
            this.func_110195_a(60);
        }
    }

    @SideOnly(Side.CLIENT)
    public float headPositionY(float time) {
        // The value ramps from 0 to 1 over the first 4 ticks, holds at 1 from 36 down to 4, then
        // ramps back. With a partial tick of 0.5, timer 38 gives -(-2-0.5)/4 = 0.625 and timer 2
        // gives (2-0.5)/4 = 0.375.
        return this.sheepTimer <= 0 ? 0.0F : (this.sheepTimer >= 4 && this.sheepTimer <= 36 ? 1.0F : (this.sheepTimer < 4 ? ((float)this.sheepTimer - time) / 4.0F : -((float)(this.sheepTimer - 40) - time) / 4.0F));
    }

    @SideOnly(Side.CLIENT)
    public float headRotateAngleX(float time) {
        if (this.sheepTimer > 4 && this.sheepTimer <= 36) {
            // f1 falls from 1 at timer 36 to near 0 at timer 5, and drives a sine nod around the
            // base angle.
            float f1 = ((float)(this.sheepTimer - 4) - time) / 32.0F;
            return 0.62831855F + 0.21991149F * MathHelper.func_76126_a(f1 * 28.7F);
        }
        // Outside the nod window, the angle stays at the base value while eating; otherwise it
        // follows the pitch, converted from degrees to radians.
        return this.sheepTimer > 0 ? 0.62831855F : this.field_70125_A / (180F / (float)Math.PI);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Slot 16 starts at type 0 and is shared by setGoatType and getGoatType.
        this.field_70180_af.func_75682_a(16, (byte)0);
    }

    public void setGoatType(int type) {
        this.field_70180_af.func_75692_b(16, (byte)type);
    }

    public int getGoatType() {
        return this.field_70180_af.func_75683_a(16);
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        compound.func_74774_a("Type", (byte) this.getGoatType());
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        this.setGoatType(compound.func_74771_c("Type"));
    }

    @Override
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData data) {
        data = super.func_180482_a(difficulty, data);
        // This runs after super and picks the type from the biome at the goat's current block.
        this.setGoatType(getRandomType(this.field_70170_p.field_73012_v, this.field_70170_p.func_180494_b(new BlockPos(this))));
        return data;
    }

    private int getRandomType(Random rand, BiomeGenBase biome) {
        if(biome == TaoBiomeGenBase.hill || biome == TaoBiomeGenBase.mountain) {
            // A 1-in-50 roll gives type 2; otherwise a 1-in-3 roll gives type 0 and the rest get
            // type 3. That is about 2%, 33% and 65%.
            return rand.nextInt(50) == 0 ? 2 : rand.nextInt(3) == 0 ? 0 : 3;
        }
        else {
            // The odds are the same, but the common type here is 1.
            return rand.nextInt(50) == 0 ? 2 : rand.nextInt(3) == 0 ? 0 : 1;
        }
    }

    @Override
    protected void func_70628_a(boolean isPlayer, int looting) {
        // One to three items are dropped, and the item chosen depends on whether the goat is
        // burning.
        int i = this.field_70146_Z.nextInt(3) + 1;
        for(int j = 0; j < i; j++) {
            if(this.func_70027_ad()) {
                this.func_145779_a(Items.field_179557_bn, 1);
            }
            else {
                this.func_145779_a(Items.field_179561_bm, 1);
            }
        }
        // The hair count is 2–3 plus 0 to the looting level, so looting 2 gives 2 to 5.
        i = this.field_70146_Z.nextInt(2) + this.field_70146_Z.nextInt(1 + looting) + 2;
        for(int j = 0; j < i; j++) {
            this.func_145779_a(TaoLandItems.goatHairs, 1);
        }
    }

    public int getColor() {
        // This throws if the stored type lies outside 0 to 3.
        return typeToColor[this.getGoatType()];
    }

    @Override
    public EntityAgeable func_90011_a(EntityAgeable ageable) {
        return this.createChild(ageable);
    }
}
