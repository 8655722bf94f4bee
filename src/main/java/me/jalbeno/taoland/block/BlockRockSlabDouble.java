/*
 * BlockRockSlab variant whose func_176552_j is true, so its states have no half property.
 */
package me.jalbeno.taoland.block;

public class BlockRockSlabDouble extends BlockRockSlab {

    @Override
    public boolean func_176552_j() {
        return true;
    }
}
