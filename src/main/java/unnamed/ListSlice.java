/*
 * Read-only, random-access window onto a ReadOnlyList, reading the parent directly rather than
 * holding a copy.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class ListSlice extends ReadOnlyList implements RandomAccess {
    public final int offset;

    public final ReadOnlyList parent;
    public final int sliceSize;

    public ListSlice(final ReadOnlyList parent, final int offset, final int offset2) {
        super(0);
        this.parent = parent;
        this.offset = offset;
        // The range is checked against the parent before size is set; offset 2 and end 5 give size
        // 3, and get(0) reads parent index 2.
        IndexChecks.checkRange(offset, offset2, parent.getSize());
        this.sliceSize = offset2 - offset;
    }

    @Override
    public final int getSize() {
        return this.sliceSize;
    }

    @Override
    public final Object get(int index) {
        final int sliceSize = this.sliceSize;
        if (index >= 0 && index < sliceSize) {
            return this.parent.get(this.offset + index);
        }
        // Any index below 0 or at or past the slice size goes to Errors.indexOutOfBounds with a
        // message carrying the index and size.
        Errors.indexOutOfBounds(StringUtil.format("index: ", ", size: ", index, sliceSize));
        return null;
    }

    @Override
    public final List subList(final int n, final int n2) {
        IndexChecks.checkRange(n, n2, this.sliceSize);
        final int offset = this.offset;
        // Bounds are relative to this slice and are shifted by offset, so a nested slice points
        // straight at the same parent instead of chaining slices.
        return new ListSlice(this.parent, n + offset, offset + n2);
    }
}
