// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.world;

import net.minecraft.block.Block;
import net.minecraft.util.BlockPos;

/** A block update scheduled at a position for a world time. */
public class NextTickListEntry {

    public final BlockPos field_180282_a;
    public long field_77180_e;
    private final Block block;

    public NextTickListEntry(BlockPos pos, Block block, long scheduledTime) {
        this.field_180282_a = pos;
        this.block = block;
        this.field_77180_e = scheduledTime;
    }

    public Block func_151351_a() {
        return block;
    }
}
