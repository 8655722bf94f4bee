package me.jalbeno.taoland.block;

/**
 * Tiles of types crosswise, quarterBottom and quarterTop (metadata 0 to 2).
 */
public class BlockTiles1 extends BlockTiles {

    public BlockTiles1() {
        // This starts right after BlockTiles0's four types and leaves the fourth type value
        // unused.
        super(4, 3);
    }
}
