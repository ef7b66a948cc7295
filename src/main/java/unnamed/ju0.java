package unnamed;

/**
 * The schema of a message: writes a message through a writer.
 */
public interface ju0 {
    void i(Object message, ResponseHandler writer);
}
