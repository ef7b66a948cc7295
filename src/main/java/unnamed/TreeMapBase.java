/*
 * TreeMap kept in the keys' natural order; putValue returns the value it replaced, or null, and
 * keys of types that can't be compared with each other throw ClassCastException.
 */
package unnamed;

import java.util.TreeMap;

/**
 * Map kept sorted by its Comparable keys.
 */
public class TreeMapBase extends TreeMap {
    public Object putValue(Comparable key, Object value) {
        return put(key, value);
    }
}
