/*
 * Double slab form; its states carry only the wood variant.
 */
package me.jalbeno.taoland.block;

public class BlockWoodSlabDouble extends BlockWoodSlab {
    @Override
    public boolean func_176552_j() {
        return true;
    }
}
