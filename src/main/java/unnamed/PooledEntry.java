/*
 * Holds two anchors and a type. obtain() reuses an entry from the pool, built with 20, and
 * allocates a new one when acquire() returns null.
 */
package unnamed;

public final class PooledEntry {
    public Anchor start, end;

    public int type;

    public static PooledEntry obtain() {
        PooledEntry t = (PooledEntry) POOL.acquire();
        return t == null ? new PooledEntry() : t;
    }

    public static final ObjectPool POOL = new ObjectPool(20);


}
