/*
 * A single-method listener told that something was cancelled.
 */
package unnamed;

/**
 * Hears a cancellation.
 */
public interface CancelListener {
    void onCancel();
}
