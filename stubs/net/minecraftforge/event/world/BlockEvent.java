// Stand-in for the host (Forge), written for this project: not the host's own code.
package net.minecraftforge.event.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

public class BlockEvent extends Event {

    /**
     * Forge keeps world, pos and state as fields; this stub drops them.
     */
    public BlockEvent(World world, BlockPos pos, IBlockState state) {
    }

    /** Posted before a player breaks a block; canceling it keeps the block. */
    @Cancelable
    public static class BreakEvent extends BlockEvent {

        private final EntityPlayer player;

        public BreakEvent(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
            super(world, pos, state);
            this.player = player;
        }

        public EntityPlayer getPlayer() {
            return player;
        }
    }
}
