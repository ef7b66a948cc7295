/*
 * Keeps the parameters class it serializes, which is fixed at construction.
 */
package unnamed;

/**
 * Serializes the parameters of one Tink key class.
 */
public final class KeyManagerProvider {
    public final Class<?> parametersClass;

    public KeyManagerProvider(Class<?> parametersClass) {
        this.parametersClass = parametersClass;
    }
}
