// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.util;

import com.google.common.util.concurrent.ListenableFuture;

/** A main thread (the server's or the client's) that other threads hand their work to. */
public interface IThreadListener {

    /** Queues the task to run on this main thread at its next tick. */
    ListenableFuture<Object> func_152344_a(Runnable task);
}
