// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;

/** Plants its crop on top of a block that can sustain it. */
public class ItemSeeds extends Item implements IPlantable {

    private final Block crops;

    /**
     * soil is ignored here; the host's ItemSeeds keeps it.
     */
    public ItemSeeds(Block crops, Block soil) {
        this.crops = crops;
    }

    @Override
    public boolean func_180614_a(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side,
            float hitX, float hitY, float hitZ) {
        if (side != EnumFacing.UP || !player.func_175151_a(pos.func_177972_a(side), side, stack)) {
            return false;
        }
        if (world.func_180495_p(pos).func_177230_c().canSustainPlant(world, pos, EnumFacing.UP, this)
                && world.func_175623_d(pos.func_177984_a())) {
            world.func_175656_a(pos.func_177984_a(), crops.func_176223_P());
            --stack.field_77994_a;
            return true;
        }
        return false;
    }

    /**
     * Always Plains here; Forge gives Crop, or Nether for nether wart.
     */
    @Override
    public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos) {
        return EnumPlantType.Plains;
    }

    @Override
    public IBlockState getPlant(IBlockAccess world, BlockPos pos) {
        return crops.func_176223_P();
    }
}
