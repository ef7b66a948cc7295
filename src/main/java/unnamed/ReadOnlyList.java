/*
 * Base for lists that cannot be changed: every mutator throws UnsupportedOperationException.
 * Equality, hashing and index searches are built on iterator and listIterator over the subclass's
 * elements, and subList returns a ListSlice view.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ReadOnlyList extends AbstractCollectionBase implements List {
    public ReadOnlyList() {}

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean equals(Object obj) {
        // Any List with the same size and pairwise FragmentBase.areEqual elements in the same
        // order is equal. For example, [1,2] equals an ArrayList [1,2] but not [2,1].
        if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof java.util.List)) {
                return false;
            } else {
                Collection e = (Collection) obj;
                int size = this.size();
                // Checking size first means the other iterator's next never runs past its end in
                // the loop.
                if(size != e.size()) {
                    return false;
                } else {
                    Iterator i = e.iterator();
                    Iterator thisIter = this.iterator();
                    while (thisIter.hasNext()) {
                        Object thisItem = thisIter.next();
                        Object otherItem = i.next();
                        if (!FragmentBase.areEqual(thisItem, otherItem)) {
                            return false;
                        }
                    }
                    return true;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        Iterator i = this.iterator();
        int hc = 1;
        while (i.hasNext()) {
            Object e = i.next();
            // This follows the List.hashCode formula. For [1,2]: hc = 31*1+1 = 32, then 31*32+2 =
            // 994; a null element adds 0.
            hc = 31 * hc + (e != null ? e.hashCode() : 0);
        }
        return hc;
    }

    @Override
    public int indexOf(Object o) {
        // The index is counted alongside the iteration, so the first match wins and -1 means no
        // match.
        int i = 0;
        Iterator i2 = this.iterator();
        while (i2.hasNext()) {
            if (FragmentBase.areEqual(i2.next(), o))
                return i;
            i++;
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return new WrappedIterator(this);
    }

    @Override
    public int lastIndexOf(Object o) {
        // The search starts past the last element and walks back; after previous(), nextIndex is
        // the index of the element just returned. For [a,b,a], searching for a returns 2.
        ListIterator i = this.listIterator(this.size());
        while (i.hasPrevious()) {
            if (FragmentBase.areEqual(i.previous(), o)) {
                return i.nextIndex();
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        return new ListSlice(this, fromIndex, toIndex);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new ReadOnlyListIterator(this, index);
    }

    public ReadOnlyList(int i) {}
}
