/*
 * Wraps a RunnableTask so run() can execute it on any thread, while results are delivered to the
 * main thread. Every instance shares one lazily created main-looper handler. The constructor wires
 * a TaskController to this poster through a StateListener, and postResult wraps each result in a
 * PosterMessage tagged 6 before posting it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MainThreadPoster implements Runnable {
    /**
     * Static, so one handler serves all posters; it is created on the first postResult call.
     */
    public static Handler mainHandler;
    public final RunnableTask task;
    public final AtomicBoolean cancelled;
    public final AtomicBoolean invoked;
    public volatile int status;
    public final TaskController controller;

    public MainThreadPoster(RunnableTask task) {
        this.status = 1;
        this.cancelled = new AtomicBoolean();
        this.invoked = new AtomicBoolean();
        this.task = task;
        this.controller = new TaskController(this, new StateListener(this));
    }

    // Lazily creates the shared main-thread handler and posts the result to it
    public final void postResult(Object obj) {
        Handler handler;
        // The class-level lock ensures concurrent first calls create only one handler.
        synchronized (MainThreadPoster.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            handler = mainHandler;
        }
        handler.post(new PosterMessage(this, 6, obj));
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.task.execute();
    }
}
