/*
 * Abstract protobuf writer. On the wire a tag is a single varint of (fieldNumber << 3) | wireType,
 * e.g. field 2 with wire type 0 is 16, and lengths and other unsigned values go out as varints.
 */
package unnamed;

/**
 * Writes protobuf wire data: tags, unsigned ints and raw bytes; wrapper is the writer nested
 * messages go through.
 */
public abstract class WireWriter {
    public ResponseHandler wrapper;

    public abstract void writeTag(int fieldNumber, int wireType);

    public abstract void writeUInt32NoTag(int value);

    public abstract void write(byte[] bytes, int offset, int length);
}
