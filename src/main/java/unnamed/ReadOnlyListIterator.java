/*
 * Iterator over a ReadOnlyList that can move both ways and rejects add and set. The cursor index
 * and the source list come from WrappedIterator.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Read-only list iterator over a ReadOnlyList, starting at index.
 */
public final class ReadOnlyListIterator extends WrappedIterator implements ListIterator {
    public ReadOnlyListIterator(ReadOnlyList list, int index) {
        super(list);
        // index is the cursor, and previous reads the element just before it.
        this.index = index;
    }

    @Override
    public boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Pre-decrements, e.g. with index 3 it returns element 2 and leaves index at 2.
        return ((ReadOnlyList) this.source).get(--this.index);
    }

    @Override
    public int nextIndex() {
        return this.index;
    }

    @Override
    public int previousIndex() {
        // Gives -1 at the start of the list, as ListIterator requires.
        return this.index - 1;
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
