/*
 * Iterates read-only over one of three sources chosen by the constructor: a ReadOnlyList by index,
 * an array by index, or another iterator whose first count elements are skipped lazily. kind
 * records which source is held and every method switches on it; remove throws
 * UnsupportedOperationException in every case.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class WrappedIterator implements Iterator, IteratorBase {
    public final int kind;
    /**
     * Next index for kinds 0 and 1; for kind 2, how many leading elements are still to be skipped.
     */
    public int index;
    public final Object source;

    public WrappedIterator(SkipSequence sequence) {
        this.kind = 2;
        this.source = sequence.source.iterator();
        // Skipping waits for the first hasNext or next call; with count 2 over a, b, c the first
        // element returned is c.
        this.index = sequence.count;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0: {
                if (this.index < ((ReadOnlyList) this.source).getSize()) {
                    return true;
                }
                break;
            }
            case 1: {
                if (this.index < ((Object[]) this.source).length) {
                    return true;
                }
                break;
            }
            default: {
                // Skips the remaining leading elements before answering.
                while (this.index > 0 && ((Iterator) this.source).hasNext()) {
                    ((Iterator) this.source).next();
                    --this.index;
                }

                // This is also false when the source ran out while skipping.
                return ((Iterator) this.source).hasNext();
            }
        }

        return false;
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0: {
                if (this.hasNext()) {
                    return ((ReadOnlyList) this.source).get(this.index++);
                }

                throw new NoSuchElementException();
            }
            case 1: {
                try {
                    // index++ takes effect before the out-of-range access throws, so the catch
                    // steps it back; at index 3 of a three-element array the index stays 3 and
                    // each later call throws again.
                    return ((Object[]) this.source)[this.index++];
                }
                catch (ArrayIndexOutOfBoundsException exception) {
                    --this.index;
                    throw new NoSuchElementException(exception.getMessage());
                }
            }
            default: {
                while (this.index > 0 && ((Iterator) this.source).hasNext()) {
                    ((Iterator) this.source).next();
                    --this.index;
                }

                // Past the end, the exception comes from the source iterator's own next.
                return ((Iterator) this.source).next();
            }
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 1: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            default: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
    }

    public WrappedIterator(ReadOnlyList readOnlyList) {
        this.kind = 0;
        this.source = readOnlyList;
    }

    public WrappedIterator(Object[] array) {
        this.kind = 1;
        // getClass() throws NullPointerException for a null array before it is stored.
        array.getClass();
        this.source = array;
    }
}
