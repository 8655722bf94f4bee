/*
 * Places a BlockReed in two ways. As a normal block item, it places with the block's replaceable
 * flag switched off for the duration. When used in the air, it places on top of a block of
 * material field_151586_h with metadata 0, found by a ray trace. The tint comes from the block's
 * colour for the state that matches the stack's damage.
 */
package me.jalbeno.taoland.item;

import me.jalbeno.taoland.block.BlockReed;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemColored;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemTaoReed extends ItemColored {

    /**
     * Kept as a Block and cast to BlockReed only during placement, so any other block fails only
     * then.
     */
    private Block block;

    public ItemTaoReed(Block block) {
        super(block, false);
        this.block = block;
    }

    @Override
    public boolean func_180614_a(ItemStack stack, EntityPlayer player, World world, BlockPos pos,
                                 EnumFacing side, float hitX, float hitY, float hitZ) {
        //noinspection ConstantConditions
        ((BlockReed) block).setReplaceable(false);
        // The flag is off only while the parent placement runs and is set back to true afterwards,
        // whatever the result.
        boolean result = super.func_180614_a(stack, player, world, pos, side, hitX, hitY, hitZ);
        ((BlockReed) block).setReplaceable(true);
        return result;
    }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        MovingObjectPosition movingobjectposition = func_77621_a(world, player, true);

        if (movingobjectposition == null)
            return stack;

        if (movingobjectposition.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
            BlockPos hitPos = movingobjectposition.func_178782_a();

            if (!world.func_175660_a(player, hitPos))
                return stack;

            if (!player.func_175151_a(hitPos, movingobjectposition.field_178784_b, stack))
                return stack;

            IBlockState bs = world.func_180495_p(hitPos);
            // Places only when the hit block has material field_151586_h and metadata 0, and
            // func_175623_d holds for the position above it.
            if (bs.func_177230_c().func_149688_o() == Material.field_151586_h &&
                    bs.func_177230_c().func_176201_c(bs) == 0 && //meta
                    world.func_175623_d(hitPos.func_177984_a())) {
                // The default state goes into the position above the hit block, not into the hit
                // block itself.
                world.func_175656_a(hitPos.func_177984_a(), block.func_176223_P());
                if (!player.field_71075_bZ.field_75098_d) {
                    // Unless the field_75098_d flag is set, each placement uses one item; the
                    // stack is returned even when its size reaches 0.
                    --stack.field_77994_a;
                }
            }
        }

        return stack;
    }

    @SideOnly(Side.CLIENT)
    public int func_82790_a(ItemStack stack, int tintIndex) {
        // The colour comes from the state the block derives from the stack's damage value, so each
        // damage value can tint differently; the tint index is ignored.
        return block.func_180644_h(block.func_176203_a(stack.func_77952_i()));
    }

}
