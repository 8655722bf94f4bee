/*
 * BlockRockSlab variant whose func_176552_j is false, so its states keep the half in bit 3.
 */
package me.jalbeno.taoland.block;

public class BlockRockSlabSingle extends BlockRockSlab {

    @Override
    public boolean func_176552_j() {
        return false;
    }
}
