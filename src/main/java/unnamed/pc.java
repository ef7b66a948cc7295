package unnamed;

/**
 * Hears the outcome of a service connection.
 */
public interface pc {
    void d(dk result);
}
