/*
 * A wooden container block backed by TileEntityExCraftingTable. Activating it opens the mod's
 * screen under EX_CRAFTING_TABLE_ID at the block's coordinates, and this happens only on the
 * server side. Breaking it first spills the tile entity's inventory into the world, then hands
 * removal to the superclass.
 */
package me.jalbeno.taoland.block;

import me.jalbeno.taoland.CommonProxy;
import me.jalbeno.taoland.TaoLandMod;
import me.jalbeno.taoland.tileentity.TileEntityExCraftingTable;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class BlockExCraftingTable extends BlockContainer {

    public BlockExCraftingTable() {
        super(Material.field_151575_d);
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new TileEntityExCraftingTable();
    }

    @Override
    public int func_149645_b() {
        // Returns render type 3, replacing the value BlockContainer would give.
        return 3;
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player,
            EnumFacing face, float dx, float dy, float dz) {
        // Only the server side opens the screen, but both sides return true so the activation
        // counts as handled.
        if (!world.field_72995_K) {
            player.openGui(TaoLandMod.instance, CommonProxy.EX_CRAFTING_TABLE_ID, world, pos.func_177958_n(), pos.func_177956_o(),
                    pos.func_177952_p());
        }
        return true;
    }

    @Override
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
        TileEntity tileentity = worldIn.func_175625_s(pos);
        // The contents must be dropped before the superclass call, which removes the tile entity.
        if (tileentity instanceof TileEntityExCraftingTable) {
            InventoryHelper.func_180175_a(worldIn, pos, (TileEntityExCraftingTable) tileentity);
            worldIn.func_175666_e(pos, this);
        }
        super.func_180663_b(worldIn, pos, state);
    }

}
