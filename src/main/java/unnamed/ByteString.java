/*
 * Abstract immutable bytes whose only required operation is reporting their size.
 */
package unnamed;

/**
 * Immutable bytes.
 */
public abstract class ByteString {
    public abstract int size();
}
