/*
 * Single mutable slot for a Runnable; null means nothing is pending.
 */
package unnamed;

/**
 * Holds a task that has not run yet.
 */
public final class DeferredTask {
    public Runnable pending;
}
