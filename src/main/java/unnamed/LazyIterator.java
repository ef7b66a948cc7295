/*
 * Yields a sequence lazily: first the seed value, then each result of applying the mapper's
 * function to the previous value, stopping at the first null. For a seed of 1 and a function that
 * returns x+1 below 3 and null otherwise, it yields 1, 2, 3. Values are computed only when hasNext
 * or next needs one.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

public final class LazyIterator implements Iterator<Object>, IteratorBase {
    public Object current;
    public final CollectionMapper source;
    // -2: not started, -1: advance pending, 0: exhausted, 1: value ready
    public int state;

    public LazyIterator(CollectionMapper collectionMapper) {
        this.source = collectionMapper;
        this.state = -2;
    }

    /**
     * From state -2 the seed is read; otherwise the function is applied to the last value. A null
     * result marks the sequence as exhausted.
     */
    public final void computeNext() {
        int i = this.state;
        CollectionMapper collectionMapper = this.source;
        Object obj;
        if (i == -2) {
            ValueHolder seedHolder = (ValueHolder) collectionMapper.seed;
            obj = seedHolder.value;
        } else {
            Function1 nextFunction = (Function1) collectionMapper.nextFunction;
            Object obj2 = this.current;
            obj = nextFunction.invoke(obj2);
        }
        this.current = obj;
        this.state = obj == null ? 0 : 1;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        if (this.state < 0) {
            computeNext();
        }
        return this.state == 1;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.state < 0) {
            computeNext();
        }
        int i = this.state;
        if (i == 0) {
            throw new NoSuchElementException();
        }
        Object obj = this.current;
        // Setting -1 defers computing the following value until the next hasNext or next call.
        this.state = -1;
        return obj;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
