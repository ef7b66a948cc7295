/*
 * Anything whose work can be stopped through a single cancel call.
 */
package unnamed;

/**
 * An operation that can be cancelled.
 */
public interface CancellableOperation {
    void cancel();
}
