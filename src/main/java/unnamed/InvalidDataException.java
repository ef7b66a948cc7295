/*
 * Subclasses IOException, so any handler for IOException also catches it.
 */
package unnamed;

import java.io.IOException;

/**
 * Input that is not a valid protobuf message.
 */
public final class InvalidDataException extends IOException {
    public InvalidDataException(String message) {
        super(message);
    }
}
