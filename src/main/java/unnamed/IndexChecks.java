/*
 * Range guard for sublist-style calls: bounds outside 0..size throw IndexOutOfBoundsException and
 * a reversed range throws IllegalArgumentException, while an empty range such as 2..2 passes.
 */
package unnamed;

public final class IndexChecks {
    /**
     * Checks that fromIndex..toIndex is a range within a list of the given size.
     */
    public static void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        // Bounds are tested first, so fromIndex 5, toIndex 3 and size 2 report out of bounds, not
        // a reversed range.
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }
}
