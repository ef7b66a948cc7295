/*
 * Wraps a whole byte array as a ByteString.
 */
package unnamed;

/**
 * Bytes backed by the whole of an array.
 */
public class LiteralByteString extends ByteString {
    public final byte[] bytes;

    public LiteralByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public int getOffsetIntoBytes() {
        // Always 0, and size is the array length, because the data starts at the array's first
        // byte.
        return 0;
    }

    @Override
    public int size() {
        return this.bytes.length;
    }
}
