/*
 * Thread-safe FIFO of QueuedTask objects. enqueue appends under the lock. drain polls and runs
 * tasks one at a time until the deque is empty, and the draining flag keeps a second thread from
 * draining at the same time. Tasks enqueued while a drain is running are picked up in that same
 * pass.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayDeque;

public final class CallbackQueue {
    public boolean draining;
    public final Object lock = new Object();
    public AbstractCollection pending;

    public CallbackQueue(QueueOwner owner, QueueSource source) {
        pending = new ArrayDeque<>();
    }

    public void enqueue(QueuedTask task) {
        synchronized (lock) {
            ArrayDeque pending = (ArrayDeque) this.pending;
            // If the public pending field has been set to null, enqueue recreates the deque.
            if (pending == null) {
                pending = new ArrayDeque<>();
                this.pending = pending;
            }
            pending.add(task);
        }
    }

    public void drain(PendingTask pendingTask) {
        synchronized (lock) {
            // A concurrent caller returns at once and leaves the work to the thread already
            // draining.
            if ((ArrayDeque) pending == null || draining) return;
            draining = true;
        }
        while (true) {
            QueuedTask task;
            synchronized (lock) {
                task = (QueuedTask) ((ArrayDeque) pending).poll();
                if (task == null) {
                    // The flag is cleared under the same lock that enqueue takes, so a task added
                    // after this point is left for the next drain call.
                    draining = false;
                    return;
                }
            }
            // Tasks run outside the lock, so a task may call enqueue without blocking.
            task.run(pendingTask);
        }
    }

    public CallbackQueue() {}
}
