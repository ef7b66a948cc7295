package unnamed;

/**
 * Bytes backed by the whole of an array f.
 */
public class re extends te {
    public final byte[] f;

    public re(byte[] bytes) {
        this.f = bytes;
    }

    public int k() {
        return 0;
    }

    @Override
    public int size() {
        return this.f.length;
    }
}
