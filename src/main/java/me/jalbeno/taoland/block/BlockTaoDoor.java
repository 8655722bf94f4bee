/*
 * Door block that maps itself to a door item by identity. getItem compares this against
 * TaoLandBlocks.peachDoor and populusDoor, and falls back to the maple item. func_180660_a returns
 * an item only for states whose half is not UPPER, and func_180665_b returns the same item.
 */
package me.jalbeno.taoland.block;

import java.util.Random;

import me.jalbeno.taoland.item.TaoLandItems;

import net.minecraft.block.BlockDoor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockTaoDoor extends BlockDoor {
    public BlockTaoDoor(Material materialIn) {
        super(materialIn);
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        // The UPPER half returns null; any other half returns the door's item.
        return state.func_177229_b(BlockDoor.field_176523_O) == BlockDoor.EnumDoorHalf.UPPER ? null : this.getItem();
    }

    @SideOnly(Side.CLIENT)
    public Item func_180665_b(World worldIn, BlockPos pos) {
        return this.getItem();
    }

    private Item getItem() {
        // Any instance that is neither peachDoor nor populusDoor gets TaoLandItems.mapleDoor.
        return this == TaoLandBlocks.peachDoor ? TaoLandItems.peachDoor : (this == TaoLandBlocks.populusDoor ?
                TaoLandItems.populusDoor : TaoLandItems.mapleDoor);
    }
}
