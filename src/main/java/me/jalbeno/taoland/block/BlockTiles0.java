package me.jalbeno.taoland.block;

/**
 * Tiles of types stairsLike, halfBottom, halfTop and full (metadata 0 to 3).
 */
public class BlockTiles0 extends BlockTiles {

    public BlockTiles0() {
        // Offset 0 and count 4 use every value of the two type bits.
        super(0, 4);
    }
}
