package unnamed;

/**
 * A message info factory of generated messages.
 */
public final class h20 implements gh0 {
    public static final h20 b = new h20(0);
    public final int kind;

    public h20(int kind) {
        this.kind = kind;
    }
}
