/*
 * Hands queued Runnables to an executor. Each scheduleNext call removes only the head and submits
 * it; on an empty queue the call does nothing.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs queued tasks one after another on an executor.
 */
public final class TaskQueue {
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    /**
     * Must be set before scheduleNext finds a task, or the execute call throws
     * NullPointerException.
     */
    public Executor executor;

    public synchronized void scheduleNext() {
        Runnable next = this.tasks.poll();
        if (next != null) {
            this.executor.execute(next);
        }
    }
}
