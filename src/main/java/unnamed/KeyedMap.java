package unnamed;

import androidx.collection.ArrayMap;

/**
 * Running transitions per scene root.
 */
public final class KeyedMap extends ArrayMap<Object, Object> {
}
