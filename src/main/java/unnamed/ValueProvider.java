package unnamed;

/**
 * Single-method source of an m20, read through get().
 */
public interface ValueProvider {
    m20 get();
}
