/*
 * run calls the wrapped task directly on the current thread, whatever kind holds, and exceptions
 * from the task propagate to the caller.
 */
package unnamed;

/**
 * Runs the wrapped task.
 */
public final class ExecutorRunnable implements Runnable {
    public final Runnable task;
    public final int kind;

    public ExecutorRunnable(Runnable task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void run() {
        task.run();
    }
}
