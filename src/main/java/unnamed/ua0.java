package unnamed;

/**
 * Something with a lifecycle.
 */
public interface ua0 {
}
