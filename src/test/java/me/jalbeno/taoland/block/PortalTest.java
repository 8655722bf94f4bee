/*
 * Checks the tao portal on a server started once. frame() builds a stone frame with a 2x2 door in
 * the overworld, openWithFus() hangs two fus of dimension on it, and the tests count portal cells
 * with portals() and portalsAround(). Travel is driven by walkInto(), after which the test looks
 * for the entity in the tao world or back in the overworld. Each test builds at its own z (0, 40,
 * -40, 80) or, in the tao world, in its own area.
 */
package me.jalbeno.taoland.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import me.jalbeno.taoland.TaoLandModConfig;
import me.jalbeno.taoland.TaoTeleporter;
import me.jalbeno.taoland.entity.monster.EntityTaoGolem;
import me.jalbeno.taoland.item.TaoLandItems;
import me.jalbeno.taoland.item.fu.FuOfDimension;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/** D4, D5: the fu of dimension opens a frame into a portal, and the portal's ways. */
public class PortalTest extends BlockTestBase {

    private static final IBlockState STONE = Blocks.field_150348_b.func_176223_P();
    private static WorldServer tao;

    @BeforeClass
    public static void start() throws Exception {
        startServer();
        // Looked up by the configured dimension id, which needs the server to be started first.
        tao = loader.server.func_71218_a(TaoLandModConfig.instance().dimensionId);
    }

    /** Stone frame in the plane x = x0 with its 2x2 door at y + 1..2, z - 1..2, over a floor. */
    private static BlockPos[] frame(int x0, int y, int z0) {
        // Lays a stone floor one block under the frame, spanning x0 - 4..x0 + 4 and z0 - 6..z0 +
        // 3.
        fill(overworld, new BlockPos(x0 - 4, y - 1, z0 - 6), new BlockPos(x0 + 4, y - 1, z0 + 3), STONE);
        // Builds a solid 4x4 wall in the plane x = x0; the next fill hollows out its inner 2x2.
        fill(overworld, new BlockPos(x0, y, z0 - 3), new BlockPos(x0, y + 3, z0), STONE);
        fill(overworld, new BlockPos(x0, y + 1, z0 - 2), new BlockPos(x0, y + 2, z0 - 1), Blocks.field_150350_a.func_176223_P());
        // dz takes 0 and -3 and dy takes 0 and 3, so the four corners are removed. For frame(0,
        // 64, 0) that clears (0, 64, 0), (0, 67, 0), (0, 64, -3) and (0, 67, -3), leaving a ring
        // of eight stone blocks.
        for (int dz = 0; dz >= -3; dz -= 3) {
            for (int dy = 0; dy <= 3; dy += 3) {
                overworld.func_175698_g(new BlockPos(x0, y + dy, z0 + dz));
            }
        }
        // The door cells in a fixed order; the tests walk into door[0], the lower cell next to the
        // z0 side.
        return new BlockPos[] {new BlockPos(x0, y + 1, z0 - 1), new BlockPos(x0, y + 1, z0 - 2),
                new BlockPos(x0, y + 2, z0 - 1), new BlockPos(x0, y + 2, z0 - 2)};
    }

    /** The player hangs a fu of dimension on the east face of each side of the frame. */
    private static void openWithFus(EntityPlayerMP player, int x0, int y, int z0) {
        // One stack of two serves both clicks. Each click hits the east face of the upper block of
        // a side post, at z0 and at z0 - 3.
        ItemStack fus = new ItemStack(TaoLandItems.fu, 2, TaoLandItems.fu.getFuHandlerId(FuOfDimension.class));
        TaoLandItems.fu.func_180614_a(fus, player, overworld, new BlockPos(x0, y + 2, z0), EnumFacing.EAST, 1, 0.5F, 0.5F);
        TaoLandItems.fu.func_180614_a(fus, player, overworld, new BlockPos(x0, y + 2, z0 - 3), EnumFacing.EAST, 1, 0.5F, 0.5F);
    }

