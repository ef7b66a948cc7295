/*
 * Records only the listener kind given at construction.
 */
package unnamed;

/**
 * A set of listeners of one kind.
 */
public final class ListenerSet {
    public final int kind;

    public ListenerSet(int kind) {
        this.kind = kind;
    }
}
