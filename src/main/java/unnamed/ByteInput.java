/*
 * Reads protobuf varints from a byte array, moving one position forward per byte.
 */
package unnamed;

/**
 * Protobuf wire-format input over a byte array (CodedInputStream).
 */
public final class ByteInput {
    private final byte[] data;
    private int position;

    public ByteInput(byte[] data) {
        this.data = data;
    }

    public boolean isAtEnd() {
        return position >= data.length;
    }

    /** A base-128 varint, low groups first; bits past the 32nd are dropped. */
    public int readVarint() throws InvalidDataException {
        int result = 0;
        // Reads at most ten bytes, at shifts 0 to 63; if the tenth byte still says to continue,
        // the varint is malformed.
        for (int shift = 0; shift < 64; shift += 7) {
            if (isAtEnd()) {
                throw new InvalidDataException("Truncated varint");
            }
            byte b = data[position++];
            if (shift < 32) {
                result |= (b & 0x7f) << shift;
            }
            // A non-negative byte has its high bit clear and ends the varint: 0xAC then 0x02 give
            // 44 + 2·128 = 300.
            if (b >= 0) {
                return result;
            }
        }
        throw new InvalidDataException("Malformed varint");
    }
}
