/*
 * Fixed-capacity pool of arbitrary objects built on androidx's SimplePool.
 */
package unnamed;

import androidx.core.util.Pools;

public final class ObjectPool extends Pools.SimplePool<Object> {
    public ObjectPool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
