/*
 * Abstract Runnable carrying a mutable delay in milliseconds and a cancelled flag, both set by the
 * constructor, while subclasses supply run.
 */
package unnamed;

public abstract class DelayedRunnable implements Runnable {
    public boolean cancelled;
    public long delayMillis;

    public DelayedRunnable(final long delayMillis, final boolean cancelled) {
        this.delayMillis = delayMillis;
        this.cancelled = cancelled;
    }
}
