/*
 * Moves an entity into the destination world beside a portal block. It first looks for an existing
 * portal block within 128 blocks horizontally of the entity's floored position. If that gives no
 * standing spot, createAndTeleport searches outward for a floor with clear space above, builds a
 * 4x4 portal structure there, and reruns the spot search on the new portal. buildPortal stores its
 * first portal block in newX/newY/newZ, and createAndTeleport reads those fields right after, so
 * the two calls must run in that order on one instance. Players are then sent packets with their
 * current health, food and experience values.
 */
package me.jalbeno.taoland;

import me.jalbeno.taoland.block.BlockPaintedLog;
import me.jalbeno.taoland.block.TaoLandBlocks;
import me.jalbeno.taoland.block.enums.WoodAxis;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDirt;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.network.play.server.S06PacketUpdateHealth;
import net.minecraft.network.play.server.S1FPacketSetExperience;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MathHelper;
import net.minecraft.world.Teleporter;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class TaoTeleporter extends Teleporter {

    /**
     * Destination world, the same one given to the superclass; every block read and write in this
     * class goes to it.
     */
    public WorldServer toWorld;

    /**
     * Position of the first portal block placed by the latest successful buildPortal; it is
     * meaningful only right after that call returns true.
     */
    private int newX;
    private int newY;
    private int newZ;

    public TaoTeleporter(WorldServer worldServer) {
        super(worldServer);
        toWorld = worldServer;
    }

    /**
     * The coordinates come from flooring the entity's position fields before the portal search.
     */
    public void func_180266_a(Entity entity, float rotateYaw) {
        int x = MathHelper.func_76128_c(entity.field_70165_t);
        int z = MathHelper.func_76128_c(entity.field_70161_v);
        int y = MathHelper.func_76128_c(entity.field_70163_u);
        if (!teleportToExistPortal(entity, x, y, z, 128)) {
            createAndTeleport(entity, x, y, z);
        }

        // Health and experience are resent so the client shows current values after the move.
        if (entity instanceof EntityPlayerMP) {
            EntityPlayerMP player = (EntityPlayerMP) entity;
            player.field_71135_a.func_147359_a(new S06PacketUpdateHealth(player.func_110143_aJ(),
                    player.func_71024_bL().func_75116_a(), player.func_71024_bL().func_75115_e()));
            player.field_71135_a.func_147359_a(new S1FPacketSetExperience(player.field_71106_cc,
                    player.field_71067_cb, player.field_71068_ca));
        }

    }

    /**
     * Works in two phases: find the portal block nearest to (x, z) within size in x and z at any
     * height from 0 to 255, then search a 5x5x3 box around it for a standing spot. With size 0
     * only the single column at (x, z) is scanned, which is how createAndTeleport targets the
     * portal it just built; with size 128 the scan covers 257 x 257 columns.
     */
    private boolean teleportToExistPortal(Entity entity, int x, int y, int z, int size) {
        int nearestX = 0, nearestY = 0, nearestZ = 0, nearestDistance = Integer.MAX_VALUE;

        for (int i = x - size; i <= x + size; i++) {
            for (int j = z - size; j <= z + size; j++) {
                for (int k = 0; k < 256; k++) {
                    if (toWorld.func_180495_p(new BlockPos(i, k, j)).func_177230_c() == TaoLandBlocks.portal) {
                        // Distance is Manhattan in x and z only, so height is ignored; because the
                        // test is strict, a tie keeps the first hit, meaning the lowest x, then z,
                        // then y.
                        int nd = MathHelper.func_76130_a(i - x) + MathHelper.func_76130_a(j - z);
                        if (nd < nearestDistance) {
                            nearestDistance = nd;
                            nearestX = i;
                            nearestY = k;
                            nearestZ = j;
                        }
                    }
                }
            }
        }

        // Still at the sentinel, so no portal block lies in range.
        if (nearestDistance == Integer.MAX_VALUE) {
            return false;
        }

        // The second phase reuses the variables for a radius of 2 around the nearest portal block.
        size = 2;
        x = nearestX;
        y = nearestY;
        z = nearestZ;

        for (int i = x - size; i <= x + size; i++) {
            for (int j = z - size; j <= z + size; j++) {
                for (int k = y - 1; k <= y + 1; k++) {
                    // A spot needs two stacked passable blocks for feet and head, plus a floor
                    // that is opaque or a portal block.
                    if (isBlockTransparent(toWorld.func_180495_p(new BlockPos(i, k, j)).func_177230_c()) &&
                            isBlockTransparent(toWorld.func_180495_p(new BlockPos(i, k + 1, j)).func_177230_c()) &&
                            isBlockOpaqueOrPortal(toWorld.func_180495_p(new BlockPos(i, k - 1, j)).func_177230_c())) {
                        // The entity is centred on the block and raised 0.2 above the floor block.
                        entity.func_70107_b(i + 0.5, k + 0.2, j + 0.5);
                        return true;
                    }
                }
            }
        }

        // A portal exists but no spot around it fits; the caller then builds a new one.
        return false;
    }

    /**
     * The three blocks an entity's feet and head may occupy.
     */
    private boolean isBlockTransparent(Block block) {
        return block == Blocks.field_150355_j || block == Blocks.field_150358_i || block == Blocks.field_150350_a;
    }

    /**
     * A portal block counts as a floor, so the entity can stand on the structure itself.
     */
    private boolean isBlockOpaqueOrPortal(Block block) {
        return block.func_149662_c() || block == TaoLandBlocks.portal;
    }

    /**
     * Scans squares of half-width 16, then 32, then 64, each time covering the whole square again.
     * meta picks one of four layouts, 1 to 4, used to index the offset tables below.
     */
    private void createAndTeleport(Entity entity, int x, int y, int z) {
        int meta = toWorld.field_73012_v.nextInt(4) + 1;

        for (int size = 16; size < 128; size *= 2) {
            for (int i = x - size; i <= x + size; i++) {
                for (int j = z - size; j <= z + size; j++) {
                    int airCount = 0;
                    // Scans each column top-down, counting replaceable blocks; a solid block
                    // right under at least 4 of them is a candidate floor, and the count restarts.
                    for (int k = 255; k >= 0; k--) {
                        if (isBlockReplaceable(toWorld.func_180495_p(new BlockPos(i, k, j)).func_177230_c())) {
                            airCount += 1;
                        } else {
                            // At least four replaceable blocks sit directly above this solid
                            // block. buildPortal then checks the full 4x4x3 space above the
                            // corner.
                            if (airCount >= 4) {
                                if (buildPortal(i, k, j, meta, true)) {
                                    // Size 0 limits the portal search to the column of the portal
                                    // block just placed.
                                    if (teleportToExistPortal(entity, newX, newY, newZ, 0)) {
                                        return;
                                    }
                                } else {
                                    // The site was rejected, so a new layout is rolled for the
                                    // next candidate.
                                    meta = toWorld.field_73012_v.nextInt(4) + 1;
                                }
                            }
                            // Resetting on every solid block means only an unbroken run counts.
                            airCount = 0;
                        }
                    }
                }
            }
        }
    }

    /**
     * Indexed by meta 1 to 4; index 0 is empty so meta maps directly. Each entry holds three rows
     * of 16 values, giving the x, y and z offsets of the frame blocks from the build corner. For
     * meta 1 the first column is (1, 3, 0); columns with y offset 3 form the top row.
     */
    private static final int[][][] frameList = {
            new int[0][],

            {{1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 2, 2, 2, 2},
                    {3, 3, 3, 3, 2, 2, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0},
                    {0, 1, 2, 3, 0, 3, 0, 3, 0, 1, 2, 3, 0, 1, 2, 3}},

            {{2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 1, 1, 1, 1},
                    {3, 3, 3, 3, 2, 2, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0},
                    {0, 1, 2, 3, 0, 3, 0, 3, 0, 1, 2, 3, 0, 1, 2, 3}},

            {{0, 1, 2, 3, 0, 3, 0, 3, 0, 1, 2, 3, 0, 1, 2, 3},
                    {3, 3, 3, 3, 2, 2, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0},
                    {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 2, 2, 2, 2}},

            {{0, 1, 2, 3, 0, 3, 0, 3, 0, 1, 2, 3, 0, 1, 2, 3},
                    {3, 3, 3, 3, 2, 2, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0},
                    {2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 1, 1, 1, 1}},
    };
    /**
     * Four portal block offsets per layout. For meta 1 they are x 1, y 1 to 2, z 1 to 2, the
     * hollow inside that layout's frame. Column 0 is the block recorded in newX/newY/newZ.
     */
    private static final int[][][] portalList = {
            new int[0][],
            {{1, 1, 1, 1}, {1, 1, 2, 2}, {1, 2, 1, 2}},
            {{2, 2, 2, 2}, {1, 1, 2, 2}, {1, 2, 1, 2}},
            {{1, 2, 1, 2}, {1, 1, 2, 2}, {1, 1, 1, 1}},
            {{1, 2, 1, 2}, {1, 1, 2, 2}, {2, 2, 2, 2}}};
    /**
     * Two offsets per layout for the fuOfDimension blocks.
     */
    private static final int[][][] fuList = {
            new int[0][],
            {{2, 2}, {2, 2}, {0, 3}},
            {{1, 1}, {2, 2}, {0, 3}},
            {{0, 3}, {2, 2}, {2, 2}},
            {{0, 3}, {2, 2}, {1, 1}}};


    /**
     * With check set, every block at x..x+3, z..z+3 and heights y+1 to y+3 must be replaceable, or
     * nothing is placed. Portal and fu blocks take the state for 6 - meta, so layouts 1 to 4 give
     * 5 down to 2.
     */
    public boolean buildPortal(int x, int y, int z, int meta, boolean check) {
        if (check) {
            for (int i = x; i < x + 4; i++) {
                for (int j = z; j < z + 4; j++) {
                    for (int k = y + 1; k < y + 4; k++) {
                        if (!isBlockReplaceable(toWorld.func_180495_p(new BlockPos(i, k, j)).func_177230_c())) {
                            return false;
                        }
                    }
                }
            }
        }

        // Materials are chosen from the block at the corner, or from the first block below it that
        // differs from field_150350_a.
        IBlockState[] materials = getMaterialsFromPos(toWorld, new BlockPos(x, y, z));
        IBlockState material = materials[0];
        IBlockState topMaterial = materials[1];

        // Frame blocks whose y offset equals this value get the top material; all others get the
        // body material.
        int frameTop = 3;

        for (int i = 0; i < 16; i++) {
            BlockPos pos = new BlockPos(x + frameList[meta][0][i], y + frameList[meta][1][i], z + frameList[meta][2][i]);
            IBlockState blockState = toWorld.func_180495_p(pos);
            // Frame positions that already hold an opaque block are kept as they are.
            if (!blockState.func_177230_c().func_149662_c()) {
                toWorld.func_180501_a(pos, frameList[meta][1][i] == frameTop ? topMaterial : material, 2);
            }
        }
        for (int i = 0; i < 4; i++) {
            toWorld.func_180501_a(
                    new BlockPos(x + portalList[meta][0][i], y + portalList[meta][1][i], z + portalList[meta][2][i]),
                    TaoLandBlocks.portal.func_176203_a(6 - meta), 2);
        }
        for (int i = 0; i < 2; i++) {
            toWorld.func_180501_a(new BlockPos(x + fuList[meta][0][i], y + fuList[meta][1][i], z + fuList[meta][2][i]),
                    TaoLandBlocks.fuOfDimension.func_176203_a(6 - meta), 2);
        }


        // A second pass runs over the same positions only after every block is set, so each update
        // sees the finished structure.
        for (int i = 0; i < 16; i++) {
            BlockPos pos = new BlockPos(x + frameList[meta][0][i], y + frameList[meta][1][i], z + frameList[meta][2][i]);
            Block block = toWorld.func_180495_p(pos).func_177230_c();
            IBlockState tm = frameList[meta][1][i] == frameTop ? topMaterial : material;
            // Skips frame positions that kept their earlier opaque block, since they do not hold
            // the chosen material.
            if (block == tm.func_177230_c()) {
                toWorld.func_175685_c(pos, tm.func_177230_c());
            }
        }
        for (int i = 0; i < 4; i++) {
            toWorld.func_175685_c(new BlockPos(x + portalList[meta][0][i], y + portalList[meta][1][i], z + portalList[meta][2][i]), TaoLandBlocks.portal);
        }
        for (int i = 0; i < 2; i++) {
            toWorld.func_175685_c(new BlockPos(x + fuList[meta][0][i], y + fuList[meta][1][i], z + fuList[meta][2][i]), TaoLandBlocks.fuOfDimension);
        }

        // Records portal column 0 for createAndTeleport's follow-up search.
        newX = x + portalList[meta][0][0];
        newY = y + portalList[meta][1][0];
        newZ = z + portalList[meta][2][0];

        return true;
    }

    /**
     * Only these two blocks may be built over.
     */
    private boolean isBlockReplaceable(Block block) {
        return block == Blocks.field_150350_a || block == Blocks.field_150329_H;
    }

    /**
     * Returns {body, top} frame states. Listed natural blocks are reused as they are, some ground
     * types are mapped to another block, and anything else falls back to the painted log with axis
     * NONE.
     */
    private IBlockState[] getMaterialsFromPos(World world, BlockPos pos) {
        IBlockState state = world.func_180495_p(pos);
        // Descends one block at a time while the block is field_150350_a.
        while (state.func_177230_c() == Blocks.field_150350_a) {
            pos = pos.func_177977_b();
            state = world.func_180495_p(pos);
        }
        IBlockState material;
        material = TaoLandBlocks.paintedLog.func_176223_P().func_177226_a(BlockPaintedLog.LOG_AXIS, WoodAxis.NONE);
        Block b = state.func_177230_c();
        if (b == Blocks.field_150348_b
                || b == Blocks.field_150347_e
                || b == Blocks.field_150341_Y
                || b == Blocks.field_150346_d
                || b == Blocks.field_150349_c
                || b == Blocks.field_150322_A
                || b == Blocks.field_150406_ce
                || b == Blocks.field_150391_bh
                || b == Blocks.field_150417_aV
                || b == TaoLandBlocks.gebiBricks
                || b == TaoLandBlocks.gebiRock
                ) {
            material = state;
        } else if (b == Blocks.field_150432_aD || b == Blocks.field_150403_cj || b.func_149688_o() == Material.field_151586_h) {
            material = Blocks.field_150403_cj.func_176223_P();
        } else if (b.func_149688_o() == Material.field_151587_i) {
            material = Blocks.field_150343_Z.func_176223_P();
        } else if (b == Blocks.field_150354_m) {
            material = Blocks.field_150322_A.func_176223_P();
        } else if (b == TaoLandBlocks.gebiSand) {
            material = TaoLandBlocks.gebiRock.func_176223_P();
        } else if (b == Blocks.field_150431_aC) {
            material = Blocks.field_150433_aE.func_176223_P();
        }
        IBlockState topMaterial = material;
        // The top keeps the mapped material, but for these three ground states the body switches
        // to field_150346_d's default state. The podzol case compares the whole state, so other
        // dirt variants don't match here.
        if (b == Blocks.field_150349_c || b == Blocks.field_150391_bh || state == Blocks.field_150346_d.func_176223_P().func_177226_a(BlockDirt.field_176386_a, BlockDirt.DirtType.PODZOL)) {
            material = Blocks.field_150346_d.func_176223_P();
        }
        return new IBlockState[] { material, topMaterial };
    }


}
