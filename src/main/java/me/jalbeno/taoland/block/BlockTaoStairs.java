/*
 * Stairs block modelled on the given block state that also sets the inherited field_149783_u flag
 * to true.
 */
package me.jalbeno.taoland.block;

import net.minecraft.block.BlockStairs;
import net.minecraft.block.state.IBlockState;

public class BlockTaoStairs extends BlockStairs {

    public BlockTaoStairs(IBlockState state) {
        super(state);
        field_149783_u = true;
    }

}
