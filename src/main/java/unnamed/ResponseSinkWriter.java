/*
 * One-method contract; writing may throw IOException, which callers must handle.
 */
package unnamed;

import java.io.IOException;

/**
 * The schema of a message: writes a message through a writer.
 */
public interface ResponseSinkWriter {
    void writeTo(MessageValue message, BetResultCallback writer) throws IOException;
}
