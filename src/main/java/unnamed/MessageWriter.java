/*
 * Base for protobuf writers; subclasses emit each field's tag through writeTag.
 */
package unnamed;

import java.io.IOException;

/**
 * Writes protobuf wire data; wrapper is the writer nested messages go through.
 */
public abstract class MessageWriter {
    public BetResultCallback wrapper;

    public abstract void writeTag(int fieldNumber, int wireType) throws IOException;
}
