/*
 * MARKER is the single shared instance, compared by identity.
 */
package unnamed;

/**
 * Context element marking a coroutine that runs without a dispatch; it is its own key.
 */
public final class DispatchMarker {
    public static final DispatchMarker MARKER = new DispatchMarker();
}
