// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.client;

import java.util.ArrayDeque;
import java.util.Queue;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.particle.EffectRenderer;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.SimpleReloadableResourceManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.IThreadListener;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/** The single client: its player and world are set by the start or a test. */
public class Minecraft implements IThreadListener {

    private static final Minecraft instance = new Minecraft();

    public EntityPlayerSP field_71439_g;
    public WorldClient field_71441_e;
    public GuiScreen field_71462_r;
    public TextureManager field_71446_o = new TextureManager();
    public EffectRenderer field_71452_i = new EffectRenderer();
    public GameSettings field_71474_y = new GameSettings();

    private final IResourceManager resourceManager = new SimpleReloadableResourceManager();
    private final RenderItem renderItem = new RenderItem();
    private final RenderManager renderManager = new RenderManager(field_71446_o, field_71474_y);
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final BlockRendererDispatcher blockRenderDispatcher = new BlockRendererDispatcher();
    private final Queue<ListenableFutureTask<Object>> scheduledTasks = new ArrayDeque<ListenableFutureTask<Object>>();

    public static Minecraft func_71410_x() {
        return instance;
    }

    /** Shows the screen (null closes it) and lets it build its buttons. */
    public void func_147108_a(GuiScreen screen) {
        // Unlike the game, the old screen is not closed and no size is set.
        this.field_71462_r = screen;
        if (screen != null) {
            screen.func_73866_w_();
        }
    }

    public RenderManager func_175598_ae() {
        return renderManager;
    }

    public RenderItem func_175599_af() {
        return renderItem;
    }

    public ItemRenderer func_175597_ag() {
        return itemRenderer;
    }

    public BlockRendererDispatcher func_175602_ab() {
        return blockRenderDispatcher;
    }

    public IResourceManager func_110442_L() {
        return resourceManager;
    }

    public TextureManager func_110434_K() {
        return field_71446_o;
    }

    /** As on the server: every task waits for the next client tick. */
    public ListenableFuture<Object> func_152344_a(Runnable task) {
        // The game runs it at once when called on its own thread.
        ListenableFutureTask<Object> future = ListenableFutureTask.create(task, null);
        scheduledTasks.add(future);
        return future;
    }

    /** One client tick: the queued tasks (a failed one throws), then the tick's start and end events. */
    public void func_71407_l() {
        while (!scheduledTasks.isEmpty()) {
            ListenableFutureTask<Object> task = scheduledTasks.poll();
            // The game logs a failure and carries on.
            task.run();
            Futures.getUnchecked(task);
        }
        FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }
}
