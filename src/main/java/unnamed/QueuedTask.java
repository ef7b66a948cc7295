/*
 * Listener run with the completed task.
 */
package unnamed;

/**
 * A listener waiting in a CallbackQueue; run once the task completes.
 */
public interface QueuedTask {
    void run(PendingTask task);
}