    private static int portals(World world, BlockPos... cells) {
        int n = 0;
        for (BlockPos p : cells) {
            n += world.func_180495_p(p).func_177230_c() == TaoLandBlocks.portal ? 1 : 0;
        }
        return n;
    }

    /** The portal cells within r blocks of the center. */
    private static List<BlockPos> portalsAround(World world, BlockPos center, int r) {
        List<BlockPos> cells = new ArrayList<BlockPos>();
        // Checks the (2r + 1)^3 cube around center one cell at a time; r = 3 covers 343 cells.
        for (int x = -r; x <= r; x++) {
            for (int y = -r; y <= r; y++) {
                for (int z = -r; z <= r; z++) {
                    if (portals(world, center.func_177982_a(x, y, z)) == 1) {
                        cells.add(center.func_177982_a(x, y, z));
                    }
                }
            }
        }
        return cells;
    }

    private static boolean near(Entity entity, BlockPos pos) {
        // 16 is 4 squared, so the entity must be within four blocks of the cell's corner.
        return entity.func_70092_e(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()) < 16;
    }

    /** The host's block contact while the entity moves: it stands in the cell and moves a little. */
    private static void walkInto(Entity entity, BlockPos cell) {
        entity.func_70107_b(cell.func_177958_n() + 0.5, cell.func_177956_o(), cell.func_177952_p() + 0.5);
        entity.func_70091_d(0, -0.01, 0);
    }

    @Test
    public void secondFuOfDimensionOpensTheFrameAndRemovingOneClosesIt() {
        EntityPlayerMP player = player(overworld, 4.5, 64, 0.5);
        BlockPos[] door = frame(0, 64, 0);
        ItemStack fus = new ItemStack(TaoLandItems.fu, 2, TaoLandItems.fu.getFuHandlerId(FuOfDimension.class));
        // The first fu alone opens nothing. Only the second, on the post at z = -3, turns all four
        // door cells into portal facing EAST, the face the fus hang on.
        TaoLandItems.fu.func_180614_a(fus, player, overworld, new BlockPos(0, 66, 0), EnumFacing.EAST, 1, 0.5F, 0.5F);
        assertEquals(0, portals(overworld, door));
        TaoLandItems.fu.func_180614_a(fus, player, overworld, new BlockPos(0, 66, -3), EnumFacing.EAST, 1, 0.5F, 0.5F);
        assertEquals(4, portals(overworld, door));
        assertEquals(EnumFacing.EAST, overworld.func_180495_p(door[0]).func_177229_b(BlockTaoPortal.FACING));

        // (1, 66, -3) is the cell east of the second post, where its fu hangs; breaking it closes
        // the portal and drops that one fu.
        breakBlock(overworld, new BlockPos(1, 66, -3));
        assertEquals(0, portals(overworld, door));
        assertEquals(1, count(collect(overworld, new BlockPos(1, 66, -3)), TaoLandItems.fu, -1));
    }

    @Test
    public void portalBreaksWithItsFrame() {
        EntityPlayerMP player = player(overworld, 4.5, 64, 40.5);
        BlockPos[] door = frame(0, 64, 40);
        openWithFus(player, 0, 64, 40);
        assertEquals(4, portals(overworld, door));
        // (0, 64, 39) is the frame's bottom block under the door, and removing it takes all four
        // portal cells with it.
        breakBlock(overworld, new BlockPos(0, 64, 39));
        assertEquals(0, portals(overworld, door));
    }

