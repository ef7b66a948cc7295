package unnamed;

/**
 * Supplies a value.
 */
public interface Cancellable {
    Object get();
}
