/*
 * Single slab form; its states carry a half and a wood variant.
 */
package me.jalbeno.taoland.block;

public class BlockWoodSlabSingle extends BlockWoodSlab {
    @Override
    public boolean func_176552_j() {
        return false;
    }
}
