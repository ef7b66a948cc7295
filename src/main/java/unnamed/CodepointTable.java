/*
 * Reads offset-addressed tables from a byte buffer. The root table's field slot 6 holds a vector
 * of relative table offsets, and this.offset selects one entry. getTable resolves that entry into
 * a per-thread reusable TableAccessor, and getVectorElement reads ints from the vector in field
 * slot 16. toString prints the id field (slot 4) and every vector element in hex.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CodepointTable {
    /**
     * Each thread reuses one accessor, so a getTable result is overwritten by that thread's next
     * call. Callers read what they need before calling again.
     */
    public static final ThreadLocal threadLocalBuffer = new ThreadLocal();
    public final ChannelSelectState buffer;
    public final int offset;
    public volatile int cache = 0;

    public CodepointTable(ChannelSelectState buffer, int offset) {
        this.buffer = buffer;
        this.offset = offset;
    }

    public final int getVectorElement(int index) {
        BufferTable table = getTable();
        int offset = table.getOffset(16);
        if (offset != 0) {
            ByteBuffer tableBuffer = (ByteBuffer) table.buffer;
            int vectorStart = offset + table.position;
            // The int at vectorStart is a relative offset to the vector, whose first 4 bytes are
            // its length. Element i is at vectorPos + 4 + 4i. For example, vectorStart 100 holding
            // 20 puts the vector at 120 and element 2 at 132.
            return tableBuffer.getInt(index * 4 + (tableBuffer.getInt(vectorStart) + vectorStart + 4));
        } else {
            return 0;
        }
    }

    public final TableAccessor getTable() {
        TableAccessor result = (TableAccessor) CodepointTable.threadLocalBuffer.get();
        if (result == null) {
            result = new TableAccessor();
            CodepointTable.threadLocalBuffer.set(result);
        }
        BufferTable rootTable = (RootTable) buffer.metadata;
        int offset = rootTable.getOffset(6);
        if (offset != 0) {
            int vectorStart = offset + rootTable.position;
            int vectorPos = ((ByteBuffer) rootTable.buffer).getInt(vectorStart) + vectorStart + 4;
            // Entries are 4-byte relative offsets, so the table position is the stored value plus
            // the entry's own position.
            int elementPos = this.offset * 4 + vectorPos;
            int foundOffset = ((ByteBuffer) rootTable.buffer).getInt(elementPos) + elementPos;
            ByteBuffer tableBuffer = (ByteBuffer) rootTable.buffer;
            result.buffer = tableBuffer;
            if (tableBuffer != null) {
                result.position = foundOffset;
                // The signed int at the table position points back to its vtable, whose first
                // short is the vtable length.
                result.vtablePos = foundOffset - tableBuffer.getInt(foundOffset);
                result.vtableLength = ((ByteBuffer) result.buffer).getShort(result.vtablePos);
                return result;
            }
            // With no buffer the accessor is zeroed.
            result.position = 0;
            result.vtablePos = 0;
            result.vtableLength = 0;
        }
        // When the root has no slot 6 field, the accessor comes back as this thread's previous
        // call left it.
        return result;
    }

    public final String toString() {
        StringBuilder result = new StringBuilder();
        result.append(super.toString());
        result.append(", id:");
        BufferTable table = getTable();
        int idOffset = table.getOffset(4);
        // A missing id field prints as 0.
        result.append(Integer.toHexString(idOffset != 0 ? ((ByteBuffer) table.buffer).getInt(idOffset + table.position) : 0));
        result.append(", codepoints:");
        BufferTable table2 = getTable();
        int offset = table2.getOffset(16);
        int count;
        if (offset != 0) {
            int vectorStart = offset + table2.position;
            int vectorPos = ((ByteBuffer) table2.buffer).getInt(vectorStart) + vectorStart;
            // Here vectorPos has no +4, so it points at the length prefix and the count is read
            // directly.
            count = ((ByteBuffer) table2.buffer).getInt(vectorPos);
        } else {
            count = 0;
        }
        for (int i = 0; i < count; i++) {
            result.append(Integer.toHexString(getVectorElement(i)));
            result.append(" ");
        }
        return result.toString();
    }
}
