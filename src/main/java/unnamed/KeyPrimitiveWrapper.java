/*
 * Has one shared INSTANCE; the class holds no state of its own.
 */
package unnamed;

/**
 * Wraps a key set's primitives into one primitive.
 */
public final class KeyPrimitiveWrapper {
    public static final KeyPrimitiveWrapper INSTANCE = new KeyPrimitiveWrapper();
}
