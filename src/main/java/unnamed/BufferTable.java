/*
 * Reads a flatbuffer table's field offsets through its vtable.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * A flatbuffer table: its buffer, its position and the position and length of its vtable.
 */
public class BufferTable {
    public ByteBuffer buffer;
    public int position;
    public int vtablePos;
    public int vtableLength;

    /** The offset of the field at vtableOffset, or 0 when the table has no such field. */
    public int getOffset(int vtableOffset) {
        // Example: a vtableLength of 8 and a vtableOffset of 10 give 0; the short that is read is
        // sign-extended to int.
        return vtableOffset < vtableLength ? buffer.getShort(vtablePos + vtableOffset) : 0;
    }
}
