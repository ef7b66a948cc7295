package unnamed;

/**
 * Read-only list whose size is f().
 */
public abstract class v extends ReadOnlyList {
    public v(int i) {
        super(i);
    }

    public abstract int f();

    @Override
    public int getSize() {
        return f();
    }
}
