/*
 * Holds only the source and the skip count; it does no iteration or bounds check itself.
 */
package unnamed;

/**
 * The elements of source after the first count.
 */
public final class SkipSequence {
    public final Iterable source;
    public final int count;

    public SkipSequence(Iterable source, int count) {
        this.source = source;
        this.count = count;
    }
}
