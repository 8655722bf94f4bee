/*
 * Places the fu item's blocks through right clicks and tests them. Wall fus hang on the clicked
 * face and drop when their support goes. Three golem fus on a planks body make a golem, or give
 * the placer's golem a home. The fu of destroy is armed by one activation, and the next one
 * tunnels through listed blocks and stops at others. fu builds stacks whose damage selects the
 * handler. Each test makes its own player away from the others' coordinates.
 */
package me.jalbeno.taoland.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import me.jalbeno.taoland.entity.monster.EntityTaoGolem;
import me.jalbeno.taoland.item.TaoLandItems;
import me.jalbeno.taoland.item.fu.FuHandler;
import me.jalbeno.taoland.item.fu.FuOfDestroy;
import me.jalbeno.taoland.item.fu.FuOfDimension;
import me.jalbeno.taoland.item.fu.FuOfGolem;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;

/** D1-D3: the wall fus, the fu of golem and the fu of destroy, placed from the fu item. */
public class FuBlocksTest extends BlockTestBase {

    private static final IBlockState STONE = Blocks.field_150348_b.func_176223_P();
    private static final IBlockState PLANKS = Blocks.field_150344_f.func_176223_P();

    @BeforeClass
    public static void start() throws Exception {
        startServer();
    }

    static ItemStack fu(Class<? extends FuHandler> type, int n) {
        // The handler id looked up from the class is the stack damage, so the damage alone decides
        // which fu is placed.
        return new ItemStack(TaoLandItems.fu, n, TaoLandItems.fu.getFuHandlerId(type));
    }

    /** The player's right click with the stack on the face of the block at pos. */
    static boolean use(ItemStack stack, EntityPlayerMP player, BlockPos pos, EnumFacing side) {
        // Every hit coordinate is the centre of the face, so only the clicked block and face
        // matter.
        return TaoLandItems.fu.func_180614_a(stack, player, overworld, pos, side, 0.5F, 0.5F, 0.5F);
    }

    @Test
    public void wallFusHangOnTheClickedFaceAndDropWithTheirSupport() {
        // Each call to player also makes this the player that sends to the server, replacing any
        // made earlier.
        EntityPlayerMP player = player(overworld, 0.5, 64, 3.5);
        BlockPos wall = new BlockPos(0, 100, 0);
        overworld.func_175656_a(wall, STONE);
        // Each row gives the handler class, the face clicked on the same stone, and the block
        // expected in the cell beyond that face.
        Object[][] cases = {{FuOfGolem.class, EnumFacing.EAST, TaoLandBlocks.fuOfGolemBlock},
                {FuOfDestroy.class, EnumFacing.WEST, TaoLandBlocks.fuOfDestroyBlock},
                {FuOfDimension.class, EnumFacing.SOUTH, TaoLandBlocks.fuOfDimension}};
        for (Object[] c : cases) {
            ItemStack stack = fu((Class<? extends FuHandler>) c[0], 1);
            assertTrue(use(stack, player, wall, (EnumFacing) c[1]));
            // The fu occupies the neighbour cell on the clicked face, and its FACING equals that
            // face.
            IBlockState placed = overworld.func_180495_p(wall.func_177972_a((EnumFacing) c[1]));
            assertSame(c[2], placed.func_177230_c());
            assertEquals(c[1], placed.func_177229_b(BlockFu.FACING));
            // The stack held one item, so each placement uses it up.
            assertEquals(0, stack.field_77994_a);
        }
        // A click on a top face finds the wall beside the cell above; nothing to hang on fails.
        overworld.func_175656_a(new BlockPos(5, 100, 0), STONE);
        // Clicking the top of (5, 99, -1) targets the cell (5, 100, -1). Its only stone neighbour
        // is (5, 100, 0) to the south, so the fu hangs facing NORTH.
        overworld.func_175656_a(new BlockPos(5, 99, -1), STONE);
        assertTrue(use(fu(FuOfDestroy.class, 1), player, new BlockPos(5, 99, -1), EnumFacing.UP));
        assertEquals(EnumFacing.NORTH, overworld.func_180495_p(new BlockPos(5, 100, -1)).func_177229_b(BlockFu.FACING));
        overworld.func_175656_a(wall.func_177981_b(5), STONE);
        // Nothing stands beside the cell above wall.up(5), so the golem fu has no wall to hang on
        // and the click returns false.
        assertFalse(use(fu(FuOfGolem.class, 1), player, wall.func_177981_b(5), EnumFacing.UP));

        // Removing the shared wall takes support from all three fus, and each drops one item with
        // its own handler id.
        overworld.func_175698_g(wall);
        List<ItemStack> drops = collect(overworld, wall);
        for (Object[] c : cases) {
            assertTrue(overworld.func_175623_d(wall.func_177972_a((EnumFacing) c[1])));
            assertEquals(1, count(drops, TaoLandItems.fu, TaoLandItems.fu.getFuHandlerId((Class<? extends FuHandler>) c[0])));
        }
    }