    @Test
    public void entitiesGoToTheDimensionAndBack() {
        EntityPlayerMP player = player(overworld, 4.5, 64, -40.5);
        BlockPos[] door = frame(0, 64, -40);
        openWithFus(player, 0, 64, -40);
        // Lays a stone floor at y 63 in the tao world over x -24..8 and z -64..-32, around the
        // door's own coordinates.
        fill(tao, new BlockPos(-24, 63, -64), new BlockPos(8, 63, -32), STONE);

        // A golem finds no portal there, so one is built on the ground for it.
        EntityTaoGolem golem = new EntityTaoGolem(overworld);
        golem.setCreator(player);
        overworld.func_72838_d(golem);
        walkInto(golem, door[0]);
        // The golem in the overworld must be gone once it has crossed.
        assertTrue(golem.field_70128_L);
        // Exactly one golem must be in the box x -40..40, z -80..0 of the tao world, with four
        // portal cells, the new door, within three blocks of it.
        List<EntityTaoGolem> arrived = tao.func_72872_a(EntityTaoGolem.class, new AxisAlignedBB(-40, 0, -80, 40, 255, 0));
        assertEquals(1, arrived.size());
        List<BlockPos> taoDoor = portalsAround(tao, new BlockPos(arrived.get(0)), 3);
        assertEquals(4, taoDoor.size());

        // The player arrives at that portal, and comes back by it to the first.
        walkInto(player, door[0]);
        assertEquals(tao.field_73011_w.func_177502_q(), player.field_71093_bK);
        assertTrue(tao.field_73010_i.contains(player));
        assertTrue(near(player, taoDoor.get(0)));
        // Still four cells within eight blocks: the player used the golem's portal, and no second
        // one was built.
        assertEquals(4, portalsAround(tao, taoDoor.get(0), 8).size());
        walkInto(player, taoDoor.get(0));
        // The player must be back in dimension 0, in the overworld instance itself, next to the
        // first door.
        assertEquals(0, player.field_71093_bK);
        assertSame(overworld, player.field_70170_p);
        assertTrue(near(player, door[0]));
    }

    @Test
    public void portalIsBuiltOnTheGroundWhenTheFirstSpotIsBlockedAndACaveLiesBelow() {
        // Fills stone from y 50 to 63 over x and z 976..1008, then clears air at y 51..53, giving
        // solid ground at y 63 over a cave.
        fill(tao, new BlockPos(976, 50, 976), new BlockPos(1008, 63, 1008), STONE);
        fill(tao, new BlockPos(976, 51, 976), new BlockPos(1008, 53, 1008), Blocks.field_150350_a.func_176223_P());
        // A single stone block on the ground blocks the first spot, as the test's name says.
        tao.func_175656_a(new BlockPos(985, 64, 985), STONE);
        EntityTaoGolem golem = new EntityTaoGolem(tao);
        golem.func_70107_b(1000.5, 64, 1000.5);
        // The teleporter places the golem directly, without a source portal; the golem must end
        // above y 63, on the ground and not in the cave.
        new TaoTeleporter(tao).func_180266_a(golem, 0);
        assertTrue(golem.field_70163_u > 63);
    }

    @Test
    public void burningYinyangBallBecomesAPortal() {
        EntityPlayerMP player = player(overworld, 0.5, 64, 80.5);
        fill(overworld, new BlockPos(-10, 62, 70), new BlockPos(10, 62, 90), STONE);
        BlockPos lava = new BlockPos(0, 63, 85);
        overworld.func_175656_a(lava, Blocks.field_150356_k.func_176223_P());
        // The ball is dropped at the player, away from the lava, and the toss event and one
        // end-of-tick event are posted by hand; no portal may appear yet.
        EntityItem ball = player.func_71019_a(new ItemStack(TaoLandItems.yinyangBall), false);
        MinecraftForge.EVENT_BUS.post(new ItemTossEvent(ball, player));
        FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
        assertEquals(0, portalsAround(overworld, lava, 4).size());

        // The ball is put inside the lava cell at (0, 63, 85), updated once and followed by
        // another end-of-tick event. It must then be gone, with four portal cells within four
        // blocks of the lava.
        ball.func_70107_b(0.5, 63.2, 85.5);
        ball.func_70071_h_();
        FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
        assertTrue(ball.field_70128_L);
        assertEquals(4, portalsAround(overworld, lava, 4).size());
    }
}
