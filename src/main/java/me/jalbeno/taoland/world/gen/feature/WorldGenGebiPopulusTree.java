/*
 * Grows a wandering populus trunk of 3 to 7 logs from pos, on soil that sustains a sapling or on
 * gebiSand. Each step may hang three leaf layers at the current cell, then places a log turned to
 * the step direction and moves on. After that it may turn to a new direction or switch to upward.
 * If no step produced leaves, leaves go around the last log instead.
 */
package me.jalbeno.taoland.world.gen.feature;

import java.util.Random;

import me.jalbeno.taoland.block.TaoLandBlocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSapling;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class WorldGenGebiPopulusTree extends WorldGenTaoTree {

    /**
     * This is the log and leaf variant; horizontal logs add 4 for x runs and 8 for z runs, giving
     * 5 and 9.
     */
    private static final int meta = 1;

    public WorldGenGebiPopulusTree(boolean notify) {
        super(notify);
    }

    @Override
    public boolean func_180709_b(World world, Random rand, BlockPos pos) {
        int x = pos.func_177958_n();
        int y = pos.func_177956_o();
        int z = pos.func_177952_p();

        // Only the world height limit is checked here; cells along the path are not tested for
        // space before logs go in.
        if (y >= 256) {
            return false;
        } else {

            BlockPos soilPos = new BlockPos(x, y - 1, z);
            Block soilBlock = world.func_180495_p(soilPos).func_177230_c();

            boolean isSoil = soilBlock.canSustainPlant(world, soilPos, EnumFacing.UP, (BlockSapling) Blocks.field_150345_g);
            if (!isSoil && soilBlock != TaoLandBlocks.gebiSand) {
                return false;
            }
            soilBlock.onPlantGrow(world, soilPos, pos);

            int length = rand.nextInt(5) + 3;
            // Directions 0 to 3 step +x, -x, +z and -z, and 4 steps up, so growth always begins
            // upward.
            int direction = 4;

            int genLeaves = 0;
            // The position and direction of the last log's own step, before any turn moves on.
            BlockPos stepped = pos;
            int stepDirection = direction;

            while (length > 0) {
                if (rand.nextInt(3) == 0) {
                    generateLeaves(world, rand, x, y + 1, z, -1, -1, 1, 1, 1, meta, true);
                    generateLeaves(world, rand, x, y, z, -1, -1, 1, 1, 2, meta, true);
                    generateLeaves(world, rand, x, y - 1, z, -1, -1, 1, 1, 1, meta, true);
                    genLeaves++;
                }
                switch (direction) {
                    case 0: setTheBlockTo(world, x, y, z, TaoLandBlocks.log, 5); x++; break;
                    case 1: setTheBlockTo(world, x, y, z, TaoLandBlocks.log, 5); x--; break;
                    case 2: setTheBlockTo(world, x, y, z, TaoLandBlocks.log, 9); z++; break;
                    case 3: setTheBlockTo(world, x, y, z, TaoLandBlocks.log, 9); z--; break;
                    case 4: setTheBlockTo(world, x, y, z, TaoLandBlocks.log, meta); y++; break;
                    default: break;
                }
                stepped = new BlockPos(x, y, z);
                stepDirection = direction;
                if (rand.nextInt(3) == 0) {
                    int oldDirection = direction;
                    // Redraws until the direction changes and does not stay on the same horizontal
                    // axis: bit 2 is clear for 0 and 1 and set for 2 and 3, so from +x only 2, 3
                    // or 4 are accepted.
                    while (oldDirection == direction) {
                        direction = rand.nextInt(5);
                        if ((direction & 2) == (oldDirection & 2) && direction != 4 && oldDirection != 4)
                            direction = oldDirection;
                    }
                    // The turn moves one cell without placing a log, so after a log at (0, 0, 0)
                    // going up and a turn to +x, the next log lands at (1, 1, 0), joined
                    // diagonally.
                    switch (direction) {
                        case 0: x++; break;
                        case 1: x--; break;
                        case 2: z++; break;
                        case 3: z--; break;
                        case 4: y++; break;
                        default: break;
                    }
                } else if (rand.nextInt(3) == 0 && direction != 4){
                    direction = 4;
                    y++;
                }
                length--;
            }
            // Steps back to the last log placed, because the loop always moves one past it (and a
            // last turn once more).
            x = stepped.func_177958_n();
            y = stepped.func_177956_o();
            z = stepped.func_177952_p();
            switch (stepDirection) {
                case 0: x--; break;
                case 1: x++; break;
                case 2: z--; break;
                case 3: z++; break;
                case 4: y--; break;
                default: break;
            }
            if (genLeaves == 0) {
                generateLeaves(world, rand, x, y + 1, z, -1, -1, 1, 1, 1, meta, true);
                generateLeaves(world, rand, x, y, z, -1, -1, 1, 1, 2, meta, true);
                generateLeaves(world, rand, x, y - 1, z, -1, -1, 1, 1, 1, meta, true);
            }
            return true;
        }
    }
}
