// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class ItemBlock extends Item {

    protected final Block field_150939_a;

    public ItemBlock(Block block) {
        this.field_150939_a = block;
        if (block != null && !BLOCK_TO_ITEM.containsKey(block)) {
            BLOCK_TO_ITEM.put(block, this);
        }
    }

    public Block func_179223_d() {
        return field_150939_a;
    }

    @Override
    public String func_77658_a() {
        return field_150939_a.func_149739_a();
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        return field_150939_a.func_149739_a();
    }

    /** Places the block on the clicked face (or into a replaceable block) and uses one item. */
    @Override
    public boolean func_180614_a(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side,
            float hitX, float hitY, float hitZ) {
        if (!world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos)) {
            pos = pos.func_177972_a(side);
        }
        if (stack.field_77994_a == 0 || !player.func_175151_a(pos, side, stack)) {
            return false;
        }
        if (!world.func_175716_a(field_150939_a, pos, false, side, (Entity) null, stack)) {
            return false;
        }
        int meta = func_77647_b(stack.func_77960_j());
        IBlockState state = field_150939_a.func_180642_a(world, pos, side, hitX, hitY, hitZ, meta, player);
        if (world.func_180501_a(pos, state, 3)) {
            state = world.func_180495_p(pos);
            if (state.func_177230_c() == field_150939_a) {
                func_179224_a(world, pos, stack);
                field_150939_a.func_180633_a(world, pos, state, player, stack);
            }
            // No placement sound plays here, unlike the host, which plays the block's place sound
            // when the placed block is this one.
            --stack.field_77994_a;
        }
        return true;
    }

    /** Loads the stack's "BlockEntityTag" into the placed block's tile entity, if both exist. */
    public static boolean func_179224_a(World world, BlockPos pos, ItemStack stack) {
        if (stack == null || !stack.func_77942_o() || !stack.func_77978_p().func_150297_b("BlockEntityTag", 10)) {
            return false;
        }
        TileEntity tile = world.func_175625_s(pos);
        if (tile == null) {
            return false;
        }
        // Here the tile entity reads only a copy of the item's tag, unlike the host, which first
        // writes the tile's own data and merges this tag into it, so keys missing from the tag
        // keep their current values.
        NBTTagCompound nbt = (NBTTagCompound) stack.func_77978_p().func_74775_l("BlockEntityTag").func_74737_b();
        nbt.func_74768_a("x", pos.func_177958_n());
        nbt.func_74768_a("y", pos.func_177956_o());
        nbt.func_74768_a("z", pos.func_177952_p());
        tile.func_145839_a(nbt);
        tile.func_70296_d();
        return true;
    }
}
