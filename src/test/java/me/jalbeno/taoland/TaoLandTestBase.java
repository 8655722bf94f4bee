package me.jalbeno.taoland;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Loads the mod through the start, as Forge would, once per test class (each class runs in a JVM
 * of its own), and acts as the host on the worlds it made.
 */
public abstract class TaoLandTestBase {

    /**
     * Replaced by each start; a test class uses only the loader from its own start.
     */
    protected static Loader loader;
    protected static WorldServer overworld;

    protected static Loader startServer() throws Exception {
        // A fresh temporary game directory, so the config is always written anew on the first
        // start.
        return startServer(Files.createTempDirectory("taoland").toFile());
    }

    protected static Loader startServer(File gameDir) throws Exception {
        loader = new Loader(Side.SERVER, gameDir).start();
        // Dimension 0; the tests build their block setups in it.
        overworld = loader.server.func_71218_a(0);
        return loader;
    }

    protected static Loader startClient() throws Exception {
        // The client gets its own temporary directory too; nothing is shared with a server start.
        loader = new Loader(Side.CLIENT, Files.createTempDirectory("taoland").toFile()).start();
        return loader;
    }

    /** A server player standing at the position; it is also the one that sends to the server. */
    protected static EntityPlayerMP player(WorldServer world, double x, double y, double z) {
        EntityPlayerMP player = new EntityPlayerMP(loader.server, world, "Tester");
        player.func_70012_b(x, y, z, 0.0F, 0.0F);
        world.func_72838_d(player);
        // Packets the mod sends "to the server" are credited to this player.
        SimpleNetworkWrapper.clientPlayer = player;
        return player;
    }

    /** Fills the box between the two corners with the state. */
    protected static void fill(World world, BlockPos from, BlockPos to, IBlockState state) {
        // Min and max let the corners come in any order; both ends are inclusive. For example, y
        // 64 to 66 fills three blocks.
        for (int x = Math.min(from.func_177958_n(), to.func_177958_n()); x <= Math.max(from.func_177958_n(), to.func_177958_n()); x++) {
            for (int y = Math.min(from.func_177956_o(), to.func_177956_o()); y <= Math.max(from.func_177956_o(), to.func_177956_o()); y++) {
                for (int z = Math.min(from.func_177952_p(), to.func_177952_p()); z <= Math.max(from.func_177952_p(), to.func_177952_p()); z++) {
                    world.func_175656_a(new BlockPos(x, y, z), state);
                }
            }
        }
    }
}
