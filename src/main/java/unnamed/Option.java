/*
 * Immutable tag holding one int kind.
 */
package unnamed;

/**
 * An option of one kind.
 */
public final class Option {
    public final int kind;

    public Option(int kind) {
        this.kind = kind;
    }
}
