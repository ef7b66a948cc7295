/*
 * A SimpleArrayMap from object keys to object values, presized to capacity.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;

public final class ClassCache extends SimpleArrayMap<Object, Object> {
    public ClassCache(int capacity) {
        super(capacity);
    }
}
