/*
 * Sends four packet types end to end between a client and a server set up in the same run. start
 * puts the client player into its own world and builds a server whose dimension 0 world holds a
 * server player named Player. It then points the wrapper's clientPlayer at that server player.
 * Packets sent to the client take effect only when the client ticks, and marks sent from the
 * client's drawing-table container reach the server container only when the server ticks.
 */
package me.jalbeno.taoland.packet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import me.jalbeno.taoland.TaoLandMod;
import me.jalbeno.taoland.TaoLandTestBase;
import me.jalbeno.taoland.block.TaoLandBlocks;
import me.jalbeno.taoland.container.ContainerFuDrawingTable;
import me.jalbeno.taoland.util.TaoMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A client with its integrated server: each TaoPacket goes through TaoLandPacketPipeline, is
 * written, read back on the other side and handled there.
 */
public class PacketsTest extends TaoLandTestBase {

    /**
     * These are set once in start and shared by every test, so each test sets the motion, position
     * or pool entries it checks before it sends anything.
     */
    private static EntityPlayerSP clientPlayer;
    private static EntityPlayerMP serverPlayer;
    private static WorldServer serverWorld;

    @BeforeClass
    public static void start() throws Exception {
        startClient();
        clientPlayer = Minecraft.func_71410_x().field_71439_g;
        clientPlayer.field_70170_p.func_72838_d(clientPlayer);
        MinecraftServer server = new MinecraftServer(0L);
        // Dimension 0 of this server is the world that holds the server player and the drawing
        // table.
        serverWorld = server.func_71218_a(0);
        serverPlayer = new EntityPlayerMP(server, serverWorld, "Player");
        serverWorld.func_72838_d(serverPlayer);
        SimpleNetworkWrapper.clientPlayer = serverPlayer;
    }

    @Test
    public void addVelocityMovesTheClientPlayer() {
        // Motion y starts at 0.5 and must end at 1.5, so the packet's 1.0 is added to it rather
        // than replacing it.
        clientPlayer.field_70181_x = 0.5;
        TaoLandMod.packetPipe.sendTo(new PacketAddVelocity(0.25, 1.0, -2.0), serverPlayer);
        // Sending only queues the packet; it is read and handled when the client ticks here.
        Minecraft.func_71410_x().func_71407_l();
        assertEquals(0.25, clientPlayer.field_70159_w, 0.0);
        assertEquals(1.5, clientPlayer.field_70181_x, 0.0);
        assertEquals(-2.0, clientPlayer.field_70179_y, 0.0);
    }

    @Test
    public void summonThunderAddsTheBoltAtTheClientTick() {
        clientPlayer.func_70107_b(0, 64, 0);
        // Sends two bolts at the same place, differing only in the last argument, and after the
        // tick only one bolt is in the list.
        TaoLandMod.packetPipe.sendToAll(new PacketSummonThunder(3, 64, 4, 0));
        TaoLandMod.packetPipe.sendToAll(new PacketSummonThunder(3, 64, 4, 1));
        // No bolt exists before the client ticks, so handling waits for that tick.
        assertTrue(clientPlayer.field_70170_p.field_73007_j.isEmpty());
        Minecraft.func_71410_x().func_71407_l();
        assertEquals(1, clientPlayer.field_70170_p.field_73007_j.size());
        EntityLightningBolt bolt = (EntityLightningBolt) clientPlayer.field_70170_p.field_73007_j.get(0);
        assertEquals(3, bolt.field_70165_t, 0.0);
        assertEquals(4, bolt.field_70161_v, 0.0);
    }

    @Test
    public void removeMapPoolDataClearsTheClientPool() {
        // Stores the same key and player UUID twice, once with true and once with false; the
        // boolean keeps the two entries apart, and only the true entry may be removed.
        TaoMap.put("grapnel", clientPlayer.func_110124_au(), true, "hook");
        TaoMap.put("grapnel", clientPlayer.func_110124_au(), false, "hook");
        // The packet carries the player's entity ID, not the UUID the pool is keyed by.
        TaoLandMod.packetPipe.sendToAll(new PacketRemoveMapPoolDataOfClientPlayer("grapnel", clientPlayer.func_145782_y()));
        Minecraft.func_71410_x().func_71407_l();
        assertFalse(TaoMap.contains("grapnel", clientPlayer.func_110124_au(), true));
        assertTrue("the server's pool is the server's", TaoMap.contains("grapnel", clientPlayer.func_110124_au(), false));
    }

    @Test
    public void fuMarksOfTheScreenReachTheServerContainer() {
        BlockPos pos = new BlockPos(0, 64, 2);
        serverWorld.func_175656_a(pos, TaoLandBlocks.fuDrawingTable.func_176223_P());
        // Opens the table in the server world for the server player, which makes the server's open
        // container the one whose marks are checked below.
        TaoLandBlocks.fuDrawingTable.func_180639_a(serverWorld, pos, serverWorld.func_180495_p(pos), serverPlayer, EnumFacing.UP, 0, 0, 0);
        ContainerFuDrawingTable atServer = (ContainerFuDrawingTable) serverPlayer.field_71070_bA;
        // The screen's own container, as GuiFuDrawingTable makes it on the client.
        ContainerFuDrawingTable atClient = new ContainerFuDrawingTable(clientPlayer.field_71071_by, clientPlayer.field_70170_p, 0, 64, 2);

        // Cells are row * 8 + column on the 8x8 grid, so 9 is row 1, column 1, and 63 is the last
        // cell.
        atClient.toggleMarked(9, true);
        atClient.toggleMarked(63, true);
        // The server handles the queued marks on its own tick, so they appear on its container
        // only after this call.
        serverPlayer.field_71133_b.func_71217_p();
        assertTrue(atServer.isMarked(9));
        assertTrue(atServer.isMarked(63));
        // Toggling cell 9 a second time unmarks it on the server as well, so a toggle flips the
        // cell rather than only setting it.
        atClient.toggleMarked(9, true);
        serverPlayer.field_71133_b.func_71217_p();
        assertFalse(atServer.isMarked(9));
        // After the reset is handled, no cell is marked and the required redstone count drops to
        // 0.
        atClient.resetMarked(true);
        serverPlayer.field_71133_b.func_71217_p();
        assertEquals(0, atServer.getRequiredRedStoneCount());
    }
}
