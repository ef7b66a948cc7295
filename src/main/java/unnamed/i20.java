package unnamed;

/**
 * Builds key data: d is the data being built, b() returns it.
 */
public final class i20 {
    public final g80 d = new g80();

    public void e() {
    }

    public g80 b() {
        return this.d;
    }
}
