/*
 * getSize delegates to count, so a subclass defines its size by implementing count alone.
 */
package unnamed;

/**
 * Read-only list whose size is count().
 */
public abstract class SizedReadOnlyList extends ReadOnlyList {
    public SizedReadOnlyList(int i) {
        super(i);
    }

    public abstract int count();

    @Override
    public int getSize() {
        return count();
    }
}
