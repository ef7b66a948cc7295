package unnamed;

/**
 * Hears a changed value.
 */
public interface Transformer {
    void i(Object value);
}
