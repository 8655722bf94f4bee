/*
 * Defines a passive animal that breeds with Items.field_151172_bF and is tempted by it, roots via
 * EntityAIBoarRooting, and drops one of two items depending on func_70027_ad. The rooting effect
 * runs on the client: status byte 10 sets rootingTimer to 40. Each later func_70636_d call counts
 * it down, spawns block-crack particles at the block ahead of the snout and, on every seventh
 * count, plays world event 2001 at that block. Interaction tries the spawn egg check before the
 * superclass handler.
 */
package me.jalbeno.taoland.entity.creature;

import me.jalbeno.taoland.entity.ai.EntityAIBoarRooting;
import me.jalbeno.taoland.item.TaoLandItems;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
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
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityBoar extends EntityAnimal {

    /**
     * Client-side countdown, started at 40 by status 10 and clamped at zero by Math.max in
     * func_70636_d.
     */
    public int rootingTimer = 0;

    public EntityBoar(World par1World) {
        super(par1World);
        this.func_70105_a(0.8F, 0.8F);
        ((PathNavigateGround) this.func_70661_as()).func_179690_a(true);
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, new EntityAIPanic(this, 1.25D));
        this.field_70714_bg.func_75776_a(2, new EntityAIMate(this, 1.0D));
        this.field_70714_bg.func_75776_a(3, new EntityAITempt(this, 1.2D, Items.field_151172_bF, false));
        this.field_70714_bg.func_75776_a(4, new EntityAIFollowParent(this, 1.1D));
        this.field_70714_bg.func_75776_a(5, new EntityAIBoarRooting(this));
        this.field_70714_bg.func_75776_a(6, new EntityAIWander(this, 1.0D));
        this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
        this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
    }

    @Override
    public EntityAgeable func_90011_a(EntityAgeable entityageable) {
        // The offspring is a new EntityBoar in the same world, with no state copied from either
        // parent.
        return new EntityBoar(this.field_70170_p);
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
    }

    protected String func_70639_aQ() {
        return "mob.pig.say";
    }

    protected String func_70621_aR() {
        return "mob.pig.say";
    }

    protected String func_70673_aS() {
        return "mob.pig.death";
    }

    protected void func_180429_a(BlockPos pos, Block block) {
        this.func_85030_a("mob.pig.step", 0.15f, 1.0F);
    }

    public boolean func_70877_b(ItemStack par1ItemStack) {
        // A null stack is never a breeding item. Only Items.field_151172_bF qualifies, the same
        // item the tempt task uses.
        return par1ItemStack != null && par1ItemStack.func_77973_b() == Items.field_151172_bF;
    }

    protected Item func_146068_u() {
        return this.func_70027_ad() ? Items.field_151157_am : Items.field_151147_al;
    }

    protected void func_70628_a(boolean par1, int par2) {
        // Drop count is 1 to 3 plus 0 to par2. For example, par2 = 2 gives nextInt(3) + 1 +
        // nextInt(3), which is 1 to 5. Each drop is a single item, picked by func_70027_ad just as
        // in func_146068_u.
        int j = this.field_70146_Z.nextInt(3) + 1 + this.field_70146_Z.nextInt(1 + par2);

        for (int k = 0; k < j; ++k) {
            if (this.func_70027_ad()) {
                this.func_145779_a(Items.field_151157_am, 1);
            } else {
                this.func_145779_a(Items.field_151147_al, 1);
            }
        }

    }

    @Override
    public boolean func_70085_c(EntityPlayer player) {
        // The spawn egg check comes first, and when it returns true the superclass interaction is
        // skipped.
        if (TaoLandItems.spawnEgg.checkInteract(player, this)) {
            return true;
        }
        return super.func_70085_c(player);
    }

    @Override
    public void func_70636_d() {
        if (this.field_70170_p.field_72995_K) {
            // The decrement comes before the test, so a start of 40 gives effects for values 39
            // down to 1, which is 39 calls, and none at 0.
            this.rootingTimer = Math.max(0, this.rootingTimer - 1);
            if (this.rootingTimer > 0) {
                // Block just in front of the boar's snout
                int x = MathHelper.func_76128_c(field_70165_t - MathHelper.func_76126_a(field_70177_z * (float)Math.PI / 180.0F));
                int y = MathHelper.func_76128_c(field_70163_u - 1);
                int z = MathHelper.func_76128_c(field_70161_v + MathHelper.func_76134_b(field_70177_z * (float)Math.PI / 180.0F));
                BlockPos pos = new BlockPos(x, y, z);
                IBlockState state = field_70170_p.func_180495_p(pos);
                Block block = state.func_177230_c();

                // Particles use the same forward offset but at feet height, with x and z speeds in
                // [-2, 2) and an upward speed of 0.5. The last argument passes Block.func_176210_f
                // of the looked-up state.
                field_70170_p.func_175688_a(EnumParticleTypes.BLOCK_CRACK,
                        field_70165_t - MathHelper.func_76126_a(field_70177_z * (float)Math.PI / 180.0F),
                        field_70163_u,
                        field_70161_v + MathHelper.func_76134_b(field_70177_z * (float)Math.PI / 180.0F),
                        4 * (this.field_70146_Z.nextFloat() - 0.5f),
                        0.5,
                        (this.field_70146_Z.nextFloat() - 0.5f) * 4.0f,
                        Block.func_176210_f(state));

                // Fires at timer values 34, 27, 20, 13 and 6, which is five times per rooting of
                // 40.
                if (rootingTimer % 7 == 6) {
                    field_70170_p.func_175718_b(2001, pos, Block.func_149682_b(block));
                }
            }
        }
        // The superclass update runs on both sides, after the client-side rooting effects.
        super.func_70636_d();
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_70103_a(byte par1) {
        // Status 10 starts the rooting animation
        if (par1 == 10) {
            this.rootingTimer = 40;
        } else {
            super.func_70103_a(par1);
        }
    }

}
