/*
 * Keeps the key class it serializes, which is fixed at construction.
 */
package unnamed;

/**
 * Serializes keys of one Tink key class.
 */
public final class KeySerializerFactory {
    public final Class<?> keyClass;

    public KeySerializerFactory(Class<?> keyClass) {
        this.keyClass = keyClass;
    }
}
