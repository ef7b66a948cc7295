/*
 * Live entry-set view over a TreeMapBase in which every operation delegates to the map, so adding,
 * removing or clearing through the set changes the map and the size always matches it; iteration
 * comes from EntryIterator.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class EntrySetView extends AbstractSet {
    public final TreeMapBase map;

    public EntrySetView(final TreeMapBase map) {
        this.map = map;
    }

    @Override
    public final boolean add(final Object o) {
        final Map.Entry entry = (Map.Entry)o;
        boolean b = false;
        // Puts only when the same key and value are not already present and returns whether it
        // did; the entry's key must be Comparable or the cast throws.
        if (!this.contains(entry)) {
            this.map.putValue((Comparable)entry.getKey(), entry.getValue());
            b = true;
        }
        return b;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(final Object o) {
        final Map.Entry entry = (Map.Entry)o;
        final Object value = this.map.get(entry.getKey());
        final Object value2 = entry.getValue();
        // A null mapped value matches only when the entry's value is also null and the key is
        // present, so a key mapped to null differs from an absent key.
        return value == null ? value2 == null && this.map.containsKey(entry.getKey()) : value.equals(value2);
    }

    @Override
    public Iterator iterator() {
        return new EntryIterator(this.map);
    }

    @Override
    public final boolean remove(final Object o) {
        final Map.Entry entry = (Map.Entry)o;
        if (this.contains(entry)) {
            this.map.remove(entry.getKey());
            return true;
        }
        return false;
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
