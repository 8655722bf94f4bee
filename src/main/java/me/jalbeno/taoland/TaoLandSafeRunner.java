package me.jalbeno.taoland;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * Queues tasks to run at the end of server or client ticks. Each side has one list that runs once
 * and one that repeats.
 */
public class TaoLandSafeRunner {

    private List<Runnable> runOnceTasks = new ArrayList<Runnable>();
    private List<Runnable> loopTasks = new ArrayList<Runnable>();
    private List<Runnable> runOnceTasksClient = new ArrayList<Runnable>();
    private List<Runnable> loopTasksClient = new ArrayList<Runnable>();

    /**
     * Package-private; TaoLandMod holds the single instance, which registers itself on the FML
     * bus.
     */
    TaoLandSafeRunner() {
        FMLCommonHandler.instance().bus().register(this);
    }

    public void registerRunOnceTask(Runnable task) {
        runOnceTasks.add(task);
    }

    public void registerLoopTask(Runnable task) {
        loopTasks.add(task);
    }

    public void unregisterLoopTask(Runnable task) {
        loopTasks.remove(task);
    }

    public void registerRunOnceTaskClient(Runnable task) {
        runOnceTasksClient.add(task);
    }

    public void registerLoopTaskClient(Runnable task) {
        loopTasksClient.add(task);
    }

    public void unregisterLoopTaskClient(Runnable task) {
        loopTasksClient.remove(task);
    }

    @SubscribeEvent
    public void onTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        // One-shot tasks run before loop tasks, and are cleared before the loop tasks run.
        for (Runnable r: runOnceTasks) {
            r.run();
        }
        // Clearing here keeps each queued task to a single run; one that a loop task queues runs
        // at the next tick.
        runOnceTasks.clear();
        // A task that changes this list while it runs will make the loop throw a
        // ConcurrentModificationException; this also applies to registering a new one-shot task
        // from inside a one-shot task.
        for (Runnable r: loopTasks) {
            r.run();
        }
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        for (Runnable r: runOnceTasksClient) {
            r.run();
        }
        // Same order and rules as the server tick above.
        runOnceTasksClient.clear();
        for (Runnable r: loopTasksClient) {
            r.run();
        }
    }
}
