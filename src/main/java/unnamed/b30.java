package unnamed;

/**
 * Hears a failed service connection.
 */
public interface b30 {
    void b(dk result);
}
