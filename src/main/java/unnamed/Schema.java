/*
 * Unlike ResponseSinkWriter, this takes any Object and declares no checked exception.
 */
package unnamed;

/**
 * The schema of a message: writes a message through a writer.
 */
public interface Schema {
    void writeTo(Object message, ResponseHandler writer);
}