    /** Planks body at x with arms across z; the player hangs the fus on its east side. */
    private static List<EntityTaoGolem> buildGolem(EntityPlayerMP player, int x, int z, IBlockState arm) {
        // The body column is at (x, 64..66, z). The arm at z - 1 is the given state, while the arm
        // at z + 1 is always planks. One stack of three is spent on the east faces of the two arms
        // and the top of the body.
        fill(overworld, new BlockPos(x, 64, z), new BlockPos(x, 66, z), PLANKS);
        overworld.func_175656_a(new BlockPos(x, 65, z - 1), arm);
        overworld.func_175656_a(new BlockPos(x, 65, z + 1), PLANKS);
        ItemStack fus = fu(FuOfGolem.class, 3);
        for (BlockPos plank : new BlockPos[] {new BlockPos(x, 65, z - 1), new BlockPos(x, 66, z), new BlockPos(x, 65, z + 1)}) {
            use(fus, player, plank, EnumFacing.EAST);
        }
        // The search box spans x - 1 to x + 2, y 63 to 68 and z - 2 to z + 2, which covers the
        // body and the fu cells on its east side.
        return overworld.func_72872_a(EntityTaoGolem.class, new AxisAlignedBB(x - 1, 63, z - 2, x + 2, 68, z + 2));
    }

    @Test
    public void fuOfGolemMakesAGolemOrGivesThePlacersGolemsAHome() {
        EntityPlayerMP player = player(overworld, 3.5, 64, 20.5);
        // With planks arms exactly one golem appears, its creator is the placing player, and the
        // body and fu cells at x 0 and x 1 are cleared.
        List<EntityTaoGolem> golems = buildGolem(player, 0, 20, PLANKS);
        assertEquals(1, golems.size());
        EntityTaoGolem golem = golems.get(0);
        assertSame(player, golem.getCreator());
        for (int y = 64; y <= 66; y++) {
            assertTrue(overworld.func_175623_d(new BlockPos(0, y, 20)));
            assertTrue(overworld.func_175623_d(new BlockPos(1, y, 20)));
        }
        // A body with a stone arm, out of the golem's reach, stays as it is.
        assertTrue(buildGolem(player, 0, 80, STONE).isEmpty());
        assertSame(TaoLandBlocks.fuOfGolemBlock, overworld.func_180495_p(new BlockPos(1, 66, 80)).func_177230_c());

        // A fu facing east, not part of a body, becomes the home of the placer's golem only.
        EntityTaoGolem stranger = new EntityTaoGolem(overworld);
        stranger.func_70107_b(2.5, 64, 22.5);
        overworld.func_72838_d(stranger);
        BlockPos wall = new BlockPos(4, 64, 20);
        overworld.func_175656_a(wall, STONE);
        // The fu lands at (5, 64, 20) facing east, away from any golem body.
        assertTrue(use(fu(FuOfGolem.class, 1), player, wall, EnumFacing.EAST));
        // One update of each golem is run before the home check is read.
        golem.func_70071_h_();
        stranger.func_70071_h_();
        assertTrue(golem.isInFuOfGolemBlockHomeArea());
        assertFalse(stranger.isInFuOfGolemBlockHomeArea());
        // Removing the fu removes the home, and after one more update the golem is no longer
        // inside it.
        overworld.func_175698_g(wall.func_177974_f());
        golem.func_70071_h_();
        assertFalse(golem.isInFuOfGolemBlockHomeArea());
    }

    @Test
    public void fuOfDestroyArmsThenTunnelsThroughTheListedBlocksOnly() {
        EntityPlayerMP player = player(overworld, 3.5, 64, -40.5);
        // The stone box spans x -12 to 0, y 63 to 65 and z -41 to -39. Obsidian sits in the middle
        // row at x -2.
        fill(overworld, new BlockPos(-12, 63, -41), new BlockPos(0, 65, -39), STONE);
        overworld.func_175656_a(new BlockPos(-2, 64, -40), Blocks.field_150343_Z.func_176223_P());
        BlockPos at = new BlockPos(1, 64, -40);
        // Clicking the east face of (0, 64, -40) puts the fu at (1, 64, -40), facing east.
        assertTrue(use(fu(FuOfDestroy.class, 1), player, at.func_177976_e(), EnumFacing.EAST));
        IBlockState fu = overworld.func_180495_p(at);
        // The first activation only arms the fu: the block becomes the activated one and keeps its
        // facing.
        assertTrue(fu.func_177230_c().func_180639_a(overworld, at, fu, player, EnumFacing.EAST, 0.5F, 0.5F, 0.5F));
        IBlockState armed = overworld.func_180495_p(at);
        assertSame(TaoLandBlocks.fuOfDestroyBlockActivated, armed.func_177230_c());
        assertEquals(EnumFacing.EAST, armed.func_177229_b(BlockFu.FACING));

        // The second activation fires: the fu's own cell becomes air and the 3x3 tunnel is cut
        // into the stone to the west.
        armed.func_177230_c().func_180639_a(overworld, at, armed, player, EnumFacing.EAST, 0.5F, 0.5F, 0.5F);
        assertTrue(overworld.func_175623_d(at));
        // Every row of the 3x3 reaches at least four blocks into the wall...
        for (int y = 63; y <= 65; y++) {
            for (int z = -41; z <= -39; z++) {
                for (int x = 0; x >= -3; x--) {
                    Block block = overworld.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
                    // In the middle row only x 0 and x -1 must be air, because the obsidian at x
                    // -2 stops it.
                    if (!(y == 64 && z == -40 && x <= -2)) {
                        assertSame(Blocks.field_150350_a, block);
                    }
                }
            }
        }
        // ...but the middle row stops at the obsidian, which is not on the list.
        assertSame(Blocks.field_150343_Z, overworld.func_180495_p(new BlockPos(-2, 64, -40)).func_177230_c());
        // The stone behind the obsidian at x -3 is still there, so the middle row did not pass the
        // obsidian.
        assertSame(Blocks.field_150348_b, overworld.func_180495_p(new BlockPos(-3, 64, -40)).func_177230_c());
        // The broken blocks drop items close enough to the fu's former cell for collect to find
        // them.
        assertFalse(collect(overworld, at).isEmpty());
    }
}
