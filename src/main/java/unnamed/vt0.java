package unnamed;

/**
 * An option of one kind.
 */
public final class vt0 {
    public final int kind;

    public vt0(int kind) {
        this.kind = kind;
    }
}
