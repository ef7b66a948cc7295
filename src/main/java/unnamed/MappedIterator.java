/*
 * Read-only iterator that walks the owner's collection and applies the owner's mapper to each
 * element lazily, as next is called.
 */
package unnamed;

import java.util.Iterator;

public final class MappedIterator implements Iterator, MappedMarker {
    public final CollectionMapper owner;
    public final Iterator iterator;

    public MappedIterator(CollectionMapper collectionMapper) {
        this.owner = collectionMapper;
        this.iterator = ((ValueSource) collectionMapper.collection).iterator();
    }

    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    public final Object next() {
        // The mapper runs on every next call and nothing is cached, so each element is mapped once
        // per pass.
        return ((Mapper) this.owner.mapper).invoke(this.iterator.next());
    }

    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
