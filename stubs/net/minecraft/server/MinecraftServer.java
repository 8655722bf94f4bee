// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.Queue;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.util.IThreadListener;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * The server in this process: the world info its worlds share, a world per dimension (made when
 * first asked for), the player list and the tasks queued for its next tick. The last one made is
 * the running server.
 */
public class MinecraftServer implements IThreadListener {

    private static MinecraftServer instance;

    private final WorldInfo worldInfo;
    private final ServerConfigurationManager configManager;
    private final Queue<ListenableFutureTask<Object>> scheduledTasks = new ArrayDeque<ListenableFutureTask<Object>>();

    public MinecraftServer(long seed) {
        this.worldInfo = new WorldInfo(seed);
        this.configManager = new ServerConfigurationManager(this);
        instance = this;
    }

    public static MinecraftServer func_71276_C() {
        return instance;
    }

    /** The world of the dimension, made on first use if the dimension is registered; else null. */
    public WorldServer func_71218_a(int dimension) {
        WorldServer world = DimensionManager.getWorld(dimension);
        if (world == null && DimensionManager.isDimensionRegistered(dimension)) {
            world = new WorldServer(this, worldInfo, dimension);
        }
        return world;
    }

    public ServerConfigurationManager func_71203_ab() {
        return configManager;
    }

    /** The stand-in's messages come as from the network thread, so every task waits for a tick. */
    public ListenableFuture<Object> func_152344_a(Runnable task) {
        ListenableFutureTask<Object> future = ListenableFutureTask.create(task, null);
        scheduledTasks.add(future);
        return future;
    }

    /** One server tick: the tick's start event, the queued tasks (a failed one throws), its end event. */
    public void func_71217_p() {
        FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        while (!scheduledTasks.isEmpty()) {
            ListenableFutureTask<Object> task = scheduledTasks.poll();
            task.run();
            // A failed task's exception is thrown from the tick, where the host only logs it and
            // goes on.
            Futures.getUnchecked(task);
        }
        FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }
}
