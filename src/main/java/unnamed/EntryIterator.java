/*
 * Forwards to an iterator over the map's entry set, taken at construction, so the order is the
 * map's own; remove keeps Iterator's default and is not supported.
 */
package unnamed;

import java.util.Iterator;

/**
 * Walks the entries of map in key order.
 */
public final class EntryIterator implements Iterator {
    private final Iterator entries;

    public EntryIterator(TreeMapBase map) {
        this.entries = map.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return this.entries.hasNext();
    }

    @Override
    public Object next() {
        return this.entries.next();
    }
}
