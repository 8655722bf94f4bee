/*
 * Summons an owned EntityHufuSoldier, paid for from a stock of 16 charges. It summons either when
 * used on a block face or when aimed at a liquid. The damage value counts spent charges: each
 * summon adds one unless the player's field_75098_d capability flag is set, and both summon paths
 * refuse once damage reaches the maximum. The glint and the durability bar read that same value.
 * spawnCreature is the step both paths share; it places, initialises and spawns the soldier.
 */
package me.jalbeno.taoland.item;

import me.jalbeno.taoland.entity.monster.EntityHufuSoldier;

import net.minecraft.block.BlockFence;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemHufu extends Item {

    public ItemHufu() {
        // Sets 16 charges; every use path below stops once damage reaches this value.
        this.func_77656_e(16);
    }

    @SideOnly(Side.CLIENT)
    public boolean func_77636_d(ItemStack stack) {
        int damage = stack.func_77952_i();
        // Glints while charges remain: damage 0 to 15 glows and 16 does not.
        return damage < this.func_77612_l();
    }

    @SideOnly(Side.CLIENT)
    public boolean showDurabilityBar(ItemStack stack) {
        int damage = stack.func_77952_i();
        // Hidden both when unused (damage 0) and when spent (damage 16).
        return damage > 0 && damage < this.func_77612_l();
    }

    public boolean func_180614_a(ItemStack stack, EntityPlayer playerIn, World worldIn, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ) {
        if (stack.func_77952_i() >= this.func_77612_l()) {
            return false;
        } else if (worldIn.field_72995_K) {
            // The client reports success without spawning, which leaves the summon to the server.
            return true;
        } else if (!playerIn.func_175151_a(pos.func_177972_a(side), side, stack)) {
            return false;
        } else {
            IBlockState iblockstate = worldIn.func_180495_p(pos);
            // The soldier goes in the block beside the clicked face. The state is read before pos
            // moves, so the fence check looks at the clicked block.
            pos = pos.func_177972_a(side);
            double d0 = 0.0D;

            // Clicking the top of a fence raises the spawn by half a block. For example, a fence
            // at y=64 gives pos y=65 and a spawn height of 65.5.
            if (side == EnumFacing.UP && iblockstate.func_177230_c() instanceof BlockFence) {
                d0 = 0.5D;
            }

            spawnCreature(worldIn, playerIn, (double)pos.func_177958_n() + 0.5D, (double)pos.func_177956_o() + d0, (double)pos.func_177952_p() + 0.5D);

            if (!playerIn.field_71075_bZ.field_75098_d) {
                stack.func_77964_b(stack.func_77952_i() + 1);
            }

            return true;
        }
    }

    public ItemStack func_77659_a(ItemStack itemStackIn, World worldIn, EntityPlayer playerIn) {
        if (!worldIn.field_72995_K) {
            if (itemStackIn.func_77952_i() >= this.func_77612_l()) {
                return itemStackIn;
            }
            // Summons only on a block hit that the player may edit and use against, and only when
            // that block is a BlockLiquid. Any other result returns the stack unchanged.
            MovingObjectPosition movingobjectposition = this.func_77621_a(worldIn, playerIn, true);

            if (movingobjectposition == null) {
                return itemStackIn;
            }

            if (movingobjectposition.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
                BlockPos blockpos = movingobjectposition.func_178782_a();

                if (!worldIn.func_175660_a(playerIn, blockpos)) {
                    return itemStackIn;
                }

                if (!playerIn.func_175151_a(blockpos, movingobjectposition.field_178784_b, itemStackIn)) {
                    return itemStackIn;
                }

                if (worldIn.func_180495_p(blockpos).func_177230_c() instanceof BlockLiquid) {

                    // In a liquid the soldier is centred on the hit block itself, 0.5 up, not
                    // beside a face.
                    spawnCreature(worldIn, playerIn, blockpos.func_177958_n() + 0.5D, blockpos.func_177956_o() + 0.5D, blockpos.func_177952_p() + 0.5D);

                    if (!playerIn.field_71075_bZ.field_75098_d) {
                        // Adds one spent charge, the same as the block path.
                        itemStackIn.func_77964_b(super.getDamage(itemStackIn)+1);
                    }
                }
            }

            return itemStackIn;
        } else {
            return itemStackIn;
        }
    }

    public Entity spawnCreature(World world, EntityPlayer owner, double x, double y, double z) {
        EntityHufuSoldier entity = new EntityHufuSoldier(world);
        entity.setOwner(owner);
        // Random yaw wrapped by MathHelper with zero pitch; the head and body yaw are then copied
        // from it so all three agree.
        entity.func_70012_b(x, y, z, MathHelper.func_76142_g(world.field_73012_v.nextFloat() * 360.0F), 0.0F);
        entity.field_70759_as = entity.field_70177_z;
        entity.field_70761_aq = entity.field_70177_z;
        // Initialised with the local difficulty at its own block position and no prior living data
        // before it is added to the world.
        entity.func_180482_a(world.func_175649_E(new BlockPos(entity)), (IEntityLivingData)null);
        world.func_72838_d(entity);
        entity.func_70642_aH();
        // Both callers in this class ignore the returned entity.
        return entity;
    }
}
