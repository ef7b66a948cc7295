package unnamed;

/**
 * Single-method source of an MessageLite, read through get().
 */
public interface ValueProvider {
    MessageLite get();
}
